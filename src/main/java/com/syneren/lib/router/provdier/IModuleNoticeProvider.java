/*
 * Declares the ARouter provider for notices: open a notice route with a title, or get detail and
 * list Fragments.
 */
package com.syneren.lib.router.provdier;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IModuleNoticeProvider extends IProvider {

    void openNotice(Context context, String path, String title);

    Fragment getNoticeDetailFragment(String id);

    Fragment getNoticeListFragment(String moduleId);
}
