/*
 * A paged list fragment that wires a RecyclerView and a SmartRefresh layout to a
 * BasePageListViewModel. prepareLayout finds both views and builds an adapter that delegates each
 * row to bindItem. It then has ListDataBinder connect the view model's pageData to the adapter,
 * refresh layout and status layout. A new request param, initData, pull-to-refresh and load-more
 * all route to the view model's refresh or loadMore. Subclasses supply the view model, the row
 * layout and bindItem.
 */
package com.syneren.collection.lib.ui.list;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.collection.lib.ui.BaseFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import i.base.lib.core.R;
import app.ui.image.ListDataBinder;
import app.ui.decoration.DividerDecoration;
import app.ui.listener.ItemEventListener;
import app.ui.util.ClickUtils;

/**
 * MVVM 分页列表Fragment
 *
 * @param <RES_DATA> 数据源类型
 */
public abstract class BasePageListFragment<RES_DATA> extends BaseFragment implements OnRefreshLoadMoreListener, ItemEventListener {

    /**
     * Package-private, and set in prepareLayout from the template layout.
     */
    RefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    protected BaseQuickAdapter<RES_DATA, BaseViewHolder> adapter;

    /**
     * 是否启用默认的图例装饰
     */
    protected boolean isItemDecorationEnabled() {
        return true;
    }

    /**
     * 创建布局管理器
     */
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public RefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerDecoration();
    }

    /**
     * 初始化数据适配器
     */
    protected void initAdapter() {
        // Each row is inflated from getLayoutId and filled by the subclass's bindItem.
        adapter = new BaseQuickAdapter<RES_DATA, BaseViewHolder>(getLayoutId()) {
            @Override
            protected void convert(BaseViewHolder helper, RES_DATA item) {
                BasePageListFragment.this.bindItem(helper, item);
            }
        };

        // Plain clicks and child clicks go through the debounce helper, while long clicks are
        // attached directly.
        ClickUtils.setDebouncedItemClick(adapter, this);
        adapter.setOnItemLongClickListener(this);
        ClickUtils.setDebouncedItemChildClick(adapter, this);
        adapter.setOnItemChildLongClickListener(this);

        // The layout manager and optional decoration are set before the adapter is attached.
        recyclerView.setLayoutManager(createLayoutManager());
        if (isItemDecorationEnabled()) {
            recyclerView.addItemDecoration(createItemDecoration());
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.lib_core_fragment_template_list_content;
    }

    @Override
    protected int getStatusLayoutId() {
        return R.layout.lib_core_fragment_template_list_status_layout_content;
    }

    /**
     * 绑定数据
     */
    @Override
    protected void initData() {
        super.initData();
        // 先显示加载状态再刷新
        statusLayout.showLoading();

        // Calls reloadWithMessage(false, null), so the status layout's loading view is the only
        // indicator until the first page arrives.
        getViewModel().refresh();
    }

    @Override
    protected void prepareLayout() {
        super.prepareLayout();
        // Both ids must exist in the content layout returned by getContentLayoutId, or these
        // fields stay null.
        this.refreshLayout = (RefreshLayout) findViewById(R.id.smart_refresh_layout_view);
        this.recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        // The adapter must exist before the binder below, which receives it and the pageData it
        // renders.
        initAdapter();
        new ListDataBinder<RES_DATA>().bind(
                this,
                this,
                refreshLayout,
                getViewModel().pageData,
                adapter,
                statusLayout
        );
        // 监听数据
        getViewModel().requestParam.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Any new request param reloads the list from offset 0 with the new query.
                getViewModel().refresh();
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh replaces the rows with the first page.
        getViewModel().refresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Loads the next page, starting after the rows already cached.
        getViewModel().loadMore();
    }

    /**
     * No-op by default; subclasses override it to react to row taps.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Returns false, so the long click is not consumed.
        return false;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Also returns false by default, leaving child long clicks unconsumed.
        return false;
    }

    public BaseQuickAdapter<RES_DATA, BaseViewHolder> getAdapter() {
        return adapter;
    }

    /**
     * 获取当前的ViewModel
     */
    protected abstract <T extends BasePageListViewModel> T getViewModel();

    protected abstract int getLayoutId();

    public abstract void bindItem(BaseViewHolder helper, RES_DATA item);
}
