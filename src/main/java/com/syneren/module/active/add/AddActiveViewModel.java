/*
 * Backs the add/edit meeting form: it loads config, detail and unit-type options from ActiveApi
 * into LiveData that the fragment observes, and it saves the form. Saving keeps the edited detail
 * in activeDetail and either sends it directly or first runs the cover and attachment upload
 * steps, which write their results into that shared object. The wait dialog covers the whole save,
 * and the saved id goes to savedIdLiveData.
 */
package com.syneren.module.active.add;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ObjectUtils;
import com.syneren.asset.bean.ImageBean;
import com.syneren.collection.asset.bean.TextValueBean;
import com.syneren.collection.lib.ui.BaseViewModel;
import com.syneren.module.active.bean.ActiveConfig;
import com.syneren.module.active.bean.ActiveDetail;
import com.syneren.module.active.bean.request.ActiveDetailRequest;
import com.syneren.module.active.bean.request.ActiveUnitTypeRequest;

import app.active.api.ActiveApi;

import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.model.response.ApiResponse;
import api.client.error.ApiException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加会议Model。
 */
public class AddActiveViewModel extends BaseViewModel {

    /**
     * Posts the detail that fills the form, or a blank ActiveDetail when the id is null.
     */
    MutableLiveData<ActiveDetail> detailLiveData = new MutableLiveData<>();
    MutableLiveData<ActiveConfig> configLiveData = new MutableLiveData<>();
    /**
     * Unit-type options are split by the classType they were requested with; see loadUnitTypes.
     */
    MutableLiveData<List<TextValueBean>> firstUnitTypesLiveData = new MutableLiveData<>();
    MutableLiveData<List<TextValueBean>> otherUnitTypesLiveData = new MutableLiveData<>();
    MutableLiveData<String> savedIdLiveData = new MutableLiveData<>();
    /**
     * Set at the start of each save; the upload steps read and fill it.
     */
    ActiveDetail activeDetail;

    public void loadConfig() {
        request(ApiProvider.createService(ActiveApi.class).getActiveConfig(), new SimpleCallback<ActiveConfig>() {
            @Override
            public void onSuccess(ActiveConfig activeConfig, String message) {
                configLiveData.postValue(activeConfig);
            }

            // A failure posts nothing, so configLiveData keeps its last value.
            @Override
            public void onError(ApiException error) {

            }
        });
    }

    public void loadDetail(String id, boolean showContact) {
        // A null id means a new activity: observers get a blank ActiveDetail and no request is
        // sent.
        if (id == null) {
            detailLiveData.postValue(new ActiveDetail());
            return;
        }
        ActiveDetailRequest request = new ActiveDetailRequest(id, showContact);
        request(ApiProvider.createService(ActiveApi.class).getActiveDetail(request), new SimpleCallback<ActiveDetail>() {
            @Override
            public void onSuccess(ActiveDetail activeDetail, String message) {
                detailLiveData.postValue(activeDetail);
            }

            @Override
            public void onError(ApiException error) {

            }
        });
    }

    public void loadUnitTypes(int classType, boolean showContact) {
        ActiveUnitTypeRequest request = new ActiveUnitTypeRequest(classType, showContact);
        request(ApiProvider.createService(ActiveApi.class).getActiveUnitTypes(request), new SimpleCallback<List<TextValueBean>>() {
            @Override
            public void onSuccess(List<TextValueBean> textValueBeans, String message) {
                // Example: classType 1 fills firstUnitTypesLiveData, while 2 or any other value
                // fills otherUnitTypesLiveData.
                if (classType == 1) {
                    firstUnitTypesLiveData.postValue(textValueBeans);
                } else {
                    otherUnitTypesLiveData.postValue(textValueBeans);
                }
            }

            @Override
            public void onError(ApiException error) {

            }
        });
    }

    public void save(List<ImageBean> attachmentList, List<ImageBean> coverList,
                     ActiveDetail tempDetail) {
        // Shown before any upload starts; both callbacks below hide it again.
        getDialogLiveData().setWaitVisible(true);
        this.activeDetail = tempDetail;
        Observable observable;
        // With no cover and no attachments, the cover fields are cleared and an empty attachment
        // list is set, and the save runs without uploads.
        if (ObjectUtils.isEmpty(coverList)
                && ObjectUtils.isEmpty(attachmentList)) {
            activeDetail.coverImgID = null;
            activeDetail.cover = null;
            activeDetail.attachmentList = new ArrayList<>();
            observable = ApiProvider.createService(ActiveApi.class).saveActive(activeDetail);
        } else {
            // Starts from the cover images that lack a documentID. CoverUploadFunction uploads
            // them and emits the attachments still to upload, AttachmentUploadFunction uploads
            // those and emits activeDetail, and the last step saves it. Example: one
            // already-uploaded cover and two new attachments skip the cover upload and upload two
            // files.
            observable = Observable.just(filterNewImages(coverList))
                    .flatMap(new CoverUploadFunction(this, coverList, attachmentList))
                    .flatMap(new AttachmentUploadFunction(this, attachmentList))
                    .flatMap(new Function<ActiveDetail, ObservableSource<ApiResponse<ActiveDetail>>>() {
                        @Override
                        public ObservableSource<ApiResponse<ActiveDetail>> apply(ActiveDetail activeDetail) throws Exception {
                            return ApiProvider.createService(ActiveApi.class).saveActive(activeDetail);
                        }
                    });
        }

        request(observable, new SimpleCallback<ActiveDetail>() {
            @Override
            public void onError(ApiException error) {
                getDialogLiveData().setWaitVisible(false);
            }

            @Override
            public void onSuccess(ActiveDetail o, String message) {
                getDialogLiveData().setWaitVisible(false);
                getDialogLiveData().showToast(message);
                savedIdLiveData.postValue(o.getId());
            }
        });
    }

    /**
     * 过滤出新添加的图片，已经上传过的就不用再上传一遍。
     */
    List<ImageBean> filterNewImages(List<ImageBean> coverList) {
        // An image with an empty or null documentID has not been uploaded yet. For example, [A
        // with documentID d1, B without one] yields [B], and the input list is left unchanged.
        List<ImageBean> imageList = new ArrayList<>();
        for (ImageBean item : coverList) {
            if (TextUtils.isEmpty(item.documentID)) {
                imageList.add(item);
            }
        }
        return imageList;
    }
}
