/*
 * Deputy list served by the region endpoint. Its request carries only appFuncType and the typed
 * name, and searchDeputies posts that DeputyByRegionListRequest to
 * ContactDeputyByRegionListViewModel.
 */
package com.syneren.module.contacts.list;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.contacts.bean.request.DeputyByRegionListRequest;

public class ContactDeputyByRegionListFragment extends BaseContactDeputyListFragment {

    @Autowired(name = "AppFuncType")
    int appFuncType;

    ContactDeputyByRegionListViewModel viewModel;

    /**
     * The keys must match the injector. "Title" is read by the base getTitle.
     */
    public static Bundle buildArguments(String title, int appFuncType) {
        Bundle bundle = new Bundle();
        bundle.putString("Title", title);
        bundle.putInt("AppFuncType", appFuncType);
        return bundle;
    }

    /**
     * Sets the arguments before the fragment is attached, so both the injector and getTitle can
     * read them.
     */
    public static ContactDeputyByRegionListFragment newInstance(String title, int appFuncType) {
        ContactDeputyByRegionListFragment fragment = new ContactDeputyByRegionListFragment();
        fragment.setArguments(buildArguments(title, appFuncType));
        return fragment;
    }

    @Override
    protected <T extends BasePageListViewModel> T getViewModel() {
        // Keeps the view model in a field as well as returning it, because searchDeputies posts to
        // that field.
        viewModel = obtainViewModel(ContactDeputyByRegionListViewModel.class);
        return (T) viewModel;
    }

    @Override
    public void searchDeputies(String deputyName) {
        // No region id is part of this request. Only appFuncType and the name vary.
        DeputyByRegionListRequest pageParam = new DeputyByRegionListRequest(appFuncType, deputyName);
        viewModel.requestParam.postValue(pageParam);
    }
}
