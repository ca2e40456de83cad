/*
 * Runs the delete and load requests for the detail screen and publishes the outcome through
 * LiveData. loadDetail posts the fetched note to detailLive. deleteDetail, on success, shows the
 * server message, broadcasts the add-or-edit event with the id and then posts deleteResult. Both
 * methods send the id in a WorkNotesDetailRequest.
 */
package com.syneren.module.notes.detail;

import androidx.lifecycle.MutableLiveData;

import com.syneren.collection.asset.helper.EventBusHelper;
import com.syneren.collection.lib.ui.BaseViewModel;
import com.syneren.module.notes.bean.WorkNotesDetail;
import com.syneren.module.notes.bean.request.WorkNotesDetailRequest;

import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import api.client.model.response.ApiResponse;
import app.res.ids.WorkNotesApi;

import io.reactivex.Observable;

public class WorkNotesDetailViewModel extends BaseViewModel {
    /**
     * 删除
     */
    MutableLiveData<Boolean> deleteResult = new MutableLiveData<>();
    /**
     * 详情
     */
    MutableLiveData<WorkNotesDetail> detailLive = new MutableLiveData<>();

    /**
     * 删除备忘录
     */
    public void deleteDetail(final String id) {
        WorkNotesApi service = ApiProvider.createService(WorkNotesApi.class);
        Observable<ApiResponse<Void>> observable = service.deleteWorkNotes(new WorkNotesDetailRequest(id));
        request(observable, new SimpleCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid, String msg) {
                getDialogLiveData().showToast(msg);
                // 发送消息
                EventBusHelper.addOrEditWorkNotesEvent().post(id);
                deleteResult.postValue(true);
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    /**
     * 查询详情
     */
    public void loadDetail(String bizID) {
        WorkNotesDetailRequest request = new WorkNotesDetailRequest(bizID);
        WorkNotesApi service = ApiProvider.createService(WorkNotesApi.class);
        Observable<ApiResponse<WorkNotesDetail>> observable = service.getWorkNotesDetail(request);
        request(observable, new SimpleCallback<WorkNotesDetail>() {
            @Override
            public void onSuccess(WorkNotesDetail detail, String msg) {
                // postValue delivers the note on the main thread to the detail fragment's
                // observer.
                detailLive.postValue(detail);
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }
}
