/*
 * Shows a paged list of news and activity items for one news setting, optionally filtered by
 * category IDs, either embedded without a title or opened full-screen with one. `createArguments`
 * writes the arguments, storing the category list as JSON, and ARouter injection copies them into
 * the `@Autowired` fields. `initData` builds a `NewsListRequest` from those fields and posts it to
 * `NewsListViewModel`. Rows are drawn by `NewsMultipleListQuickAdapter`, which `initAdapter`
 * installs instead of the single-layout path through `getLayoutId` and `bindItem`.
 */
package com.syneren.module.news.list;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.asset.bean.cache.INewsAndActive;
import com.syneren.asset.bean.utils.GsonUtils;
import com.syneren.collection.asset.adapter.NewsMultipleListQuickAdapter;
import com.syneren.collection.asset.helper.NewsItemBinder;
import com.syneren.collection.lib.ui.list.BasePageListFragment;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.news.bean.NewsListRequest;

import app.ui.util.ClickUtils;

import java.util.List;

public class NewsListFragment extends BasePageListFragment<INewsAndActive> {
    @Autowired(name = "NewsShowType")
    int newsShowType;
    @Autowired(name = "NewsSettingID")
    String newsSettingId;
    @Autowired(name = "NewsCategoryIDs")
    List<String> newsCategoryIds;
    @Autowired(name = "Title")
    String title;

    NewsListViewModel viewModel;


    /**
     * No title is passed, so getTitle returns null for the embedded version.
     */
    public static NewsListFragment newInstanceWithCategories(int newsShowType, String newsSettingId, List<String> newsCategoryIds) {
        return newInstance(null, newsShowType, newsSettingId, newsCategoryIds);
    }

    /**
     * Arguments are set before the fragment is attached, so injection and `getTitle` can read
     * them.
     */
    public static NewsListFragment newInstance(String title, int newsShowType, String newsSettingId, List<String> newsCategoryIds) {
        NewsListFragment fragment = new NewsListFragment();
        Bundle args = createArguments(title, newsShowType, newsSettingId, newsCategoryIds);
        fragment.setArguments(args);
        return fragment;
    }

    public static Bundle createArguments(String title, int newsShowType, String newsSettingId, List<String> newsCategoryIds) {
        Bundle bundle = new Bundle();
        bundle.putString("Title", title);
        bundle.putInt("NewsShowType", newsShowType);
        bundle.putString("NewsSettingID", newsSettingId);
        // Stored as a JSON string because the injector parses this key with `SerializationService`
        // back into a `List<String>`.
        bundle.putString("NewsCategoryIDs", GsonUtils.toJson(newsCategoryIds));
        return bundle;
    }

    @Override
    protected String getTitle() {
        // This is null for fragments made by `newInstanceWithCategories`.
        return title;
    }

    @Override
    protected <T extends BasePageListViewModel> T getViewModel() {
        viewModel = obtainViewModel(NewsListViewModel.class);
        return (T)viewModel;
    }

    @Override
    protected void initAdapter() {
        // The multi-type adapter picks a layout for each item itself and starts with no data until
        // a page arrives.
        adapter = new NewsMultipleListQuickAdapter(null);
        // Item and child clicks are debounced, while long clicks are wired directly.
        ClickUtils.setDebouncedItemClick(adapter, this);
        adapter.setOnItemLongClickListener(this);
        ClickUtils.setDebouncedItemChildClick(adapter, this);
        adapter.setOnItemChildLongClickListener(this);
        // The layout manager and optional decoration come from the base class hooks, and the
        // adapter is attached last.
        recyclerView.setLayoutManager(createLayoutManager());
        if (isItemDecorationEnabled()) {
            recyclerView.addItemDecoration(createItemDecoration());
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initView() {
    }


    @Override
    public void initData() {
        NewsListRequest param = new NewsListRequest();
        param.newsSettingID = newsSettingId;
        // The category list is passed as is, so when it is null the request carries no category
        // filter.
        param.newsCategoryID = newsCategoryIds;
        viewModel.requestParam.postValue(param);
    }

    @Override
    protected int getLayoutId() {
        // Row layouts come from the adapter installed in `initAdapter`, not from this value.
        return 0;
    }

    @Override
    public void bindItem(BaseViewHolder helper, INewsAndActive newsAndActiveListItem) {}

    @Override
    public void bindEvents() {}

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Same as the home list: base handling first, then the shared binder opens the tapped
        // item.
        super.onItemClick(adapter, view, position);
        NewsItemBinder.onNewsItemClick(getContext(), adapter, position);
    }
}
