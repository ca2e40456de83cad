/*
 * Shows a short news list for one home-page bottom section, described by a `CommonBottom`, plus a
 * "more" link that opens that section's full function. The `CommonBottom` travels serialized in
 * the arguments under "Data" and is read back in `initView`. `initData` posts its setting ID as
 * the request parameter to `HomeNewsListViewModel`, which loads pages of five. The observed page
 * total decides whether the "more" link is shown. `setCommonBottom` and app-config change events
 * both re-run `initData`, so the list reloads for the new settings.
 */
package com.syneren.module.news.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.asset.bean.cache.NewsListItem;
import com.syneren.asset.bean.config.FunctionItem;
import com.syneren.asset.bean.config.page.home.CommonBottom;
import com.syneren.asset.bean.event.EmptyEvent;
import com.syneren.collection.asset.helper.EventBusHelper;
import com.syneren.collection.asset.helper.NewsItemBinder;
import com.syneren.collection.lib.bean.page.PageData;
import com.syneren.collection.lib.ui.list.BasePageListFragment;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.news.R2;
import com.syneren.module.news.bean.NewsListRequest;

import app.router.FragmentFactory;
import app.ui.util.ClickUtils;
import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;
import app.news.api.LayoutRes;

public class HomeNewsListFragment extends BasePageListFragment<NewsListItem> {

    /**
     * Assigned by `HomeNewsListFragment_ViewBinding` from the layout view with the `tv_more` id,
     * and set back to null when the binding is unbound.
     */
    @BindView(R2.id.tv_more)
    TextView tv_more;

    /**
     * Assigned in `getViewModel`; `initData` and `bindEvents` read it, so it must be assigned
     * before either of them runs.
     */
    HomeNewsListViewModel viewModel;
    /**
     * Supplies the setting ID for requests and the target of the "more" link; while it is null,
     * nothing is requested and clicks on "more" are ignored.
     */
    private CommonBottom commonBottom;

    public static HomeNewsListFragment newInstance(CommonBottom data) {
        HomeNewsListFragment fragment = new HomeNewsListFragment();
        fragment.setArguments(createArguments(data));
        return fragment;
    }

    /**
     * The "Data" key must match the key `initView` reads back with `getSerializable`.
     */
    public static Bundle createArguments(CommonBottom data) {
        Bundle args = new Bundle();
        args.putSerializable("Data", data);
        return args;
    }

    @Override
    protected String getTitle() {
        // No title is shown, matching the `ToolbarType.NULL` toolbar set in `configureToolbar`.
        return null;
    }

    @Override
    protected <T extends BasePageListViewModel> T getViewModel() {
        viewModel = obtainViewModel(HomeNewsListViewModel.class);
        return (T)viewModel;
    }

    @Override
    public void initData() {
        // Without a bottom config there is no setting ID, so no request is posted and the list
        // keeps whatever it already shows.
        if (commonBottom == null) {
            return;
        }
        NewsListRequest request = new NewsListRequest();
        request.newsSettingID = commonBottom.getSettingID();
        // LiveData `postValue` hands the request to the main thread asynchronously; if several
        // posts arrive before dispatch, only the last one is delivered.
        viewModel.requestParam.postValue(request);
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            commonBottom = (CommonBottom)getArguments().getSerializable("Data");
        }

        // 默认不支持刷新
        getRefreshLayout().setEnableRefresh(false);
        // With both refresh and load-more turned off, the list only ever shows the first page the
        // view model loads.
        getRefreshLayout().setEnableLoadMore(false);

        ClickUtils.setDebouncedClick(tv_more, v -> {
            if (commonBottom == null) {
                return;
            }
            // Builds a function entry from the bottom's `funcType` and copies its source, so
            // `FragmentFactory` opens the same function this section previews.
            FunctionItem item = new FunctionItem("查看更多", commonBottom.funcType);
            item.source = commonBottom.source;
            FragmentFactory.openFunction(getContext(), item);
        });
    }

    @Override
    protected int getContentLayoutId() {
        return LayoutRes.module_news_fragment_home_news_list;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The base handling runs first; the shared binder then opens the tapped news item from the
        // adapter's data at that position.
        super.onItemClick(adapter, view, position);
        NewsItemBinder.onNewsItemClick(getContext(), adapter, position);
    }

    @Override
    protected int getLayoutId() {
        return LayoutRes.layout_item_title_content_icon_time_tag;
    }

    @Override
    public void bindItem(BaseViewHolder helper, NewsListItem newsListItem) {
        NewsItemBinder.bindNewsItem(helper, newsListItem);
    }

    @Override
    public void bindEvents() {
        viewModel.pageData.observe(this, (Observer<PageData<NewsListItem>>) data -> {
            // The view model pages by five, so for example a total of 6 shows "more", while a
            // total of 5 hides it because every item already fits on the first page.
            if (data.total > 5) {
                tv_more.setVisibility(View.VISIBLE);
            } else {
                tv_more.setVisibility(View.GONE);
            }
        });
        // 配置变化时
        EventBusHelper.appConfigChangeEvent().observe(this, (Observer<EmptyEvent>) e -> {
            // 内容列表, 只重新加载内容
            initData();
        });
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
        // The list is embedded in the home page, so it gets no toolbar of its own.
        builder.setType(ToolbarType.NULL);
        return builder;
    }

    /**
     * Lets a caller, such as the module provider's `bindBottom`, point an existing fragment at a
     * new bottom config; the list then reloads at once.
     */
    public void setCommonBottom(CommonBottom commonBottom) {
        this.commonBottom = commonBottom;
        initData();
    }
}
