/*
 * Builds the bottom tabs from the bottom-bar layout cached for the current role, pairing each tab
 * with the fragment its item creates. The positions of the IM and to-do items are looked up
 * through AppLayoutWithBottomBar and drive the badges: the to-do count event badges every to-do
 * tab, and the IM message count event, posted by IMFragment with the unread sum, badges the chat
 * tab.
 */
package com.syneren.module.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.syneren.asset.bean.cache.LoginCache;
import com.syneren.collection.asset.bean.config.layout.AppLayoutWithBottomBar;
import com.syneren.collection.asset.helper.EventBusHelper;
import com.syneren.collection.lib.ui.BaseActivity;

import java.util.ArrayList;

import app.data.model.TabItem;
import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;

/**
 * The main screen: one bottom tab per item of the role's bottom-bar layout, each showing the
 * fragment its item gives. The to-do tabs carry the to-do count as a badge, the chat tab the unread
 * messages; the "ToIM" extra selects the chat tab.
 */
public class MainActivity extends BaseActivity {
    CommonTabLayout tab_layout;

    private AppLayoutWithBottomBar appLayout;
    MainViewModel mainViewModel;

    @Override
    protected int getContentLayoutId() {
        return LayoutIds.module_main_activity_main;
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
        builder.setType(ToolbarType.NULL);
        return builder;
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    protected boolean isShowBackButton() {
        return false;
    }

    @Override
    public void initView() {
        mainViewModel = getViewModel(MainViewModel.class);
        appLayout = LoginCache.getAppLayoutImp(AppLayoutWithBottomBar.class);

        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        // tabs and fragments are filled in the same loop, so index i of each belongs to the same
        // item.
        for (AppLayoutWithBottomBar.AppBottomBarItem item : appLayout.bottomBar) {
            int[] picRes = item.getPicRes();
            // The first two icon resources of the item go to the tab.
            tabs.add(new TabItem(item.text, picRes[0], picRes[1]));
            fragments.add(item.getFragment(this));
        }
        // Tab switches swap these fragments inside the fragment_content container.
        tab_layout.setTabData(tabs, this, ResourceIds.fragment_content, fragments);

        int imPosition = AppLayoutWithBottomBar.getIMTabPosition(appLayout);
        // getIMTabPosition is negative when the layout has no chat tab, and then the ToIM extra is
        // ignored.
        if (getIntent().getBooleanExtra("ToIM", false) && imPosition >= 0) {
            tab_layout.setCurrentTab(imPosition);
        }
    }

    @Override
    public void bindEvents() {
        EventBusHelper.todoCountChangeEvent().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                // Every to-do tab gets the same count; a null or zero count hides their badges.
                for (int position : AppLayoutWithBottomBar.getTodoTabPosition(appLayout)) {
                    if (count != null && count > 0) {
                        tab_layout.showMsg(position, count);
                    } else {
                        tab_layout.hideMsg(position);
                    }
                }
            }
        });
        EventBusHelper.imMessageCountChangeEvent().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                // Looked up on each event; with no chat tab in the layout the count is dropped.
                int position = AppLayoutWithBottomBar.getIMTabPosition(appLayout);
                if (position < 0) {
                    return;
                }
                if (count != null && count > 0) {
                    tab_layout.showMsg(position, count);
                } else {
                    tab_layout.hideMsg(position);
                }
            }
        });
    }

    @Override
    public void initData() {
        mainViewModel.loadTodoCount();
    }
}
