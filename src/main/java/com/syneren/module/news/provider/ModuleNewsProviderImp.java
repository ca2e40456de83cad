/*
 * Registered with ARouter at this path, this implements the news module's provider interface, so
 * other modules can obtain news fragments or open news screens through the interface. Factory
 * methods build fragments with their argument bundles. The bind methods push new config into an
 * existing fragment only when it has the matching type. The open methods start `ContainerActivity`
 * with a fragment's canonical class name and its arguments.
 */
package com.syneren.module.news.provider;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syneren.asset.bean.config.page.home.CommonBanner;
import com.syneren.asset.bean.config.page.home.CommonBottom;
import com.syneren.collection.lib.ui.ContainerActivity;
import com.syneren.lib.router.provdier.IModuleNewsProvider;
import com.syneren.module.news.banner.BannerFragment;
import com.syneren.module.news.detail.NewsDetailFragment;
import com.syneren.module.news.home.HomeNewsListFragment;
import com.syneren.module.news.list.NewsListFragment;
import com.syneren.module.news.threelevel.NewsManageThreeLevelFragment;
import com.syneren.module.news.twolevel.NewsManageTwoLevelFragment;

import java.util.List;

@Route(path = "/module_news/provider/main")
public class ModuleNewsProviderImp implements IModuleNewsProvider {

    @Override
    public void init(Context context) {

    }

    @Override
    public Fragment getNewsFragment(int newsShowType, String newsSettingId) {

        // A null title is passed, so the three-level fragment is built for embedding.
        Bundle arguments = NewsManageThreeLevelFragment.newArguments(null,
                newsShowType, newsSettingId);
        NewsManageThreeLevelFragment fragment = new NewsManageThreeLevelFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public Fragment getNewsDetailFragment(int newsShowType, String newsSettingId) {
        // This `newInstance` yields the argument `Bundle`, which is then set on a freshly created
        // two-level fragment.
        Bundle arguments = NewsManageTwoLevelFragment.newInstance(null,
                newsShowType, newsSettingId);
        NewsManageTwoLevelFragment fragment = new NewsManageTwoLevelFragment();
        fragment.setArguments(arguments);
        return fragment;

    }

    @Override
    public void openNewsDetail(Context context, String newsId) {
        // The detail screen opens inside `ContainerActivity`, which receives the fragment's class
        // name and the argument bundle holding the news ID.
        ContainerActivity.startWithArgs(context, NewsDetailFragment.class.getCanonicalName(),
                NewsDetailFragment.createArguments(newsId));
    }

    @Override
    public Fragment getBannerNewsFragment(CommonBanner commonBanner) {
        return BannerFragment.newInstance(commonBanner);
    }

    @Override
    public void bindBanner(Fragment fragment, CommonBanner data) {
        // Any other fragment type, or null, is ignored without error.
        if (fragment instanceof BannerFragment) {
            ((BannerFragment)fragment).setBanner(data);
        }
    }

    @Override
    public Fragment getBottomNewsFragment(CommonBottom data) {
        return HomeNewsListFragment.newInstance(data);
    }

    @Override
    public void bindBottom(Fragment fragment, CommonBottom data) {
        // `setCommonBottom` also reloads the list, so rebinding refreshes the content immediately.
        if (fragment instanceof HomeNewsListFragment) {
            ((HomeNewsListFragment)fragment).setCommonBottom(data);
        }
    }

    @Override
    public Fragment getNewsFragmentWithTags(int newsShowType, String newsSettingId, List<String> newsCategoryIds) {
        // The embedded variant has no title, so the list shows without one.
        return NewsListFragment.newInstanceWithCategories(newsShowType, newsSettingId, newsCategoryIds);
    }

    @Override
    public void openNewsList(Context context, String title, int newsShowType, String newsSettingId, List<String> newsCategoryIds) {
        // The full-screen list carries its title in the arguments, where `NewsListFragment`'s
        // `getTitle` returns it.
        ContainerActivity.startWithArgs(context, NewsListFragment.class.getCanonicalName(),
                NewsListFragment.createArguments(title, newsShowType, newsSettingId, newsCategoryIds));
    }
}
