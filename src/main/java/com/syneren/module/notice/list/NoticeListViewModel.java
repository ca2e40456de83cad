package com.syneren.module.notice.list;

import androidx.lifecycle.MutableLiveData;

import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.notice.bean.NoReadInfo;
import com.syneren.module.notice.bean.NoticeItem;

import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import api.client.holder.Config;
import app.notice.api.NoticeApi;

import api.client.model.response.ApiResponse;

import io.reactivex.Observable;

public class NoticeListViewModel extends BasePageListViewModel<Config,NoticeItem>{

    MutableLiveData<Boolean> allReadDone = new MutableLiveData<>();
    MutableLiveData<NoReadInfo> noReadInfo = new MutableLiveData<>();

    @Override
    public Observable<ApiResponse<PageDataResponse<NoticeItem>>> fetchPage(PageDataRequest<Config> param) {
        return ApiProvider.createService(NoticeApi.class).getNoticeList(param);
    }

    public void loadNoReadInfo() {
        request(ApiProvider.createService(NoticeApi.class).getNoReadInfo(Config.create()),
                new SimpleCallback<NoReadInfo>() {
                    @Override
                    public void onSuccess(NoReadInfo data, String msg) {
                        noReadInfo.postValue(data);
                    }

                    @Override
                    public void onError(ApiException error) {
                    }
                });
    }

    public void markAllRead(){
        request(ApiProvider.createService(NoticeApi.class).markAllRead(Config.create()), new SimpleCallback<Void>() {
            @Override
            public void onSuccess(Void data, String msg) {
                allReadDone.postValue(true);
            }

            @Override
            public void onError(ApiException error) {
            }
        });
    }
}
