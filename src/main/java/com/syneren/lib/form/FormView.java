/*
 * Wraps a RecyclerView in a FrameLayout and shows a list of FormCell rows through a FormAdapter
 * with a vertical LinearLayoutManager. Every constructor ends in the four-argument FrameLayout
 * constructor, which needs API level 21, after which init inflates the layout and wires up the
 * adapter. Row clicks are passed to the listener held by the clicked item. setData registers view
 * types before handing the list to the adapter.
 */
package com.syneren.lib.form;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syneren.lib.form.core.FormCell;
import com.syneren.lib.form.core.FormItem;
import app.ui.clicks.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class FormView extends FrameLayout {

    private FormAdapter             adapter;

    private RecyclerView            recyclerView;

    public FormView(@NonNull Context context) {
        this(context, null);
    }

    private void init(Context context) {
        View contentView = LayoutInflater.from(context).inflate(LayoutRes.lib_form_form_view, this, true);
        recyclerView = contentView.findViewById(IdRes.recycler_view);
        // Sets match-parent width and wrap-content height on this view itself.
        setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        adapter = new FormAdapter(new ArrayList<>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A null item, or an item without a click listener, swallows the click.
                FormItem item = (FormItem) adapter.getItem(position);
                // 如果校验下面没有添加监听接口，则屏蔽校验下面的点击事件
                if (item == null || item.getClickListener() == null) {
                    return;
                }
                // Clicks are dropped whenever ClickUtils.isRapidClick returns true.
                if (ClickUtils.isRapidClick()) {
                    return;
                }
                item.getClickListener().onItemClick(adapter, view, position);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    public interface Callback {

    }

    private void setOnItemClickListener(Callback callback) {

    }

    public List<FormCell> getData() {
        return adapter.getData();
    }

    public void setData(List<FormCell> data) {
        // Types must be registered first, so that each cell's layout is known and each cell holds
        // the adapter before setNewData binds the rows.
        adapter.addItemTypes(data);
        adapter.setNewData(data);
    }

    public void setSectionDividerHeight(int height) {
        adapter.setSectionDividerHeight(height);
        // The refresh makes convert run again with the new height. Because heights below 1 are
        // ignored, such a call only rebinds the rows with their current height.
        adapter.notifyDataSetChanged();
    }

    public FormView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FormView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
        // Rebinds every row after the decoration is added.
        adapter.notifyDataSetChanged();
    }

    public void removeItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.removeItemDecoration(decoration);
    }
}
