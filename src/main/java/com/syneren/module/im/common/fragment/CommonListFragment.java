/*
 * Paged list fragment: a refresh layout wraps a RecyclerView whose quick adapter renders each item
 * through convertItem. Subclasses implement loadData(offset, limit) and answer with setData or
 * showError. The refreshing flag records whether the pending request was a refresh at offset 0 or
 * a load-more at the current item count, which tells showError what to finish. setData replaces
 * all adapter data with the given list and ends both refresh and load-more.
 */
package com.syneren.module.im.common.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.drawable.DrawableIds2;
import app.res.drawable.LayoutIds;
import app.res.drawable.ViewIds;
import app.ui.clicks.ClickUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.ui.decoration.DividerDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonListFragment<T> extends CommonFragment {
    /**
     * True for offset-0 requests (first load, pull-to-refresh), false for load-more; only
     * showError reads it.
     */
    boolean refreshing;
    private SmartRefreshLayout refreshLayout;

    private RecyclerView recyclerView;

    private BaseQuickAdapter<T, BaseViewHolder> adapter;

    /**
     * Default page size of 10 rows, returned by getPageSize unless a subclass overrides it.
     */
    int pageSize = 10;

    /**
     * offset is the number of items already shown; for example, with 20 items loaded, a load-more
     * calls loadData(20, 10).
     */
    protected abstract void loadData(long offset, int limit);

    private View errorView;

    private View emptyView;
    /**
     * The view is built once and cached, so only the text from the first call (or the
     * unknown-error fallback for empty text) is ever shown. It reads adapter and recyclerView, so
     * it must run after initViews and bindViews.
     */
    private View createErrorView(String text) {
        if (errorView == null) {
            errorView = LayoutInflater.from(context).inflate(LayoutIds.layout_empty, null);
            TextView error = (TextView) ((TextView) errorView.findViewById(ViewIds.rerty));
            error.setCompoundDrawablesWithIntrinsicBounds(0, DrawableIds2.ic_error_unknown, 0, 0);
            if (TextUtils.isEmpty(text)) {
                error.setText("未知错误");
            } else {
                error.setText(text);
            }
            // Clicking the error text switches to the loading state and reloads from offset 0
            // through onRetry.
            ClickUtils.setDebouncedClickListener(error, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    statusManager.showLoading();
                    onRetry();
                }
            });
            // -1 is MATCH_PARENT. The height fills the list below any header; for example, 1200 -
            // 300 = 900. A result of 0, as for an unmeasured list, falls back to MATCH_PARENT.
            LinearLayout.LayoutParams errorParams = new LinearLayout.LayoutParams(-1, -1);
            if (adapter.getHeaderLayout() != null) {
                errorParams.height = recyclerView.getHeight() - adapter.getHeaderLayout().getHeight();
            } else {
                errorParams.height = recyclerView.getHeight();
            }
            if (errorParams.height == 0) {
                errorParams.height = -1;
            }
            errorView.setLayoutParams(errorParams);
        }
        return errorView;
    }

    protected String getEmptyText() {
        return "暂无数据";
    }

    /**
     * Sized and cached like the error view, so getEmptyText is read only when this view is first
     * created.
     */
    private View createEmptyView() {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(context).inflate(LayoutIds.layout_empty, null);
            TextView emptyTextView = (TextView) ((TextView) emptyView.findViewById(ViewIds.rerty));
            emptyTextView.setCompoundDrawablesWithIntrinsicBounds(0, DrawableIds2.icon_empty, 0, 0);
            emptyTextView.setText(getEmptyText());
            LinearLayout.LayoutParams emptyParams = new LinearLayout.LayoutParams(-1, -1);
            if (adapter.getHeaderLayout() != null) {
                emptyParams.height = recyclerView.getHeight() - adapter.getHeaderLayout().getHeight();
            } else {
                emptyParams.height = recyclerView.getHeight();
            }
            if (emptyParams.height == 0) {
                emptyParams.height = -1;
            }
            emptyView.setLayoutParams(emptyParams);
        }
        return emptyView;
    }

    /**
     * Same hook order as CommonFragment, but instead of showing content it marks a refresh and
     * requests the first page; the list appears when setData or showError is called.
     */
    @Override
    public void setupViews() {
        bindViews();
        initViews();
        bindListeners();
        initData();
        refreshing = true;
        loadData(0, getPageSize());
    }

    @Override
    protected int getPageLayoutId() {
        return LayoutIds.fragment_common_list;
    }

    @Override
    protected void initViews() {
        super.initViews();
        adapter = new BaseQuickAdapter<T, BaseViewHolder>(getItemLayoutId()) {
            @Override
            protected void convert(BaseViewHolder helper, T item) {
                convertItem(helper, item);
            }
        };
        // recyclerView must already be found by bindViews, which setupViews runs before initViews.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshing = true;
                loadData(0, getPageSize());
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshing = false;
                // The offset is the current item count, so the next page starts right after the
                // last shown row.
                loadData(adapter.getData().size(), getPageSize());
            }
        });
    }

    protected abstract void convertItem(BaseViewHolder helper, T item);

    protected abstract int getItemLayoutId();

    /**
     * Leaves refreshing unchanged, so a later showError acts as for whichever request kind came
     * last.
     */
    @Override
    protected void onRetry() {
        loadData(0, getPageSize());
    }

    /**
     * Views come from the lazily created root, so this only works once onInitView has run.
     */
    @Override
    protected void bindViews() {
        refreshLayout = (SmartRefreshLayout) findLazyView(ViewIds.smart_refresh_layout_view);
        recyclerView = (RecyclerView) findLazyView(ViewIds.recycler_view);
    }

    protected int getPageSize() {
        return pageSize;
    }

    public void addItemDecoration() {
        recyclerView.addItemDecoration(new DividerDecoration());
    }

    /**
     * list must be non-null since its size is read. For an empty list, the cached empty view is
     * first detached from any former parent, because a view can have only one parent, and then
     * given to the adapter.
     */
    public void setData(List<T> list) {
        this.statusManager.showContent();
        refreshLayout.finishRefresh(true);
        refreshLayout.finishLoadMoreWithNoMoreData();
        if (list.size() == 0) {
            ViewGroup parent = (ViewGroup) createEmptyView().getParent();
            if (parent != null) {
                parent.removeView(createEmptyView());
            }
            adapter.setEmptyView(createEmptyView());
            adapter.getHeaderLayoutCount();
        }
        adapter.replaceData(list);
    }

    /**
     * For load-more failures only the footer is finished; for a refresh the list is cleared and the error view is
     * shown in its place.
     */
    public void showError(String errortxt) {
        // On a refresh failure the data is emptied so the adapter shows the error view as its
        // empty view; a load-more failure only ends the footer as failed.
        if (refreshing) {
            refreshLayout.finishRefresh(true);
            statusManager.showContent();
            View errorview = createErrorView(errortxt);
            ViewGroup parent = (ViewGroup) errorview.getParent();
            if (parent != null) {
                parent.removeView(errorview);
            }
            adapter.setEmptyView(errorview);
            adapter.replaceData(new ArrayList<>());
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * adapter is created in initViews, so this must be called after setup.
     */
    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }
}
