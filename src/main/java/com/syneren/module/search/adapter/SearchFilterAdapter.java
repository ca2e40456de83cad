package com.syneren.module.search.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.module.search.bean.AppSearchCategory;

import app.resource2.LayoutIds;
import app.resource2.ResourceIds;

import java.util.List;

/**
 * The search categories as tiles of the search entry page; a tap opens the category's list.
 */
public class SearchFilterAdapter extends BaseQuickAdapter<AppSearchCategory, BaseViewHolder> {

    /**
     * Every tile uses the same layout; tap handling is set by the caller.
     */
    public SearchFilterAdapter(List<AppSearchCategory> data) {
        super(LayoutIds.module_search_item_search_filter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppSearchCategory item) {
        // Only the category name is bound.
        helper.setText(ResourceIds.tv_name, item.name);
    }
}
