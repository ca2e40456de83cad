/*
 * Shows a section's footer note: the text set on the item is written into the footer layout's text
 * view each time the row is bound, and the item reports the footer type so the list inflates that
 * layout.
 */
package com.syneren.lib.form.bean.child;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.lib.form.IdRes;
import com.syneren.lib.form.LayoutRes;
import com.syneren.lib.form.core.FormItem;

/**
 * The note under a section, made by FormFactory from the section's footer.
 */
public class FooterItem extends FormItem {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int getItemType() {
        return TYPE_FOOTER;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes.lib_form_form_foot_item;
    }

    @Override
    public void bind(BaseViewHolder helper) {
        helper.setText(IdRes.tv_footer, text);
    }
}
