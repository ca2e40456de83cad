/*
 * Declares the ARouter provider for the collection module, letting other modules open its pages or
 * embed its Fragment by module id.
 */
package com.syneren.lib.router.provdier;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 采集模块对外接口。
 */
public interface IModuleCollectProvider extends IProvider {

    void openCollectPage(Context context, String id, int tab);

    void openCollectList(Context context);

    Fragment getCollectFragment(String moduleId);
}
