/*
 * Search results list for one category, showing activity rows. The base child-list class does the
 * paging. This fragment supplies the arguments bundle, the view model that fetches pages, and the
 * item provider that renders each row.
 */
package com.syneren.module.search.list.active;

import android.os.Bundle;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.search.bean.AppSearchCategory;
import com.syneren.module.search.bean.AppSearchDeputyResult;
import com.syneren.module.search.bean.KeywordBean;
import com.syneren.module.search.list.BaseSearchChildListFragment;

import search.provider.AppSearchActivityProvider;

public class SearchActiveFragment extends BaseSearchChildListFragment<AppSearchDeputyResult.AppSearchDeputyItem> {

    /**
     * Packs the category and keyword with the base class's buildArguments, and sets them on the
     * new fragment before returning it.
     */
    public static SearchActiveFragment newInstance(AppSearchCategory category ,String keyword) {
        SearchActiveFragment fragment = new SearchActiveFragment();
        Bundle arguments = buildArguments(category , keyword);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected <T extends BasePageListViewModel> T getViewModel() {
        // Stores the obtained SearchActiveViewModel in the inherited viewModel field as well as
        // returning it; the cast to T is unchecked.
        return (T) (viewModel = obtainViewModel(SearchActiveViewModel.class));
    }

    @Override
    protected BaseItemProvider createItemProvider(KeywordBean keywordBean) {
        // A new provider is built around the given KeywordBean, so rows share that keyword object.
        return new AppSearchActivityProvider(keywordBean);
    }
}
