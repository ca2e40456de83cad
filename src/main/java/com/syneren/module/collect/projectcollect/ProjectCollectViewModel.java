/*
 * Supplies the project-collection detail request to the shared detail view model and loads the
 * group options for the fragment's selection dialog.
 */
package com.syneren.module.collect.projectcollect;

import androidx.lifecycle.MutableLiveData;

import com.syneren.collection.asset.bean.TextValueBean;
import com.syneren.module.collect.CollectApi;
import com.syneren.module.collect.bean.OnlineSurveyDetail;
import com.syneren.module.collect.bean.ProjectCollect;
import com.syneren.module.collect.bean.request.IDRequest;
import com.syneren.module.collect.viewmodel.DetailDataViewModel;

import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import api.client.model.response.ApiResponse;

import io.reactivex.Observable;

import java.util.List;

public class ProjectCollectViewModel extends DetailDataViewModel<ProjectCollect> {
    /**
     * Observed by the fragment; it holds no value until loadOptions succeeds.
     */
    MutableLiveData<List<TextValueBean>> options = new MutableLiveData<>();

    @Override
    public Observable<ApiResponse<OnlineSurveyDetail<ProjectCollect>>> createDetailCall(IDRequest request) {
        return ApiProvider.createService(CollectApi.class).getProjectCollectDetail(request);
    }

    public void loadOptions() {
        // Each call sends a new request. On failure a toast shows the message and options keeps
        // its old value, so the fragment retries on the next click.
        request(ApiProvider.createService(CollectApi.class).getGroupData(), new SimpleCallback<List<TextValueBean>>() {
            @Override
            public void onError(ApiException e) {
                getDialogLiveData().showToast(e.message);
            }

            @Override
            public void onSuccess(List<TextValueBean> data, String msg) {
                // postValue can be called from any thread, and observers receive the value on the
                // main thread.
                options.postValue(data);
            }
        });
    }
}
