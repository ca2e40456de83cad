/*
 * Loads one notice by id from the notice API and publishes it through the notice LiveData that
 * NoticeDetailFragment observes.
 */
package com.syneren.module.notice.detail;

import androidx.lifecycle.MutableLiveData;

import com.syneren.collection.lib.ui.BaseViewModel;
import com.syneren.module.notice.bean.NoticeItem;
import com.syneren.module.notice.bean.request.NoticeDetailRequest;

import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import app.notice.api.NoticeApi;

public class NoticeDetailViewModel extends BaseViewModel {
    /**
     * Package-private, so the fragment in the same package can observe it directly.
     */
    MutableLiveData<NoticeItem> notice = new MutableLiveData<>();

    public void loadNotice(String id) {
        final NoticeDetailRequest request = new NoticeDetailRequest();
        request.id = id;

        request(ApiProvider.createService(NoticeApi.class).getNoticeDetail(request), new SimpleCallback<NoticeItem>() {
            @Override
            public void onSuccess(NoticeItem noticeItem, String msg) {
                // postValue accepts the result from any thread, and observers receive it on the
                // main thread.
                notice.postValue(noticeItem);
            }

            @Override
            public void onError(ApiException exception) {

            }
        });
    }
}
