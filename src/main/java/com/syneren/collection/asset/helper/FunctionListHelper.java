/*
 * Sets up a horizontal RecyclerView of function items and refreshes its contents. setupAdapter
 * must run before updateData, because it creates the FunctionAdapter that updateData writes to.
 */
package com.syneren.collection.asset.helper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syneren.collection.asset.adapter.FunctionAdapter;
import app.ui.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class FunctionListHelper {

    RecyclerView recyclerView;
    FunctionAdapter adapter;

    /**
     * Only stores the view; no adapter exists until setupAdapter is called.
     */
    public FunctionListHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }


    public void setupAdapter(BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        this.adapter = new FunctionAdapter();
        this.recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL,false);
        this.recyclerView.setLayoutManager(layoutManager);
        // Clicks go through ClickUtils' debounced item-click wrapper rather than straight to the
        // listener.
        ClickUtils.setDebouncedItemClick(this.adapter, onItemClickListener);
    }


    public void updateData(List items, boolean hideTitle) {
        // A null list becomes an empty one, so the adapter is cleared instead of failing.
        if (items == null) {
            items = new ArrayList();
        }
        // Item width is recomputed from the item count, with 5 as the second argument, before the
        // data is replaced.
        adapter.updateItemWidth(items.size(), 5);
        adapter.setHideTitle(hideTitle);
        adapter.replaceData(items);
    }

}
