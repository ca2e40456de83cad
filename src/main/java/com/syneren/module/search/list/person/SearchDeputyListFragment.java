/*
 * Puts the deputy personnel search results on screen by plugging a paging view model and a row
 * provider into BaseSearchChildListFragment, which drives loading and display. The category and
 * keyword travel through the fragment arguments.
 */
package com.syneren.module.search.list.person;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.search.bean.AppSearchCategory;
import com.syneren.module.search.bean.AppSearchDeputyResult;
import com.syneren.module.search.bean.KeywordBean;
import com.syneren.module.search.list.BaseSearchChildListFragment;

import search.provider.AppSearchDeputyProvider;

/**
 * 手机端搜索详细结果页人大代表人员目录
 */
public class SearchDeputyListFragment extends BaseSearchChildListFragment<AppSearchDeputyResult.AppSearchDeputyItem> {

    /**
     * The category and keyword are packed by the base class's buildArguments and set as arguments,
     * so the fragment can be recreated by Android with the same query.
     */
    public static SearchDeputyListFragment newInstance(AppSearchCategory category, String keyword){
        SearchDeputyListFragment fragment = new SearchDeputyListFragment();
        fragment.setArguments(buildArguments(category,keyword));
        return fragment;
    }


    @Override
    protected <T extends BasePageListViewModel> T getViewModel() {
        // The view model is kept in the inherited viewModel field as well as returned. The cast is
        // unchecked, so the caller's T must match SearchDeputyListViewModel.
        viewModel = obtainViewModel(SearchDeputyListViewModel.class);
        return (T) viewModel;
    }

    @Override
    protected BaseItemProvider createItemProvider(KeywordBean keywordBean) {
        // Each row is drawn by a provider built from the keyword bean handed over by the base
        // class.
        return new AppSearchDeputyProvider(keywordBean);
    }
}
