/*
 * Supplies the headlines screen with its page config, banner items and paged news-and-activity
 * rows. loadHomePage reads the stored page config, posts it to homePageData and posts a fresh
 * NewsListRequest into the base class's requestParam. loadBanner posts either network results or
 * the cached list to bannerData. fetchPage names the endpoint used for each list page.
 */
package com.syneren.module.home.home.nanjing.headlines;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.NetworkUtils;
import com.syneren.asset.bean.cache.NewsAndActiveListItem;
import com.syneren.asset.bean.cache.NewsListItem;
import com.syneren.asset.bean.config.page.NanJingHomePage;
import com.syneren.asset.bean.config.page.home.CommonBanner;
import com.syneren.collection.asset.helper.AppConfigHelper;
import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.home.bean.request.NewsListRequest;

import api.client.model.response.ApiResponse;
import app.drawable2.DutyCircleApi;
import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class HeadlinesModel extends BasePageListViewModel<NewsListRequest, NewsAndActiveListItem> {
    /**
     * Posted from loadHomePage; the fragment treats a null value as having no config.
     */
    public MutableLiveData<NanJingHomePage> homePageData = new MutableLiveData<>();
    MutableLiveData<List<NewsListItem>> bannerData = new MutableLiveData<>();

    /**
     * A null banner ends the call only on the online path; offline, the cache is still posted.
     */
    public void loadBanner(CommonBanner banner) {
        // Banner items come from the network when NetworkUtils.isConnected() is true; otherwise the cached banner list
        // is used.
        if (NetworkUtils.isConnected()) {
            if (banner == null) {
                return;
            }

            PageDataRequest param = new PageDataRequest();
            // The page limit is the banner's showNum, and the request carries the banner's setting
            // id.
            param.limit = banner.showNum;

            NewsListRequest request = new NewsListRequest();
            request.newsSettingID = banner.getSettingID();
            param.data = request;
            request(ApiProvider.createService(DutyCircleApi.class).getNewsList(param),
                    new SimpleCallback<PageDataResponse<NewsListItem>>() {

                        @Override
                        public void onSuccess(PageDataResponse<NewsListItem> result, String tip) {
                            // A successful result is cached before it is posted so the offline
                            // path can reuse it. Errors post nothing, which leaves the previous
                            // banner in place.
                            NewsListItem.setHomeBanner(result.rows);
                            bannerData.postValue(result.rows);
                        }

                        @Override
                        public void onError(ApiException ex) {
                        }
                    });
        } else {
            // Without a connection fall back to the cached banner list
            List<NewsListItem> banners = NewsListItem.getHomeBanner();
            // A missing cache becomes an empty list, which the fragment shows as the default
            // picture.
            if (banners == null) {
                banners = new ArrayList<>();
            }
            bannerData.postValue(banners);
        }
    }


    public void loadHomePage() {
        NanJingHomePage nanJingHomePage = AppConfigHelper.getPageConfig(35, NanJingHomePage.class);
        homePageData.postValue(nanJingHomePage);
        requestParam.postValue(new NewsListRequest());
    }

    /**
     * Called by the base class for each page with its paging request; returns the
     * news-and-activities page call.
     */
    @Override
    public Observable<ApiResponse<PageDataResponse<NewsAndActiveListItem>>> fetchPage(PageDataRequest<NewsListRequest> requestPage) {
        return ApiProvider.createService(DutyCircleApi.class).getNewsActivitiesPage(requestPage);
    }
}
