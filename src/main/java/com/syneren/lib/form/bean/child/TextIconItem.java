package com.syneren.lib.form.bean.child;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.lib.form.IdRes;
import com.syneren.lib.form.LayoutRes;
import com.syneren.lib.form.core.FormItem;

import app.ui.image.ImageLoader;

/**
 * A title with an image at the right end, loaded from url; iconRes shows while loading and when
 * the url is empty or fails. An arrow shows when the row is clickable or in arrow mode.
 */
public class TextIconItem extends FormItem {

    /** The url the item was built with, which isIconChanged compares against. */
    private final String originalUrl;

    private String url;

    private final int iconRes;

    TextIconItem(String url, int iconRes) {
        this.originalUrl = url;
        this.url = url;
        this.iconRes = iconRes;
    }

    public String getIconUrl() {
        return url;
    }

    /** Sets the image's url or local path, e.g. a picked photo, and rebinds a row already shown. */
    public void setIconUrl(String url) {
        this.url = url;
        refresh();
    }

    /** Whether the url differs from the one the item was built with. */
    public boolean isIconChanged() {
        return !TextUtils.equals(url, originalUrl);
    }

    @Override
    public int getItemType() {
        return TYPE_TEXT_ICON;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes.lib_form_form_text_icon_icon;
    }

    @Override
    public void bind(BaseViewHolder helper) {
        helper.setText(IdRes.tv_title, getTitle());
        ImageView icon = helper.getView(IdRes.iv_icon);
        ImageLoader.with(icon).load(url).placeholder(iconRes).error(iconRes).display();
        helper.setGone(IdRes.iv_arrow, getClickListener() != null || isArrowMode());
    }

    public static class Builder extends FormItem.Builder<TextIconItem, Builder> {

        private String url;

        private int iconRes;

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setIconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        @Override
        protected TextIconItem create() {
            return new TextIconItem(url, iconRes);
        }
    }
}
