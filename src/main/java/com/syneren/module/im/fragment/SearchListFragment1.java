/*
 * Lists deputies and groups matching a search keyword, page by page, and lets the user share a
 * content item into a chat with the tapped row. The item and an image-share flag come from the
 * arguments in initData and are passed to ShareNewsViewDialog. Nothing loads until the user
 * submits a search or pulls to refresh. A submitted search also shows a loading popup, which
 * either callback dismisses. Person rows are bound as friends before the dialog opens. A confirmed
 * share closes the host activity, posts an empty Payload on RxBus and opens the chat.
 */
package com.syneren.module.im.fragment;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.module.im.activity.ChatActivity;
import com.syneren.module.im.bean.Deputy;
import com.syneren.module.im.bean.request.BindFriendsRequest;
import com.syneren.module.im.bean.request.GetSingleSearchPageRequest;
import com.syneren.module.im.bean.request.PageDataRequest;
import com.syneren.module.im.common.fragment.CommonFragment;
import app.ui.decoration.DividerDecoration;
import com.syneren.module.im.dialog.ShareNewsViewDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import app.res.drawable.ImApi;
import app.platform.module.im.R;
import app.event.bus.RxBus;
import app.data.model.PageResult;
import app.data.model.content.ContentItem;
import app.data.model.content.Payload;
import app.util.request.RequestHelper;
import app.util.common.DensityUtils;
import app.util.common.ImageLoader;
import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this route path, so ARouter can create it by path.
 */
@Route(path = "/module_im/fragment/searchListFragment1")
public class SearchListFragment1 extends CommonFragment  {

    private BaseQuickAdapter<Deputy, BaseViewHolder> adapter;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private EditText searchInput;
    /**
     * Set only from responses to requests with offset 0; later pages compare against that first
     * total.
     */
    long totalCount;
    /**
     * True means the next response replaces the list, false means it is appended; it also decides
     * which indicator an error finishes.
     */
    boolean refreshing;
    String keyword = "";
    int pageSize = 10;

    private View emptyView;
    /**
     * Content item handed to the share dialog; read from the "Data" argument.
     */
    private ContentItem payload;
    /**
     * Non-null only while a search-triggered request is pending; both callbacks dismiss it and
     * clear the field.
     */
    LoadingPopupView loadingDialog3;
    /**
     * Passed to setImageShare on the dialog; read from the "BooleanData" argument.
     */
    private boolean flag=false;

