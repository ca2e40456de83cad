/*
 * Exposes the active module's screens through an ARouter provider registered at a fixed route
 * path, so callers can obtain fragments or launch screens through the IModuleActiveProvider
 * interface. Each launch method passes a fragment's canonical class name and its argument bundle
 * to ContainerActivity.startWithArgs. Each factory method returns a new fragment, in some cases
 * built from an int type or status. The class holds no state, and init does nothing.
 */
package com.syneren.module.active.provider;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syneren.asset.bean.event.ActiveListFilter;
import com.syneren.collection.lib.ui.ContainerActivity;
import com.syneren.lib.router.provdier.IModuleActiveProvider;
import com.syneren.module.active.add.AddActiveFragment;
import com.syneren.module.active.add.AddAdminActiveFragment;
import com.syneren.module.active.detail.ActiveDetailFragment;
import com.syneren.module.active.list.ActiveFragment;
import com.syneren.module.active.list.ActiveListWithAddFragment;
import com.syneren.module.active.list.ActiveListWithFilterFragment;
import com.syneren.module.active.list.ActiveListWithResumptionFragment;

@Route(path = "/module_active/provider/main")
public class ModuleActiveProviderImp implements IModuleActiveProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public void openActiveEdit(Context context, String index,String status,String id) {
        // The index, status and id strings go unchanged into the fragment's own argument builder,
        // so their meaning is set by ActiveListWithResumptionFragment.
        ContainerActivity.startWithArgs(context, ActiveListWithResumptionFragment.class.getCanonicalName(), ActiveListWithResumptionFragment.createArguments(index, status, id));
    }

    @Override
    public Fragment getActiveFragmentByType(int type) {
            // The raw type is wrapped in an ActiveListFilter first, because
            // ActiveFragment.newInstance takes a filter rather than an int.
            ActiveListFilter filter =new ActiveListFilter(type);
       return ActiveFragment.newInstance(filter) ;
    }

    @Override
    public Fragment getActiveTabFragment(int type) {
       return ActiveListWithAddFragment.newInstance(type);
    }

    @Override
    public void openActiveDetail(Context context, String id) {
        ContainerActivity.startWithArgs(context, ActiveDetailFragment.class.getCanonicalName(), ActiveDetailFragment.buildArguments(id));
    }

    @Override
    public Fragment getActiveStatusFragment(int status) {
        return ActiveListWithFilterFragment.newInstance(status);
    }

    @Override
    public Fragment getActiveHomeFragment() {
        // Despite the method name, the home fragment returned is AddActiveFragment, created fresh
        // on every call.
        return new AddActiveFragment();
    }

    @Override
    public void openActiveWithFlag(Context context, String id, boolean isPast) {
        // Opens the same detail fragment as openActiveDetail, but builds its arguments with
        // buildArgumentsWithReview so that the isPast flag is passed along with the id.
        ContainerActivity.startWithArgs(context, ActiveDetailFragment.class.getCanonicalName(), ActiveDetailFragment.buildArgumentsWithReview(id,isPast));
    }

    @Override
    public Fragment getActiveListFragment() {
        // The list fragment returned is AddAdminActiveFragment, a new instance on each call.
        return new AddAdminActiveFragment();
    }
}
