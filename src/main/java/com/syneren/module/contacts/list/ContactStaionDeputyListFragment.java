/*
 * Deputy list for one contact station term. searchDeputies pairs the term id from the arguments
 * with the typed name and posts a ContactStationDeputyRequest to ContactStaionDeputyListViewModel.
 */
package com.syneren.module.contacts.list;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.contacts.bean.request.ContactStationDeputyRequest;

public class ContactStaionDeputyListFragment extends BaseContactDeputyListFragment {

    @Autowired(name = "ContactStationTermID")
    String contactStationTermId;

    ContactStaionDeputyListViewModel viewModel;

    /**
     * Unlike the other lists, this one has no AppFuncType argument. "Title" is read by the base
     * getTitle.
     */
    public static Bundle buildArguments(String title, String contactStationTermId) {
        Bundle bundle = new Bundle();
        bundle.putString("Title", title);
        bundle.putString("ContactStationTermID", contactStationTermId);
        return bundle;
    }

    @Override
    protected <T extends BasePageListViewModel> T getViewModel() {
        // Keeps the view model in a field as well as returning it, because searchDeputies posts to
        // that field.
        viewModel = obtainViewModel(ContactStaionDeputyListViewModel.class);
        return (T) viewModel;
    }

    @Override
    public void searchDeputies(String deputyName) {
        ContactStationDeputyRequest pageParam = new ContactStationDeputyRequest(contactStationTermId, deputyName);
        viewModel.requestParam.postValue(pageParam);
    }
}
