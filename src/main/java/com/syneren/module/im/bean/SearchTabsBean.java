/*
 * Describes one search tab: a title, with null read as an empty string, and the tabType that
 * SearchActivity passes to SearchListFragment.newInstance.
 */
package com.syneren.module.im.bean;

import java.io.Serializable;

public class SearchTabsBean implements Serializable {

    private String title;
    private int tabType;

    public int getTabType() {
        return tabType;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
