/*
 * Shows a keyword search over deputies (people or groups) as a paged list and opens a chat with
 * the one tapped. Pressing the editor action stores the keyword and reloads from offset 0 behind a
 * loading dialog. Pull-to-refresh also restarts at 0, while load-more asks for the next page at
 * the current row count. Every request reads the shared keyword and pageSize fields, and the
 * shared isRefreshing flag, set before each request, decides whether applyPage replaces or appends
 * the rows. A tapped person is first bound as a friend, and the chat opens only after that
 * succeeds.
 */
package com.syneren.module.im.fragment;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.module.im.activity.ChatActivity;
import com.syneren.module.im.bean.Deputy;
import com.syneren.module.im.bean.request.BindFriendsRequest;
import com.syneren.module.im.bean.request.GetSingleSearchPageRequest;
import com.syneren.module.im.bean.request.PageDataRequest;
import com.syneren.module.im.common.fragment.CommonFragment;
import app.ui.decoration.DividerDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.imsdk.v2.V2TIMManager;

import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import app.data.model.PageResult;
import app.res.drawable.DrawableIds2;
import app.res.drawable.ImApi;
import app.res.drawable.LayoutIds;
import app.res.drawable.ViewIds;
import app.util.common.DensityUtils;
import app.util.common.ImageLoader;
import app.util.common.ToastUtils;
import app.util.request.RequestHelper;

import java.util.List;

//搜索好友
@Route(path = "/module_im/fragment/searchListFragment2")
public class SearchListFragment2 extends CommonFragment {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Created in initViews; the number of rows it holds is the offset for the next load-more
     * request.
     */
    private BaseQuickAdapter<Deputy, BaseViewHolder> adapter;
    /**
     * Cached so the same view is reused for every empty result instead of being inflated again.
     */
    private View emptyView;
    private EditText searchInput;


    /**
     * Server-side total from the latest response, compared in applyPage against the rows held.
     */
    long totalCount;
    /**
     * True for a search or pull-to-refresh and false for load-more. The flag is read when the
     * asynchronous response arrives, so its value at that moment decides how the response is
     * applied.
     */
    boolean isRefreshing;

