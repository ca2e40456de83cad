package com.syneren.lib.form.bean.child;

import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.syneren.lib.form.IdRes;
import com.syneren.lib.form.LayoutRes;
import com.syneren.lib.form.core.FormItem;

/**
 * A title with segmented tabs; the item keeps the chosen tab.
 */
public class SegmentTabItem extends FormItem {

    private final String[] tabs;

    private int currentTab;

    SegmentTabItem(String[] tabs) {
        this.tabs = tabs == null ? new String[0] : tabs;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    @Override
    public int getItemType() {
        return TYPE_SEGMENT_TAB;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes.lib_form_form_segment_tab_item;
    }

    @Override
    public void bind(BaseViewHolder helper) {
        helper.setText(IdRes.tv_title, getTitle());
        SegmentTabLayout tabLayout = helper.getView(IdRes.tab);
        tabLayout.setTabData(tabs);
        if (currentTab < tabs.length) {
            tabLayout.setCurrentTab(currentTab);
        }
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentTab = position;
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    public static class Builder extends FormItem.Builder<SegmentTabItem, Builder> {

        private String[] tabs;

        public Builder setTabs(String[] tabs) {
            this.tabs = tabs;
            return this;
        }

        @Override
        protected SegmentTabItem create() {
            return new SegmentTabItem(tabs);
        }
    }
}
