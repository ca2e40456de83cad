/*
 * Shows a paged, keyword-searchable list of people or groups from the IM API and opens a chat when
 * a row is tapped. The tab type from the arguments decides between group rows (3) and person rows,
 * and it is sent with every search request. Submitting a search, pulling to refresh and loading
 * more all go through loadData. Each sets the shared refreshing flag first, so handlePage knows
 * whether to replace the list or append to it. The server-reported total is kept so load-more can
 * stop once every row is shown.
 */
package com.syneren.module.im.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.module.im.activity.ChatActivity;
import com.syneren.module.im.bean.FixedContactBean;
import com.syneren.module.im.bean.request.BindFriendsRequest;
import com.syneren.module.im.bean.request.GetSingleSearchPageRequest;
import com.syneren.module.im.bean.request.PageDataRequest;
import com.syneren.module.im.common.fragment.CommonFragment;
import app.ui.decoration.DividerDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.res.drawable.ImApi;
import app.platform.module.im.R;
import app.data.model.PageResult;
import app.util.request.RequestHelper;
import app.platform.module.im.common.util.TextHighlighter;
import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;

import java.util.List;

public class SearchListFragment extends CommonFragment {

    /**
     * Holds the rows collected so far; its size is the offset sent when loading the next page.
     */
    private BaseQuickAdapter<FixedContactBean, BaseViewHolder> adapter;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private EditText searchInput;
    /**
     * Total taken from the most recent page response; compared with the adapter size to end
     * load-more.
     */
    long totalCount;
    /**
     * True means the next response replaces the list, false means it is appended; read when the
     * response arrives, not when the request was sent.
     */
    boolean refreshing;
    /**
     * Trimmed text of the last submitted search; stays empty until the user submits one, so the
     * first load sends an empty keyword.
     */
    String keyword = "";
    int pageSize = 10;
    /**
     * Read from the arguments in onCreate; 3 selects group rows and group chats, any other value
     * selects person rows.
     */
    int tabType;
    private View emptyView;

    /**
     * Inflates the empty placeholder once and caches it. Its height is the list height minus any
     * header height, e.g. an 800 px list with a 120 px header gives 680 px. Sizes are read on the
     * first call only, so they reflect the layout at that moment.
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
        // refreshing is still false at this point, so the first page goes down the append path in
        // handlePage.
        loadData(0, pageSize);
    }
    @Override
    protected void initViews() {
        super.initViews();
        adapter = new BaseQuickAdapter<FixedContactBean, BaseViewHolder>(R.layout.module_im_item_search) {
            @Override
            protected void convert(BaseViewHolder holder, FixedContactBean item) {
                // Group rows show only the group name and hide both detail lines. Person rows show
                // the nick and the work-place and delegation lines, hiding each line whose value
                // is an empty string. Names may be run through TextHighlighter with the keyword
                // and a red colour resource.
                if(tabType==3){
                    holder.setText(R.id.tv_name,keyword==""?item.getGroupName() :TextHighlighter.highlight(getResources().getColor(R.color.btn_red), item.getGroupName(),keyword));
                    holder.getView(R.id.tv_work_place).setVisibility(View.GONE);
                    holder.getView(R.id.tv_group).setVisibility(View.GONE);
                }else{
                    holder.setText(R.id.tv_name,keyword==""?item.getNick() :TextHighlighter.highlight(getResources().getColor(R.color.btn_red), item.getNick(),keyword));
                    holder.setText(R.id.tv_work_place, "职务:  " + item.getWorkPlace());
                    holder.getView(R.id.tv_work_place).setVisibility("".equals(item.getWorkPlace())?View.GONE:View.VISIBLE);
                    holder.setText(R.id.tv_group, "代表团:  " + item.getDelegationName());
                    holder.getView(R.id.tv_group).setVisibility("".equals(item.getDelegationName())?View.GONE:View.VISIBLE);
                }
            }
        };

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final FixedContactBean contactBean = (FixedContactBean) adapter.getItem(position);
                if(tabType==3){
                    // Chat type 2 opens a group conversation keyed by the group id.
                    ChatActivity.startChat(getActivity(), contactBean.getGroupId(), contactBean.getGroupName(),2);
                }
                else{
                    // The contact is bound as a friend first; the person chat (type 1) opens only
                    // from onSuccess, so nothing happens if binding fails.
                    RequestHelper.subscribe(ApiProvider.createService(ImApi.class).bindFriends(new BindFriendsRequest(contactBean.getIdentifier())), new SimpleCallback<Void>() {
                        @Override
                        public void onSuccess(Void aVoid, String message) {
                            ChatActivity.startChat(activity, contactBean.getIdentifier(), contactBean.getNick(),1);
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
                // Continues from the rows already shown, e.g. 20 rows loaded gives a request with
                // offset 20 and limit 10.
                loadData(adapter.getData().size(), pageSize);
            }
        });

        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action starts a new search from offset 0 in replace mode.
                // finishLoadMore stops a running load-more indicator before the new results
                // arrive.
                keyword = searchInput.getText().toString().trim();
                refreshing = true;
                refreshLayout.finishLoadMore();
                loadData(0, pageSize);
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Defaults to 0 when the key is absent; 0 gives person rows.
            tabType = getArguments().getInt("TabType", 0);
        }
        super.onCreate(savedInstanceState);
    }

    public static SearchListFragment newInstance(int param1) {
        SearchListFragment fragment = new SearchListFragment();
        Bundle args = new Bundle();
        // The int is boxed to an Integer, which is what getInt in onCreate reads back.
        args.putSerializable("TabType", param1);
        fragment.setArguments(args);
        return fragment;
    }



    /**
     * offset is narrowed to int for the request. Results arrive asynchronously and are handled
     * according to whatever refreshing holds at that time. Errors finish the refresh and load-more
     * indicators as failed.
     */
    protected void loadData(long offset, int pageSize) {
        PageDataRequest<GetSingleSearchPageRequest> pageDataRequest = new PageDataRequest<>();
        pageDataRequest.limit = pageSize;
        pageDataRequest.offset = (int) offset;
        // The tab type and current keyword go with every page request, so a load-more keeps the
        // filter of the last search.
        pageDataRequest.data = new GetSingleSearchPageRequest(tabType,keyword);

        RequestHelper.subscribe(ApiProvider.createService(ImApi.class).searchFixedContactPage(pageDataRequest), new SimpleCallback<PageResult<FixedContactBean>>() {
            @Override
            public void onSuccess(PageResult<FixedContactBean> pageResult, String message) {
                handlePage(pageResult);
            }

            @Override
            public void onError(ApiException e) {
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
            }
        });
    }
    private void handlePage(PageResult<FixedContactBean> pageResult) {
        // 记录总数，加载更多会用
        totalCount = pageResult.total;
        // A refresh or new search replaces the rows; a load-more ends the footer indicator and
        // appends.
        if (refreshing) {
            showResults(pageResult.rows);
        } else {
            refreshLayout.finishLoadMore(true);
            adapter.addData(pageResult.rows);
        }
        // Once the shown rows reach the total, load-more is finished, e.g. a total of 23 is
        // reached after pages of 10, 10 and 3.
        if (adapter.getData().size() >= totalCount) {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Ends the refresh indicator, then swaps in the new rows. On an empty result the cached empty
     * view is first detached from any previous parent, because a view can have only one parent,
     * and is then given to the adapter.
     */
    private void showResults(List<FixedContactBean> result) {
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
