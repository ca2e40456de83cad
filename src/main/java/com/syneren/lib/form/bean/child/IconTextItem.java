package com.syneren.lib.form.bean.child;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.lib.form.IdRes;
import com.syneren.lib.form.LayoutRes;
import com.syneren.lib.form.core.FormItem;

/**
 * A menu row: icon, title, an optional text on the right and an arrow when the row is clickable
 * or in arrow mode.
 */
public class IconTextItem extends FormItem {

    private final int iconRes;

    private final String text;

    /**
     * Both values are fixed once built; getText returns the text given to the builder.
     */
    IconTextItem(int iconRes, String text) {
        this.iconRes = iconRes;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public int getItemType() {
        return TYPE_ICON_TEXT;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes.lib_form_form_icon_text_text;
    }

    @Override
    public void bind(BaseViewHolder helper) {
        // An icon of 0 leaves the icon out.
        helper.setGone(IdRes.iv_icon, iconRes != 0);
        if (iconRes != 0) {
            helper.setImageResource(IdRes.iv_icon, iconRes);
        }
        helper.setText(IdRes.tv_title, getTitle());
        helper.setText(IdRes.tv_info, text);
        // Hidden when null or empty, so a row without text keeps no room for it.
        helper.setGone(IdRes.tv_info, !TextUtils.isEmpty(text));
        // The arrow follows the click listener or arrow mode; a row with neither shows no arrow.
        helper.setGone(IdRes.iv_arrow, getClickListener() != null || isArrowMode());
    }

    public static class Builder extends FormItem.Builder<IconTextItem, Builder> {

        private int iconRes;

        private String text;

        public Builder setIconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        /** The text shown at the right end of the row. */
        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        @Override
        protected IconTextItem create() {
            return new IconTextItem(iconRes, text);
        }
    }
}
