/*
 * Base for per-category search result lists. onCreate reads the keyword and JSON category from the
 * arguments and builds the row provider that the subclass supplies. That provider also gives the
 * layout and handles binding and clicks, so it must exist before the layout is asked for. Each
 * keyword becomes a SearchListRequest posted on viewModel.requestParam, and subclasses must assign
 * viewModel before initData or search runs.
 */
package com.syneren.module.search.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.syneren.asset.bean.utils.GsonUtils;
import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;
import com.syneren.collection.lib.ui.list.BasePageListFragment;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.search.bean.AppSearchCategory;
import com.syneren.module.search.bean.KeywordBean;
import com.syneren.module.search.bean.SearchListRequest;

public abstract class BaseSearchChildListFragment<LIST_ITEM> extends BasePageListFragment<LIST_ITEM> {
    protected BaseItemProvider   itemProvider;
    protected BasePageListViewModel viewModel;

    protected String keyword;
    AppSearchCategory  category;

    /**
     * The same instance is handed to the provider in onCreate, so setKeyword calls in search and
     * initData reach the provider without rebuilding it.
     */
    protected KeywordBean keywordBean = new KeywordBean();

    /**
     * Uses the keys Keyword and Category, with the category stored as JSON; onCreate reads these
     * same keys back.
     */
    public static Bundle buildArguments(AppSearchCategory category, String keyword) {
        Bundle bundle = new Bundle();
        bundle.putString("Keyword", keyword);
        bundle.putString("Category", GsonUtils.toJson(category));
        return bundle;
    }

    public void search(String keyword) {
        keywordBean.setKeyword(keyword);
        // category.bizID becomes the request's news-setting id, so category must have come from
        // the arguments or this throws.
        viewModel.requestParam.postValue(new SearchListRequest(category.bizID, keyword));
    }

    @Override
    public void bindListeners() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Only a non-empty keyword triggers the first request.
        if (!TextUtils.isEmpty(keyword)){
            keywordBean.setKeyword(keyword);
            viewModel.requestParam.postValue(new SearchListRequest(category.bizID,keywordBean.getKeyword()));
        } else {
            // nothing to search for yet
            statusLayout.showView();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            keyword  = getArguments().getString("Keyword");
            category = GsonUtils.fromJson(getArguments().getString("Category"), AppSearchCategory.class);
        }

        // This runs even when there were no arguments, so the provider always starts with the
        // current keyword, which may be null.
        keywordBean.setKeyword(keyword);
        itemProvider = createItemProvider(keywordBean);
        itemProvider.mContext = getContext();
    }


    protected abstract BaseItemProvider createItemProvider(KeywordBean keywordBean);

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Wraps the clicked row view in a new holder and gives the provider the adapter's item at
        // that position.
        itemProvider.onClick(new BaseViewHolder(view), adapter.getItem(position), position);
    }

    @Override
    protected int getLayoutId() {
        // Depends on itemProvider, which onCreate creates.
        return itemProvider.layout();
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
        builder.setType(ToolbarType.NULL);

        return builder;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    public void bindItem(BaseViewHolder holder, LIST_ITEM item) {
        // Binding is delegated to the provider, using the holder's current adapter position.
        itemProvider.convert(holder,item,holder.getAdapterPosition());
    }

}
