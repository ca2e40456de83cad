/*
 * Binds a list of FormCell objects into RecyclerView rows, registering each cell's view type with
 * its layout and giving each cell a reference to this adapter. convert sizes every row before
 * delegating to the cell. Editable cells collapse to zero height, visible non-selectable cells get
 * a fixed section height, and the rest wrap their content.
 */
package com.syneren.lib.form;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.lib.form.core.FormCell;
import app.util.common.DensityUtils;

import java.util.List;

public class FormAdapter extends BaseMultiItemQuickAdapter<FormCell, BaseViewHolder> {

    /**
     * -1 means unset. The first convert that needs a height replaces it with
     * DensityUtils.dp2px(16) and keeps that value from then on.
     */
    private int sectionDividerHeight = -1;
    
    public FormAdapter(List<FormCell> data) {
        super(data);
        addItemTypes(data);
    }

    /**
     * Values below 1 are ignored, so setSectionDividerHeight(0) keeps whatever height is already
     * set.
     */
    public void setSectionDividerHeight(int height) {
        if (height >= 1) {
            this.sectionDividerHeight = height;
        }
    }

    public void addItemTypes(List<FormCell> data) {
        FormCell item;
        for (int i = 0, n = data.size(); i < n; i++) {
            item = data.get(i);
            item.setAdapter(this);
            addItemType(item.getItemType(), item.getLayoutRes());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, FormCell item) {
        // Editable cells get height 0 and return before bind, so they take no space and their
        // views are not filled.
        if (item.isEditable()) {
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
            param.width = ViewGroup.LayoutParams.MATCH_PARENT;
            param.height = 0;
            helper.itemView.setLayoutParams(param);
            return;
        }
        if (item.isVisible() && !item.isSelectable()) {
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
            param.width = ViewGroup.LayoutParams.MATCH_PARENT;
            if (sectionDividerHeight <= 0) {
                sectionDividerHeight = DensityUtils.dp2px(16);
            }
            param.height = sectionDividerHeight;
            helper.itemView.setLayoutParams(param);
        } else {
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
            param.width = ViewGroup.LayoutParams.MATCH_PARENT;
            param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            helper.itemView.setLayoutParams(param);
        }

        item.bind(helper);
    }
}
