/*
 * Declares the ARouter provider for the deputy module, through which other modules open deputy
 * screens, embed its Fragments, and pass Deputy lists for preview, selection or listing. Callers
 * fetch it by interface through ModuleServices, as AddAdminActiveFragment does to preview chosen
 * participants.
 */
package com.syneren.lib.router.provdier;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.syneren.asset.bean.Deputy;

import java.util.List;

/**
 * 代表模块。
 */
public interface IModuleDeputyProvider extends IProvider {

    Fragment getDeputyHomeFragment();

    void openDeputyEdit(Context context, String id);

    void previewDeputies(Context context, List<Deputy> deputies);

    DialogFragment showDeputyDialog(FragmentManager fragmentManager, String id);

    void openDeputyDetail(Context context, String deputyId, int tabType);

    void openDeputySelect(Context context, List<Deputy> deputies, String title, int maxCount);

    void openDeputyList(Context context, List<Deputy> deputies);

    /**
     * Takes an Activity rather than a Context, unlike the other open methods here.
     */
    void openDeputyPicker(Activity activity, String moduleId, int maxCount);

    Fragment getDeputyListFragment(String moduleId);

    Fragment getDeputyFragment(int type, String tabName, String moduleId);
}