    /**
     * Builds the view once and returns the same instance afterwards. The size is taken from the
     * recycler on the first call, minus any header height, so the view fills the space left under
     * the header; a 800 px list with a 120 px header gives 680 px.
     */
    private View createEmptyView() {

        if (emptyView == null) {
            emptyView = LayoutInflater.from(context).inflate(LayoutIds.layout_empty, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            if (adapter.getHeaderLayout() != null) {
                layoutParams.height = recyclerView.getHeight() - adapter.getHeaderLayout().getHeight();
            } else {
                layoutParams.height = recyclerView.getHeight();
            }
            layoutParams.weight = recyclerView.getWidth();
            emptyView.setLayoutParams(layoutParams);
        }
        return emptyView;
    }

    @Override
    protected int getPageLayoutId() {
        return LayoutIds.module_im_fragment_search_list;
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void initViews() {
        super.initViews();
        // Binds one row per deputy. Groups fall back to the group icon and people to the default
        // head, and avatars get rounded corners of 4 dp converted to pixels.
        adapter = new BaseQuickAdapter<Deputy, BaseViewHolder>(LayoutIds.module_im_item_directory_deputy) {

            @Override
            protected void convert(BaseViewHolder helper, Deputy item) {
                helper.setText(ViewIds.tv_name, item.nick);
                helper.setText(ViewIds.tv_work, item.getWorkPlace());
                // Hides the contact view for every row in this list.
                helper.setGone(ViewIds.tv_contact, false);
                int defIcon = item.isGroup() ? DrawableIds2.module_im_ic_group : DrawableIds2.default_head;
                ImageLoader.loadRounded(item.getCompressHeaderImg(), DensityUtils.dp2px(4.0F),
                        (ImageView) helper.getView(ViewIds.iv_head), defIcon, defIcon);
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Groups open at once and the logged-in user's own entry is refused with a toast.
                // Anyone else goes through bindFriends first.
                Deputy deputy = (Deputy) adapter.getItem(position);
                if (deputy.isGroup()) {
                    openChat(deputy);
                } else if (deputy.getIdentifier().equals(V2TIMManager.getInstance().getLoginUser())) {
                    ToastUtils.showToast("不能给自己发消息");
                } else {
                    // The chat opens only from onSuccess; on error nothing happens and the list
                    // stays open.
                    RequestHelper.subscribe(ApiProvider.createService(ImApi.class)
                            .bindFriends(new BindFriendsRequest(deputy.getIdentifier())),
                            new SimpleCallback<Void>() {
                                @Override
                                public void onSuccess(Void entity, String msg) {
                                    openChat(deputy);
                                }

                                @Override
                                public void onError(ApiException e) {
                                }
                            }
                    );
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerDecoration(requireContext()));
        recyclerView.setAdapter(adapter);
        // Refresh restarts at offset 0. Load-more uses the row count as the offset, so with 20
        // rows held it requests skip 20, limit 10.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefreshing = true;
                loadPage(0, pageSize);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefreshing = false;
                loadPage(adapter.getData().size(), pageSize);

            }
        });

        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Kept in a field so later refresh and load-more requests search for the same
                // text.
                keyword = searchInput.getText().toString().trim();
                isRefreshing = true;
                // Ends any load-more still pending before the new search takes over the list.
                refreshLayout.finishLoadMore(false);
                loadPageWithLoading(0, pageSize, true);
                KeyboardUtils.hideSoftInput(searchInput);
                // Returning true consumes the action, so the editor does not handle it again.
                return true;
            }
        });
        // Raises the keyboard on open so the user can type straight away.
        KeyboardUtils.showSoftInput(searchInput);

    }


    @Override
    protected void bindViews() {
        super.bindViews();
        TextView tv_name = (TextView) findLazyView(ViewIds.tv_name);
        refreshLayout = (SmartRefreshLayout) findLazyView(ViewIds.smart_refresh_layout_view);
        recyclerView = (RecyclerView) findLazyView(ViewIds.recycler_view);
        searchInput = (EditText) findLazyView(ViewIds.et_search);
    }

    /**
     * Chat type 2 marks a group and 1 a single user. After starting the chat, the hosting activity
     * is finished.
     */
    private void openChat(Deputy deputy) {
        ChatActivity.start(getContext(), deputy.getIdentifier(), deputy.nick,
                deputy.isGroup() ? 2 : 1);
        getActivity().finish();
    }

    /**
     * Starts empty and is replaced on each editor action; each request sends at most pageSize
     * rows.
     */
    String keyword = "";
    int pageSize = 10;

    /**
     * Used by the refresh and load-more listeners, which rely on the layout's own indicator
     * instead of a dialog.
     */
    protected void loadPage(long skip, int limit) {
        loadPageWithLoading(skip, limit, false);
    }

    /**
     * The offset is cast to int, so a skip above Integer.MAX_VALUE would wrap. A failed request
     * closes the dialog and ends the pending refresh or load more as failed.
     */
    protected void loadPageWithLoading(long skip, int limit, boolean showLoading) {
        if (showLoading) {
            showLoading();
        }
        PageDataRequest<GetSingleSearchPageRequest> request = new PageDataRequest<>();
        request.limit = limit;
        request.offset = (int) skip;
        request.data = new GetSingleSearchPageRequest(keyword);
        ImApi service = ApiProvider.createService(ImApi.class);
        // Both callbacks run later. showLoading is captured here, so only a request that opened
        // the dialog closes it.
        RequestHelper.subscribe(service.searchDeputyPage(request),
                new SimpleCallback<PageResult<Deputy>>() {
                    @Override
                    public void onError(ApiException e) {
                        if (showLoading) {
                            dismissLoading();
                        }
                        if (isRefreshing) {
                            refreshLayout.finishRefresh(false);
                        } else {
                            refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onSuccess(PageResult<Deputy> entity, String msg) {
                        if (showLoading) {
                            dismissLoading();
                        }
                        applyPage(entity);
                    }
                }
        );
    }

    /**
     * totalCount comes from each response. Once the rows shown reach it, for example 30 of 30,
     * refreshLayout.finishLoadMoreWithNoMoreData() is called so no further page is requested.
     */
    private void applyPage(PageResult<Deputy> entity) {
        totalCount = entity.total;
        // A refresh replaces the list. Load-more ends the indicator as a success and then appends
        // the rows.
        if (isRefreshing) {
            showDeputies(entity.rows);
        } else {
            refreshLayout.finishLoadMore(true);
            adapter.addData(entity.rows);
        }
        if (adapter.getData().size() >= totalCount) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Ends the refresh as a success. For an empty result the cached view is first removed from any
     * earlier parent, because an Android view can only have one parent, and is then set as the
     * adapter's empty view.
     */
    private void showDeputies(List<Deputy> list) {
        refreshLayout.finishRefresh(true);
        if (list.size() == 0) {
            ViewGroup parent = (ViewGroup) createEmptyView().getParent();
            if (parent != null) {
                parent.removeView(createEmptyView());
            }
            adapter.setEmptyView(
                    createEmptyView());
            int headerLayoutCount = adapter.getHeaderLayoutCount();
        }
        // Replaces the data in every case, so an empty list clears the previous results.
        adapter.replaceData(list);
    }

    @Override
    public String getPageName() {
        // Title shown for this page.
        return "搜索";
    }
}
