/*
 * Holds the notice screen's server data as LiveData and runs its four requests through
 * requestWithLoading: the category list, the SMS template options, one template's detail by ID,
 * and the send itself. Each success posts its result, and the fragment's observers react by
 * reopening a dialog, rebuilding the form or closing after a send. Errors post nothing, so no
 * observer fires and the previous value stays.
 */
package com.syneren.module.notice.send;

import androidx.lifecycle.MutableLiveData;

import com.syneren.collection.asset.bean.TextValueBean;
import com.syneren.collection.lib.ui.BaseViewModel;
import com.syneren.module.notice.bean.NoticeTemplate;
import com.syneren.module.notice.bean.request.IdRequest;
import com.syneren.module.notice.bean.request.SendNoticeRequest;

import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;

import app.notice.api.NoticeApi;

import java.util.List;

public class SendNoticeViewModel extends BaseViewModel {
    /**
     * Null until loadCategories succeeds; showCategoryDialog treats null as not loaded and
     * triggers the load.
     */
    MutableLiveData<List<TextValueBean>> deputyCategoryList = new MutableLiveData<>();
    /**
     * Same not-loaded rule for showTemplateDialog.
     */
    MutableLiveData<List<TextValueBean>> templateOptionList = new MutableLiveData<>();
    /**
     * The template whose parameters and content the SMS form shows; the fragment edits its
     * paramList values in place before sending it.
     */
    MutableLiveData<NoticeTemplate> templateLiveData = new MutableLiveData<>();
    /**
     * Observed by the fragment to close the screen after a send.
     */
    MutableLiveData<Boolean> sendSuccess = new MutableLiveData<>();

    public void submitNotice(SendNoticeRequest request) {
        requestWithLoading(ApiProvider.createService(NoticeApi.class).sendNotice(request),
                new SimpleCallback<Void>() {
                    @Override
                    public void onSuccess(Void data, String msg) {
                        // Shows the server's message before signalling success.
                        getDialogLiveData().showToast(msg);
                        // postValue hands the value to the main thread, so observers run there
                        // whatever thread calls back.
                        sendSuccess.postValue(true);
                    }

                    @Override
                    public void onError(ApiException error) {

                    }
                }, true);
    }

    public void loadCategories() {
        requestWithLoading(ApiProvider.createService(NoticeApi.class).getNoticeCategoryList(),
                new SimpleCallback<List<TextValueBean>>() {
                    @Override
                    public void onSuccess(List<TextValueBean> data, String msg) {
                        deputyCategoryList.postValue(data);
                    }

                    @Override
                    public void onError(ApiException error) {

                    }
                }, true);
    }

    public void loadTemplateOptions() {
        requestWithLoading(ApiProvider.createService(NoticeApi.class).getSmsTemplateList(),
                new SimpleCallback<List<TextValueBean>>() {
                    @Override
                    public void onSuccess(List<TextValueBean> data, String msg) {
                        templateOptionList.postValue(data);
                    }

                    @Override
                    public void onError(ApiException error) {

                    }
                }, true);
    }

    public void loadTemplate(String id) {
        // The template ID is sent wrapped in an IdRequest body.
        IdRequest request = new IdRequest(id);
        requestWithLoading(ApiProvider.createService(NoticeApi.class).getTemplateDetail(request),
                new SimpleCallback<NoticeTemplate>() {
                    @Override
                    public void onSuccess(NoticeTemplate data, String msg) {
                        // Posting here triggers the fragment's buildForm(1) rebuild.
                        templateLiveData.postValue(data);
                    }

                    @Override
                    public void onError(ApiException error) {

                    }
                }, true);
    }
}
