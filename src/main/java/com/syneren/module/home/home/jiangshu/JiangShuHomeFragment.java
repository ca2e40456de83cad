package com.syneren.module.home.home.jiangshu;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syneren.asset.bean.config.FunctionItem;
import com.syneren.asset.bean.config.page.JiangShuHomePage;
import com.syneren.asset.bean.enums.AppPageType;
import com.syneren.collection.asset.helper.AppConfigHelper;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.module.home.adapter.FunctionSimpleAdapter;

import app.drawable2.LayoutIds;
import app.drawable2.ViewIds;
import app.router.FragmentFactory;
import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;
import app.ui.util.ClickUtils;

/**
 * 界首主页 (page types 34 and 33): the config's top bar, and below it the page of the item chosen
 * there, the first one at the start.
 */
public class JiangShuHomeFragment extends BaseFragment {
    /** Top bar items shown across the screen at once; more scroll. */
    private static final int SHOWN = 4;
    private FunctionSimpleAdapter topBarAdapter;

    @Override
    public void initView() {
        topBarAdapter = new FunctionSimpleAdapter();
        RecyclerView topBar = findViewById(ViewIds.recycler_view_func_type);
        topBar.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        topBar.setAdapter(topBarAdapter);
        ClickUtils.setDebouncedItemClick(topBarAdapter, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showPage(topBarAdapter.getItem(position));
            }
        });
    }

    @Override
    public void initData() {
        JiangShuHomePage page = AppConfigHelper.getPageConfig(AppPageType.JS_HomePage, JiangShuHomePage.class);
        if (page == null) {
            page = AppConfigHelper.getPageConfig(AppPageType.JS_HomePage1, JiangShuHomePage.class);
        }
        if (page != null && page.topBar != null && !page.topBar.isEmpty()) {
            topBarAdapter.updateItemWidth(page.topBar.size(), SHOWN);
            topBarAdapter.setNewData(page.topBar);
            showPage(page.topBar.get(0));
        }
        statusLayout.showView();
    }

    private void showPage(FunctionItem item) {
        androidx.fragment.app.Fragment fragment = FragmentFactory.createFragment(item.getType(), item.getTitle(), item, false);
        if (fragment != null) {
            getChildFragmentManager().beginTransaction().replace(ViewIds.fl_child_container, fragment).commitAllowingStateLoss();
        }
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.module_home_fragment_jiang_shu_home;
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
