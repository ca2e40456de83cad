package com.syneren.lib.router.provdier;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 首页模块提供者接口。
 */
public interface IModuleHomeProvider extends IProvider {

    /**
     * Fragments for the home screen sections; each call returns one to embed.
     */
    Fragment getHomeWorkFragment();

    Fragment getHomeMineFragment();

    Fragment getHomeDashboardFragment();

    /**
     * Opens a home item by route path, passing type to it.
     */
    void openHomeItem(Context context, String path, int type);

    /**
     * Opens the item list of moduleId filtered by type.
     */
    void openHomeItemList(Context context, String moduleId, int type);

    Fragment getHomeNewsFragment();

    Fragment getHomeTodoFragment();

    /**
     * Opens url from the home screen.
     */
    void openHomeLink(Context context, String url);

    Fragment getHomeNoticeFragment();
}
