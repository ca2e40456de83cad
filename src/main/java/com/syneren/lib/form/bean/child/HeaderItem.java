package com.syneren.lib.form.bean.child;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.lib.form.IdRes;
import com.syneren.lib.form.LayoutRes;
import com.syneren.lib.form.core.FormItem;

/**
 * The gap above a section, made by FormFactory. Without a title it is a fixed-height gap; a title
 * makes it selectable, so the row wraps the title instead.
 */
public class HeaderItem extends FormItem {

    @Override
    public void setTitle(String title) {
        super.setTitle(title);
        // Setting the title again updates this too; an empty title turns the row back into a
        // non-selectable gap.
        setSelectable(!TextUtils.isEmpty(title));
    }

    @Override
    public int getItemType() {
        return TYPE_HEADER;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes.lib_form_form_head_item;
    }

    @Override
    public void bind(BaseViewHolder helper) {
        helper.setText(IdRes.tv_header, getTitle());
        // Hidden for a null or empty title.
        helper.setGone(IdRes.tv_header, !TextUtils.isEmpty(getTitle()));
    }
}
