/*
 * Declares the ARouter provider for the contacts module: navigation calls that open a route path
 * with an id, optionally with an int type, plus Fragment factories keyed by module or contact id.
 */
package com.syneren.lib.router.provdier;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 通讯录模块。
 */
public interface IModuleContactsProvider extends IProvider {

    void openContact(Context context, String path, String id);

    void openContactWithType(Context context, String path, String id, int type);

    Fragment getContactSelectFragment(String moduleId);

    Fragment getContactDetailFragment(String id);

    Fragment getContactListFragment(String moduleId);

    Fragment getContactsFragment(String moduleId, int type);
}
