/*
 * Loads and saves a work note for the add screen and reports the outcome through LiveData.
 * loadDetail fetches the note by id and posts it to detailLive, or shows an error state.
 * saveDetail builds an RxJava chain: it takes the images without a documentID out of the
 * attachment list, uploads them if there are any, appends the uploaded beans, and then calls the
 * save API. A wait dialog covers the whole chain; on success an add-or-edit event is broadcast and
 * savedLive is posted.
 */
package com.syneren.module.notes.add;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ObjectUtils;
import com.syneren.asset.bean.ImageBean;
import com.syneren.collection.asset.helper.EventBusHelper;
import com.syneren.collection.asset.helper.ImageUploader;
import com.syneren.collection.lib.ui.BaseViewModel;
import com.syneren.module.notes.bean.WorkNotesDetail;
import com.syneren.module.notes.bean.request.WorkNotesDetailRequest;

import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import api.client.model.response.ApiResponse;
import app.res.ids.WorkNotesApi;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class AddWorkNotesViewModel extends BaseViewModel {

    /**
     * 详情
     */
    MutableLiveData<WorkNotesDetail> detailLive = new MutableLiveData<>();
    /**
     * 保存
     */
    MutableLiveData<Boolean> savedLive = new MutableLiveData<>();

    /**
     * 获取详情
     */
    public void loadDetail(String bizID) {
        // The id travels as workSummaryID in the request body.
        WorkNotesDetailRequest request = new WorkNotesDetailRequest(bizID);
        WorkNotesApi service = ApiProvider.createService(WorkNotesApi.class);
        Observable<ApiResponse<WorkNotesDetail>> observable = service.getWorkNotesDetail(request);
        request(observable, new SimpleCallback<WorkNotesDetail>() {
            @Override
            public void onSuccess(WorkNotesDetail detail, String msg) {
                // postValue hands the note to the main thread, where the fragment's observer
                // builds the form.
                detailLive.postValue(detail);
            }

            @Override
            public void onError(ApiException e) {
                // On failure detailLive stays empty, so the form is never built and submit stays a
                // no-op.
                getStateLiveData().showError(e.getErrorMessage());
            }
        });
    }

    /**
     * 保存
     */
    public void saveDetail(WorkNotesDetail detail) {
        // The wait dialog is hidden again in both onError and onSuccess.
        getDialogLiveData().setWaitVisible(true);
        // 对 attachmentList 进行筛选
        Observable<WorkNotesDetail> o1 = Observable.just(detail);
        o1 = o1.flatMap(new Function<WorkNotesDetail, ObservableSource<WorkNotesDetail>>() {
            @Override
            public ObservableSource<WorkNotesDetail> apply(final WorkNotesDetail notes) throws Exception {
                // 检查图片，未上传的记录下来
                List<ImageBean> notUpload = extractPendingImages(notes.attachmentList);
                if (ObjectUtils.isEmpty(notUpload)) {
                    // With nothing new to upload, the note goes straight on to the save step.
                    return Observable.just(notes);
                } else {
                    return ImageUploader.uploadImages(notUpload).flatMap(new Function<List<ImageBean>, ObservableSource<WorkNotesDetail>>() {
                        @Override
                        public ObservableSource<WorkNotesDetail> apply(final List<ImageBean> imageBeans) throws Exception {
                            // 合并图片
                            notes.attachmentList.addAll(imageBeans);
                            return Observable.just(notes);
                        }
                    });
                }
            }
        });
        // Runs only after any upload has finished, so the saved note always refers to uploaded
        // images.
        Observable<ApiResponse<Void>> o2 = o1.flatMap(new Function<WorkNotesDetail, ObservableSource<ApiResponse<Void>>>() {
            @Override
            public ObservableSource<ApiResponse<Void>> apply(WorkNotesDetail workNotes) throws Exception {
                WorkNotesApi service = ApiProvider.createService(WorkNotesApi.class);
                return service.saveWorkNotes(workNotes);
            }
        });
        // request subscribes to the chain; a failure in either the upload or the save arrives in
        // onError.
        request(o2, new SimpleCallback<Void>() {
            @Override
            public void onError(ApiException e) {
                getDialogLiveData().setWaitVisible(false);
            }

            @Override
            public void onSuccess(Void aVoid, String msg) {
                getDialogLiveData().setWaitVisible(false);
                // 发送消息
                EventBusHelper.addOrEditWorkNotesEvent().post("");
                getDialogLiveData().showToast(msg);
                // The fragment observes this and closes.
                savedLive.postValue(true);
            }
        });
    }

    /**
     * 获取未上传的图片
     */
    private List<ImageBean> extractPendingImages(List<ImageBean> attachmentList) {
        List<ImageBean> pending = new ArrayList<>();
        for (ImageBean item : attachmentList) {
            if (ObjectUtils.isEmpty(item.documentID)) {
                pending.add(item);
            }
        }
        for (ImageBean item : pending) {
            attachmentList.remove(item);
        }
        return pending;
    }
}
