/*
 * Adapts a proposal menu entry to IFunctionItem. The icon string serves as the URL, the title and
 * function type pass through unchanged, and the count, id and source always come back null.
 */
package com.syneren.module.proposal.bean;

import com.syneren.asset.bean.config.SourceConfig;
import com.syneren.asset.bean.config.page.IFunctionItem;

public class ProposalMenuItem implements IFunctionItem {
    public String icon;
    public String title;
    public int appFuncType;

    @Override
    public String getCount() {
        return null;
    }

    @Override
    public String getId() {
        return null;
    }

    /**
     * Whatever the icon field holds is what the item offers as its URL.
     */
    @Override
    public String getUrl() {
        return icon;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public SourceConfig getSource() {
        return null;
    }

    /**
     * Function type as given; 0 if it was never set.
     */
    @Override
    public int getType() {
        return appFuncType;
    }

}
