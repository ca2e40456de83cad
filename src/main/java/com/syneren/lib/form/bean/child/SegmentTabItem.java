/*
 * Shows a title above a segmented tab bar, with the tab texts and starting index fixed by the
 * builder. Each bind fills the reused row from the item's fields and installs a fresh select
 * listener. Choosing a tab stores its index in the item before the listener hears of it, so a row
 * that scrolls away and back shows the user's choice, not the builder's.
 */
package com.syneren.lib.form.bean.child;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.syneren.lib.form.IdRes;
import com.syneren.lib.form.LayoutRes;
import com.syneren.lib.form.core.FormItem;

/**
 * A title with segmented tabs; the item keeps the chosen tab and tells the listener when the user
 * chooses another one.
 */
public class SegmentTabItem extends FormItem {

    public interface TabListener {
        void onTabSelected(FormItem item, View view, int position);
    }

    private final String[] tabs;

    private final TabListener listener;

    private int currentTab;

    SegmentTabItem(String[] tabs, int currentTab, TabListener listener) {
        // A null array becomes empty, so the length check in bind has something to count.
        this.tabs = tabs == null ? new String[0] : tabs;
        this.currentTab = currentTab;
        this.listener = listener;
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
        final SegmentTabLayout tabLayout = helper.getView(IdRes.tab);
        tabLayout.setTabData(tabs);
        // An index at or past the tab count, e.g. 3 with two tabs, is skipped and the layout keeps
        // its own current tab.
        if (currentTab < tabs.length) {
            tabLayout.setCurrentTab(currentTab);
        }
        // Replaced on each bind because rows are reused; a tap on the tab already chosen does
        // nothing.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentTab = position;
                if (listener != null) {
                    listener.onTabSelected(SegmentTabItem.this, tabLayout, position);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    public static class Builder extends FormItem.Builder<SegmentTabItem, Builder> {

        private String[] tabs;

        private int currentTab;

        private TabListener tabListener;

        public Builder setTabs(String[] tabs) {
            this.tabs = tabs;
            return this;
        }

        /** The tab chosen at first; 0 unless set. */
        public Builder setCurrentTab(int currentTab) {
            this.currentTab = currentTab;
            return this;
        }

        public Builder setTabListener(TabListener tabListener) {
            this.tabListener = tabListener;
            return this;
        }

        @Override
        protected SegmentTabItem create() {
            return new SegmentTabItem(tabs, currentTab, tabListener);
        }
    }
}
