/*
 * A routing provider, registered under an ARouter path, that lets other modules reach the deputy
 * screens without referring to their classes. The open and preview methods build an argument
 * Bundle through the target fragment's own static factory. They then pass that fragment's
 * canonical class name to ContainerActivity, which hosts it. The remaining methods either show a
 * dialog on the caller's FragmentManager or return a new fragment for the caller to embed. The
 * class holds no state, and init does nothing.
 */
package com.syneren.module.deputy.provider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syneren.asset.bean.Deputy;
import com.syneren.asset.bean.config.HtmlUrlConfig;
import com.syneren.collection.asset.ui.web.WebViewFragment;
import com.syneren.collection.lib.ui.ContainerActivity;
import com.syneren.lib.router.provdier.IModuleDeputyProvider;
import com.syneren.module.deputy.check.DeputyCheckFragment;
import com.syneren.module.deputy.detail.DeputyDetailWithContactFragment;
import com.syneren.module.deputy.dialog.DeputyInfoDialog;
import com.syneren.module.deputy.home.DeputyHomeRegionMapFragment;
import com.syneren.module.deputy.info.DeputyInfoFragment;
import com.syneren.module.deputy.list.GridDeputyListFragment;
import com.syneren.module.deputy.select.MutilSelectPersonFragment;

import java.util.List;

@Route(path = "/module_deputy/provider/main")
public class ModuleDeputyProviderImp implements IModuleDeputyProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public DialogFragment showDeputyDialog(FragmentManager fragmentManager, String deputyId) {
        // The dialog is committed on the caller's manager under the tag "DeputyInfoDialog", and
        // the returned reference lets the caller dismiss or inspect it.
        DialogFragment dialog = DeputyInfoDialog.newInstance(deputyId);
        dialog.show(fragmentManager, "DeputyInfoDialog");
        return dialog;
    }

    @Override
    public void previewDeputies(Context context, List<Deputy> deputies) {
        // This opens the same selection screen as openDeputySelect, but createArguments passes a
        // null filter id and module type 0.
        ContainerActivity.startWithArgs(context, MutilSelectPersonFragment.class.getCanonicalName(), MutilSelectPersonFragment.createArguments(deputies));
    }

    @Override
    public void openDeputyEdit(Context context, String deputyId) {
        // openDeputyPicker reuses this same factory, passing a request-code string instead of a
        // deputy id.
        ContainerActivity.startWithArgs(context, DeputyCheckFragment.class.getCanonicalName(), DeputyCheckFragment.newArguments(deputyId));
    }

    @Override
    public Fragment getDeputyHomeFragment() {
        return new DeputyInfoFragment();
    }

    @Override
    public void openDeputySelect(Context context, List<Deputy> deputies, String deputyId, int module) {
        Bundle bundle = MutilSelectPersonFragment.createArgumentsWithFilter(deputies, deputyId, module);
        ContainerActivity.startWithArgs(context, MutilSelectPersonFragment.class.getCanonicalName(), bundle);
    }

    @Override
    public void openDeputyDetail(Context context, String id, int from) {
        Bundle bundle = DeputyDetailWithContactFragment.newArguments(id, from);
        ContainerActivity.startWithArgs(context, DeputyDetailWithContactFragment.class.getCanonicalName(), bundle);
    }

    @Override
    public void openDeputyList(Context context, List<Deputy> originDeputies) {
        ContainerActivity.startWithArgs(context, GridDeputyListFragment.class.getCanonicalName(), GridDeputyListFragment.createArguments(originDeputies));
    }

    @Override
    public void openDeputyPicker(Activity activity, String requestCode, int requestType) {
        // requestType becomes the activity request code for the result, while the string
        // requestCode travels inside the fragment's arguments.
        ContainerActivity.startForResult(activity, DeputyCheckFragment.class.getCanonicalName(), DeputyCheckFragment.newArguments(requestCode), requestType);
    }

    @Override
    public Fragment getDeputyListFragment(String cityName) {
        return DeputyHomeRegionMapFragment.newInstance(cityName);
    }

    @Override
    public Fragment getDeputyFragment(int funType, String moduleName, String source) {
        // If no config matches funType, url stays empty and WebViewFragment receives an empty
        // string.
        String url = "";
        // The loop has no break, so when several configs share the same appFuncType the last match
        // wins.
        for (HtmlUrlConfig config : HtmlUrlConfig.get()) {
            if (config.appFuncType == funType) {
                // The query value t is hand-built JSON, with funcType written as a string. For
                // example, funType 3, moduleName "X" and source "home" give
                // url?t={"name":"X","funcType":"3","source":{"type":"home","jsonString":""}}.
                url = config.url+"?t={\"name\":\""+moduleName+"\",\"funcType\":\""+funType+"\",\"source\":{\"type\":\""+source+"\",\"jsonString\":\"\"}}";
            }
        }
        return WebViewFragment.newInstance(moduleName,url);
    }
}
