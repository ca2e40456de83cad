/*
 * Entry point of the sign module for other modules, registered with ARouter under
 * /module_sign/provider/main; init does nothing. getSignFragment returns a SignListFragment whose
 * arguments hold only AppFuncType, and openSign starts a ContainerActivity hosting
 * SignDetailFragment by class name with arguments built from the title and activity id.
 */
package com.syneren.module.sign.provider;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syneren.collection.lib.ui.ContainerActivity;
import com.syneren.lib.router.provdier.IModuleSignProvider;
import com.syneren.module.sign.detail.SignDetailFragment;
import com.syneren.module.sign.list.SignListFragment;

@Route(path = "/module_sign/provider/main")
public class ModuleSignProviderImp implements IModuleSignProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public Fragment getSignFragment(int appFuncType) {
        Fragment fragment=new SignListFragment();
        final Bundle bundle=new Bundle();
        bundle.putInt("AppFuncType", appFuncType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void openSign(Context context,String title, String activityId) {
        ContainerActivity.startWithArgs(context, SignDetailFragment.class.getCanonicalName(),
                SignDetailFragment.newArguments(title,activityId));
    }
}
