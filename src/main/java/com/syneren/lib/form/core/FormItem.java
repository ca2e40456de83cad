package com.syneren.lib.form.core;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A form cell with a title, a caller's tag and an optional click listener, which FormView calls
 * when the row is tapped. A screen may also give it a title provider, which checks the item, and
 * a payload, the data behind what the row shows (e.g. the chosen entries). FormFactory stores the
 * item's place in its section in width (index in the section) and height (size of the section),
 * which FormDivider reads.
 */
public abstract class FormItem extends FormCell {

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    /**
     * Checks an item, e.g. before a form is submitted: returns the text to show the user when the
     * item's value is not acceptable, or null when it is.
     */
    public interface TitleProvider {
        String provideTitle(FormItem item);
    }

    private String title;

    private Object tag;

    private OnItemClickListener clickListener;

    private TitleProvider titleProvider;

    private Object payload;

    private boolean readOnly;

    private boolean expanded;

    private boolean arrowMode;

    private int width;

    private int height;

    private int dividerHeight;

    public String getTitle() {
        return title;
    }

    /** A row already shown is rebound, so it shows the new title. */
    public void setTitle(String title) {
        this.title = title;
        refresh();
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

    public TitleProvider getTitleProvider() {
        return titleProvider;
    }

    public Object getPayload() {
        return payload;
    }

    /** The payload is not shown, so the row is not rebound. */
    public void setPayload(Object payload) {
        this.payload = payload;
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

    /**
     * Joins this item to the row below: FormDivider draws no inset divider under it, e.g. under a
     * title above its photo grid.
     */
    public void expand() {
        this.expanded = true;
    }

    protected boolean isArrowMode() {
        return arrowMode;
    }

    /**
     * Rows that have an arrow (IconTextItem, TextIconItem) show it even when they take no taps;
     * otherwise they show it only with a click listener.
     */
    public void useArrowMode() {
        this.arrowMode = true;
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

        private TitleProvider titleProvider;

        private Object payload;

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

        public B setTitleProvider(TitleProvider titleProvider) {
            this.titleProvider = titleProvider;
            return self();
        }

        public B setPayload(Object payload) {
            this.payload = payload;
            return self();
        }

        protected abstract I create();

        public I build() {
            I item = create();
            item.setTitle(title);
            item.setTag(tag);
            item.setClickListener(clickListener);
            // The field is private and items set no provider themselves; the cast reaches it.
            ((FormItem) item).titleProvider = titleProvider;
            item.setPayload(payload);
            return item;
        }

        @SuppressWarnings("unchecked")
        protected B self() {
            return (B) this;
        }
    }
}
