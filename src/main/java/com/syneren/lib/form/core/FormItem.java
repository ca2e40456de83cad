package com.syneren.lib.form.core;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A form cell with a title, a caller's tag and an optional click listener, which FormView calls
 * when the row is tapped. FormFactory stores the item's place in its section in width (index in
 * the section) and height (size of the section), which FormDivider reads.
 */
public abstract class FormItem extends FormCell {

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    private String title;

    private Object tag;

    private OnItemClickListener clickListener;

    private boolean readOnly;

    private boolean expanded;

    private int width;

    private int height;

    private int dividerHeight;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public OnItemClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getDividerHeight() {
        return dividerHeight;
    }

    public void setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
    }

    /**
     * Collects the settings common to all items; each item type adds its own and creates the
     * item in create().
     */
    public abstract static class Builder<I extends FormItem, B extends Builder<I, B>> {

        private String title;

        private Object tag;

        private OnItemClickListener clickListener;

        public B setTitle(String title) {
            this.title = title;
            return self();
        }

        public B setTag(Object tag) {
            this.tag = tag;
            return self();
        }

        public B setClickListener(OnItemClickListener clickListener) {
            this.clickListener = clickListener;
            return self();
        }

        protected abstract I create();

        public I build() {
            I item = create();
            item.setTitle(title);
            item.setTag(tag);
            item.setClickListener(clickListener);
            return item;
        }

        @SuppressWarnings("unchecked")
        protected B self() {
            return (B) this;
        }
    }
}
