/*
 * Connects a paging LiveData to a list screen. Each PageData emission updates the adapter, ends
 * the refresh or load-more animation and decides whether the status layout shows the list, the
 * empty view or the error view. The refresh listener is set before observing starts, and the
 * observer stays active only while the given lifecycle owner is.
 */
package app.ui.image;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.collection.lib.bean.page.PageData;
import com.syneren.collection.lib.ui.list.PageLiveData;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.ui.status.StatusLayout;

public class ListDataBinder<RES_DATA> {
    public void bind(LifecycleOwner lifecycleOwner,
                     final OnRefreshLoadMoreListener footer,
                     final RefreshLayout refreshLayout,
                     PageLiveData<RES_DATA> liveData,
                     final BaseQuickAdapter<RES_DATA, BaseViewHolder> adapter,
                     final StatusLayout placeholderLayout) {
        refreshLayout.setOnRefreshLoadMoreListener(footer);
        // pageData and its status must be non-null, because switching on a null enum throws;
        // statuses not listed in the switch are ignored.
        liveData.observe(lifecycleOwner, new Observer<PageData<RES_DATA>>() {
            @Override
            public void onChanged(PageData<RES_DATA> pageData) {
                switch (pageData.status) {
                    case REFRESH:
                        adapter.setNewData(pageData.data);
                        refreshLayout.finishRefresh(true);
                        // An empty first page also disables load-more. The empty view is shown
                        // only when the adapter has no header views; with headers, the list stays
                        // visible.
                        if (ObjectUtils.isEmpty(pageData.data)) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            if (adapter.getHeaderLayoutCount() == 0) {
                                // 没有头布局时显示空布局
                                placeholderLayout.showEmpty();
                            } else {
                                placeholderLayout.showView();
                            }
                        } else {
                            // For example, with a total of 25, loading 10 items re-enables
                            // load-more, while loading 25 of 25 marks that there is no more data.
                            if (pageData.data.size() >= pageData.total) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                                placeholderLayout.showView();
                            } else {
                                refreshLayout.resetNoMoreData();
                                placeholderLayout.showView();
                            }
                        }
                        break;
                    case REFRESH_FAIL:
                        refreshLayout.finishRefresh(false);
                        // A failed refresh keeps any list already shown and switches to the error
                        // view only when there is no data.
                        if (ObjectUtils.isEmpty(pageData.data)) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            placeholderLayout.showError("刷新失败");
                        }
                        break;
                    case LOAD_MORE:
                        // Load-more only sends a change notification, so the adapter's list must
                        // already contain the appended items.
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishLoadMore(true);
                        placeholderLayout.showView();
                        break;
                    case LOAD_MORE_FAIL:
                        refreshLayout.finishLoadMore(false);
                        break;
                    case LOAD_COMPLETE:
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        placeholderLayout.showView();
                        break;
                }
            }
        });
    }
}
