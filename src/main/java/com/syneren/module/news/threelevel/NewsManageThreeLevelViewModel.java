/*
 * Loads the three parts of the three-level news screen using one request object: the top template,
 * the middle function list and the bottom template. Each part is a separate call through the base
 * class's request method, with its own callback posting to its own LiveData, which the fragment
 * observes. Nothing here orders the calls, so their results may arrive in any order. A failed call
 * posts nothing, so its LiveData keeps whatever value it had.
 */
package com.syneren.module.news.threelevel;

import androidx.lifecycle.MutableLiveData;

import com.syneren.collection.lib.ui.BaseViewModel;
import com.syneren.module.news.bean.NewsFunctionItem;
import com.syneren.module.news.bean.NewsManageRequest;
import com.syneren.module.news.bean.NewsTemplateAM;

import app.news.api.NewsApi;
import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;

import java.util.List;

public class NewsManageThreeLevelViewModel extends BaseViewModel {

    /**
     * The top and bottom parts share the NewsTemplateAM type but stay in separate LiveData: top
     * feeds the title and marquee, bottom feeds the banner.
     */
    MutableLiveData<NewsTemplateAM> topTemplateLiveData = new MutableLiveData<>();
    MutableLiveData<List<NewsFunctionItem>> functionListLiveData = new MutableLiveData<>();
    MutableLiveData<NewsTemplateAM> bottomTemplateLiveData = new MutableLiveData<>();

    public void loadData(NewsManageRequest request) {
        // The same request object, carrying only the setting id, is sent to all three endpoints.
        request(ApiProvider.createService(NewsApi.class).getTopList(request),
                new SimpleCallback<NewsTemplateAM>() {
                    @Override
                    public void onError(ApiException exception) {

                    }

                    @Override
                    public void onSuccess(NewsTemplateAM data, String msg) {
                        // postValue works from any thread and delivers on the main thread. If
                        // several posts happen before delivery, observers see only the last one.
                        topTemplateLiveData.postValue(data);
                    }
                });

        request(ApiProvider.createService(NewsApi.class).getMiddleList(request),
                new SimpleCallback<List<NewsFunctionItem>>() {
                    @Override
                    public void onError(ApiException exception) {

                    }

                    @Override
                    public void onSuccess(List<NewsFunctionItem> data, String msg) {
                        functionListLiveData.postValue(data);
                    }
                });

        request(ApiProvider.createService(NewsApi.class).getBottomList(request),
                new SimpleCallback<NewsTemplateAM>() {
                    @Override
                    public void onError(ApiException exception) {

                    }

                    @Override
                    public void onSuccess(NewsTemplateAM data, String msg) {
                        bottomTemplateLiveData.postValue(data);
                    }
                });
    }
}
