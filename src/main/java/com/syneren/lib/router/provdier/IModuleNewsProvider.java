/*
 * Declares the ARouter provider for the news module. It offers Fragment factories keyed by type
 * with a module id, tag list or item id, navigation to lists and details, and Fragments built from
 * home-page banner and bottom config beans.
 */
package com.syneren.lib.router.provdier;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.syneren.asset.bean.config.page.home.CommonBanner;
import com.syneren.asset.bean.config.page.home.CommonBottom;

import java.util.List;

/**
 * 资讯模块对外接口。
 */
public interface IModuleNewsProvider extends IProvider {

    Fragment getNewsFragment(int type, String moduleId);

    Fragment getNewsFragmentWithTags(int type, String moduleId, List<String> tags);

    void openNewsList(Context context, String path, int type, String title, List<String> tags);

    Fragment getNewsDetailFragment(int type, String id);

    void openNewsDetail(Context context, String id);

    /**
     * Binds the config into an existing Fragment instead of creating one, unlike
     * getBannerNewsFragment.
     */
    void bindBanner(Fragment fragment, CommonBanner commonBanner);

    void bindBottom(Fragment fragment, CommonBottom item);

    Fragment getBannerNewsFragment(CommonBanner commonBanner);

    Fragment getBottomNewsFragment(CommonBottom newsTag);
}