    /**
     * Inflates the empty placeholder once and caches it, sized to the list height minus any header
     * height at the time of the first call.
     */
    private View buildEmptyView() {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            if(adapter.getHeaderLayout()!=null){
                params.height = recyclerView.getHeight() - adapter.getHeaderLayout().getHeight();
            }else{
                params.height = recyclerView.getHeight();
            }
            params.weight = recyclerView.getWidth();
            emptyView.setLayoutParams(params);
        }
        return emptyView;
    }

    @Override
    protected int getPageLayoutId() {
        return R.layout.module_im_fragment_search_list;
    }

    @Override
    protected void initData() {
        super.initData();
        // Requires arguments to be set; the "Data" entry must be a ContentItem or the cast fails.
        payload = (ContentItem) getArguments().getSerializable("Data");
        flag = getArguments().getBoolean("BooleanData");
    }

    @Override
    protected void initViews() {
        super.initViews();
        adapter = new BaseQuickAdapter<Deputy, BaseViewHolder>(R.layout.module_im_item_directory_deputy) {
            @Override
            protected void convert(BaseViewHolder holder, Deputy item) {
                // The contact column is hidden for every row. The same placeholder drawable, a
                // group icon or the default head, is used while the image loads and if it fails,
                // with 4 dp rounded corners.
                holder.setText(R.id.tv_name, item.nick);
                holder.setText(R.id.tv_work, item.getWorkPlace());
                holder.setGone(R.id.tv_contact,false);
                int st = item.isGroup() ? R.drawable.module_im_ic_group : R.drawable.default_head;
                ImageLoader.loadRounded(item.getCompressHeaderImg(), DensityUtils.dp2px(4.0F), (ImageView) holder.getView(R.id.iv_head), st, st);
            }

        };

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Deputy deputy = (Deputy) adapter.getItem(position);
                // Groups go straight to the share dialog; persons are bound as friends first and
                // reach the dialog only when binding succeeds.
                if(deputy.isGroup()){
                    shareToChat(deputy);
                }  else{
                    RequestHelper.subscribe(ApiProvider.createService(ImApi.class).bindFriends(new BindFriendsRequest(deputy.getIdentifier())), new SimpleCallback<Void>() {
                        @Override
                        public void onSuccess(Void aVoid, String message) {
                            shareToChat(deputy);
                        }

                        @Override
                        public void onError(ApiException e) {

                        }
                    });
                }

            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerDecoration(requireContext()));
        recyclerView.setAdapter(adapter);

        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshing = true;
                loadData(0, pageSize);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshing = false;
                // Continues from the rows already shown, e.g. 10 rows loaded gives a request with
                // offset 10 and limit 10.
                loadData(adapter.getData().size(), pageSize);
            }
        });

        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                keyword = searchInput.getText().toString().trim();
                refreshing = true;
                refreshLayout.finishLoadMore();
                // The only call that passes true, so only a submitted search shows the loading
                // popup.
                loadData(0, pageSize,true);
                //隐藏键盘
                InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (null != inputMethodManager) {
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                return true;
            }
        });
    }

    @Override
    protected void bindViews() {
        super.bindViews();
        TextView view = (TextView) findLazyView(R.id.tv_name);
        refreshLayout = (SmartRefreshLayout) findLazyView(R.id.smart_refresh_layout_view);
        recyclerView = (RecyclerView) findLazyView(R.id.recycler_view);
        searchInput = (EditText) findLazyView(R.id.et_search);
    }

    /**
     * Builds the chat target and icon list for the share dialog. For groups the icon list holds a
     * drawable resource id; for persons it holds the compressed header image URL. That is why the
     * list is raw.
     */
    private void  shareToChat(Deputy deputy) {
        String title = deputy.nick;

        boolean isGroup = deputy.isGroup();
        String id = deputy.getIdentifier();

        // Type 2 for a group, 1 for a person, as everywhere in this module.
        ChatInfo chatInfo = new ChatInfo(title, isGroup ? 2 : 1, id);

        List iconUrls = new ArrayList();
        iconUrls.add(isGroup ? R.drawable.module_im_ic_group : deputy.getCompressHeaderImg());

        new ShareNewsViewDialog()
                .setIconUrls(iconUrls)
                .setShareNews(payload)
                .setImageShare(flag)
                .setChatInfo(chatInfo)
                .setCallback(new ShareNewsViewDialog.ShareCallback() {
                    @Override
                    public void onShare() {
                        // 关闭当前页面，通知刷新后跳转到聊天窗口
                        getActivity().finish();
                        // The host activity is finished before the empty Payload is posted and the
                        // chat is started with the fragment's stored context.
                        RxBus.getInstance().post(new Payload());
                        ChatActivity.startChatWithInfo(context, chatInfo);
                    }
                })
                .show(getFragmentManager(), "ShareNewsViewDialog");
    }

    /**
     * Used by refresh and load-more; never shows the loading popup.
     */
    protected void loadData(long offset, int pageSize) {
        loadData(offset,pageSize,false);
    }
    protected void loadData(long offset, int pageSize, boolean isShow) {
        if(isShow){
            // A loading popup with no title text.
            loadingDialog3 = new XPopup.Builder(getContext()).asLoading((String) null);
            loadingDialog3.show();
        }
        PageDataRequest<GetSingleSearchPageRequest> pageDataRequest = new PageDataRequest<>();
        pageDataRequest.limit = pageSize;
        pageDataRequest.offset = (int) offset;
        // Only the keyword is sent; unlike the tabbed list, there is no tab type.
        pageDataRequest.data = new GetSingleSearchPageRequest(keyword);

        RequestHelper.subscribe(ApiProvider.createService(ImApi.class).searchDeputyPage(pageDataRequest), new SimpleCallback<PageResult<Deputy>>() {
            @Override
            public void onSuccess(PageResult<Deputy> pageResult, String message) {
                if (loadingDialog3 != null) {
                    loadingDialog3.dismiss();
                    loadingDialog3 = null;
                }

                // Only a first-page response updates the total, e.g. a first response with total
                // 25 still governs the third page of 5 rows.
                if (offset==0){
                    // 记录总数，加载更多会用
                    totalCount = pageResult.total;
                }
                handlePage(pageResult);
            }

            @Override
            public void onError(ApiException e) {
                if (loadingDialog3 != null) {
                    loadingDialog3.dismiss();
                    loadingDialog3 = null;
                }
                // Only the indicator matching the current mode is finished as failed.
                if (refreshing) {
                    refreshLayout.finishRefresh(false);
                } else {
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }
    private void handlePage(PageResult<Deputy> pageResult) {
        if (refreshing) {
            showResults(pageResult.rows);
        } else {
            refreshLayout.finishLoadMore(true);
            adapter.addData(pageResult.rows);
        }
        if (adapter.getData().size() >= totalCount) {
            // Puts the footer into its no-more-data state once the shown rows reach the first-page
            // total.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public String getPageName() {
        return "搜索";
    }

    /**
     * Ends the refresh indicator, then swaps in the new rows. On an empty result the cached empty
     * view is detached from any earlier parent before it is given to the adapter, because a view
     * can have only one parent.
     */
    private void showResults(List<Deputy> result) {
        refreshLayout.finishRefresh(true);
        if(result.size()==0){
            ViewGroup parent = (ViewGroup) buildEmptyView().getParent();
            if (parent != null) {
                parent.removeView(buildEmptyView());
            }
            adapter.setEmptyView(buildEmptyView());
            adapter.getHeaderLayoutCount();
        }
        adapter.replaceData(result);
    }
}
