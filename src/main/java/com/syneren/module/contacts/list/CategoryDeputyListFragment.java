/*
 * Deputy list filtered by one category. buildArguments supplies the category id, its type and
 * appFuncType, and searchDeputies combines them with the typed name into a DeputyPageRequest for
 * CategoryDeputyListViewModel.
 */
package com.syneren.module.contacts.list;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.contacts.bean.request.DeputyPageRequest;

public class CategoryDeputyListFragment extends BaseContactDeputyListFragment {

    @Autowired(name = "CategoryID")
    String categoryId;
    @Autowired(name = "CategoryType")
    int categoryType;
    @Autowired(name = "AppFuncType")
    int appFuncType;

    CategoryDeputyListViewModel viewModel;

    /**
     * The keys must match the ones read back into categoryId, categoryType and appFuncType.
     * "Title" is read by the base getTitle.
     */
    public static Bundle buildArguments(String title, String categoryId, int categoryType, int appFuncType) {
        Bundle bundle = new Bundle();
        bundle.putString("Title", title);
        bundle.putString("CategoryID", categoryId);
        bundle.putInt("CategoryType", categoryType);
        bundle.putInt("AppFuncType", appFuncType);
        return bundle;
    }

    @Override
    protected <T extends BasePageListViewModel> T getViewModel() {
        // Keeps the view model in a field as well as returning it, because searchDeputies posts to
        // that field. Search therefore depends on this method having run first.
        viewModel = obtainViewModel(CategoryDeputyListViewModel.class);
        return (T) viewModel;
    }

    @Override
    public void searchDeputies(String deputyName) {
        DeputyPageRequest pageParam = new DeputyPageRequest(categoryId, categoryType, appFuncType, deputyName);
        // postValue hands the new request to the view model's requestParam.
        viewModel.requestParam.postValue(pageParam);
    }
}
