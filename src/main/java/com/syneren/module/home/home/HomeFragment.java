package com.syneren.module.home.home;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syneren.asset.bean.config.page.CommonHomePage;
import com.syneren.asset.bean.enums.AppPageType;
import com.syneren.collection.asset.helper.AppConfigHelper;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.lib.router.provdier.IModuleNewsProvider;
import com.syneren.module.home.adapter.FunctionWithMsgAdapter;
import com.syneren.module.home.bean.UnreadInfo;

import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import app.drawable2.DutyCircleApi;
import app.drawable2.LayoutIds;
import app.drawable2.ViewIds;
import app.router.FragmentFactory;
import app.router2.ModuleServices;
import app.rx.bind.RequestBinder;
import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;
import app.ui.util.ClickUtils;
import home.circle.ui.HomeSearchBar;

/**
 * 首页 (page type 1): the search bar with the notice dot, then the parts of the common home page's
 * config: its banner, its function grid and its news list.
 */
public class HomeFragment extends BaseFragment {
    private HomeSearchBar searchBar;
    private FunctionWithMsgAdapter functionAdapter;

    @Override
    public void initView() {
        searchBar = new HomeSearchBar(getView());
        functionAdapter = new FunctionWithMsgAdapter();
        RecyclerView grid = findViewById(ViewIds.recycler_view_func_type);
        grid.setLayoutManager(new GridLayoutManager(getContext(), 4));
        grid.setAdapter(functionAdapter);
        ClickUtils.setDebouncedItemClick(functionAdapter, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FragmentFactory.openFunction(getContext(), functionAdapter.getItem(position));
            }
        });
    }

    @Override
    public void initData() {
        CommonHomePage page = AppConfigHelper.getPageConfig(AppPageType.Common_HomePage, CommonHomePage.class);
        if (page != null) {
            functionAdapter.setTitleOnly(page.center.isHideIconLabel);
            functionAdapter.setNewData(page.center.items);
            IModuleNewsProvider news = ModuleServices.getProvider(IModuleNewsProvider.class);
            getChildFragmentManager().beginTransaction()
                    .replace(ViewIds.fl_banner, news.getBannerNewsFragment(page.banner))
                    .replace(ViewIds.fl_news_list, news.getBottomNewsFragment(page.bottom))
                    .commitAllowingStateLoss();
        }
        statusLayout.showView();
    }

    /**
     * The notice dot shows while the user has unread notices, checked each time the page shows.
     */
    @Override
    protected void onVisible() {
        showUnread(searchBar);
    }

    public static void showUnread(HomeSearchBar searchBar) {
        RequestBinder.bind(ApiProvider.createService(DutyCircleApi.class).getUnreadInfo(), new SimpleCallback<UnreadInfo>() {
            @Override
            public void onSuccess(UnreadInfo info, String message) {
                if (info.unreadCount > 0) {
                    searchBar.showNoticeDot();
                } else {
                    searchBar.hideNoticeDot();
                }
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.module_home_fragment_home;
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
}
