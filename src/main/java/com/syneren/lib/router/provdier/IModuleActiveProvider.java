/*
 * Declares the ARouter provider contract for the meeting-activity module. Its methods open
 * activity screens from a Context, and its factories return Fragments chosen by type, tab or
 * status.
 */
package com.syneren.lib.router.provdier;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 会议活动模块。
 */
public interface IModuleActiveProvider extends IProvider {

    void openActiveEdit(Context context, String id, String title, String isAdmin);

    void openActiveWithFlag(Context context, String id, boolean isAdmin);

    Fragment getActiveListFragment();

    Fragment getActiveFragmentByType(int type);

    Fragment getActiveTabFragment(int tab);

    void openActiveDetail(Context context, String id);

    Fragment getActiveStatusFragment(int status);

    Fragment getActiveHomeFragment();
}
