/*
 * Loads banner news items for a CommonBanner setting and publishes them through bannerItems, which
 * both banner fragments observe. Online results are written to the NewsListItem home-banner cache
 * before being posted, and the offline path reads that cache back. Values go out with postValue,
 * so the network callback can deliver from any thread.
 */
package com.syneren.module.news.banner;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.NetworkUtils;
import com.syneren.asset.bean.cache.NewsListItem;
import com.syneren.asset.bean.config.page.home.CommonBanner;
import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.BaseViewModel;
import com.syneren.module.news.bean.NewsListRequest;

import app.news.api.NewsApi;
import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;

import java.util.ArrayList;
import java.util.List;

public class BannerViewModel extends BaseViewModel {
    /**
     * Package-private so the fragments in this package can observe it; it stays unset until
     * loadBanners posts.
     */
    MutableLiveData<List<NewsListItem>> bannerItems = new MutableLiveData<>();

    /**
     * Online (NetworkUtils.isConnected() true) fetches up to showNum items for the setting and caches them; otherwise
     * it posts the cached list, or an empty one if there is none.
     */
    public void loadBanners(CommonBanner commonBanner) {
        if(NetworkUtils.isConnected()){
            // A null setting online posts nothing, so observers keep their last list; the offline
            // path does not use the setting.
            if (commonBanner == null) {
                return;
            }
            PageDataRequest<NewsListRequest> request = new PageDataRequest<>();
            request.limit = commonBanner.showNum;
            NewsListRequest r=new NewsListRequest();
            r.newsSettingID=commonBanner.getSettingID();
            request.data = r;
            request(ApiProvider.createService(NewsApi.class).getNewsList(request), new SimpleCallback<PageDataResponse<com.syneren.asset.bean.cache.NewsListItem>>() {
                @Override
                public void onError(ApiException e) {
                }

                @Override
                public void onSuccess(PageDataResponse<com.syneren.asset.bean.cache.NewsListItem> response, String message) {
                    // The cache is written before posting, so a later offline call returns these
                    // same rows.
                    com.syneren.asset.bean.cache.NewsListItem.setHomeBanner(response.rows);
                    bannerItems.postValue(response.rows);
                }
            });
        }else{
            List<com.syneren.asset.bean.cache.NewsListItem> list = com.syneren.asset.bean.cache.NewsListItem.getHomeBanner();
            // A missing cache becomes an empty list, which the fragments turn into the single
            // defaultPic slide.
            if (list == null) {
                list = new ArrayList<>();
            }
            bannerItems.postValue(list);
        }
    }
}
