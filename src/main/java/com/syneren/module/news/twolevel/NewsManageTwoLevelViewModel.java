/*
 * Loads the two halves of the screen with two separate requests built from the same
 * NewsManageRequest and publishes each result into its own LiveData, which the fragment observes.
 * Nothing orders the two requests, so either LiveData may update first.
 */
package com.syneren.module.news.twolevel;

import androidx.lifecycle.MutableLiveData;

import com.syneren.collection.lib.ui.BaseViewModel;
import com.syneren.module.news.bean.NewsFunctionItem;
import com.syneren.module.news.bean.NewsManageRequest;
import com.syneren.module.news.bean.NewsTemplateAM;

import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import app.news.api.NewsApi;

import java.util.List;

/**
 * @描 述：二级标题
 */
public class NewsManageTwoLevelViewModel extends BaseViewModel {

    MutableLiveData<List<NewsFunctionItem>> functionItems = new MutableLiveData<>();
    MutableLiveData<NewsTemplateAM> template = new MutableLiveData<>();

    public void loadNewsManage(NewsManageRequest request) {
        // postValue may be called from any thread and hands the value to observers on the main
        // thread.
        request(ApiProvider.createService(NewsApi.class).getTopList2(request), new SimpleCallback<List<NewsFunctionItem>>() {
            @Override
            public void onSuccess(List<NewsFunctionItem> results, String otherMsg) {
                functionItems.postValue(results);
            }

            // On failure nothing is posted, so functionItems keeps its previous value and the
            // fragment receives no update.
            @Override
            public void onError(ApiException error) {

            }
        });

        request(ApiProvider.createService(NewsApi.class).getBottomList(request), new SimpleCallback<NewsTemplateAM>() {
            @Override
            public void onSuccess(NewsTemplateAM result, String otherMsg) {
                template.postValue(result);

            }

            // As with the top list, a failure leaves template unchanged and its observer is not
            // called.
            @Override
            public void onError(ApiException error) {

            }
        });
    }
}
