package com.syneren.lib.form.bean.child;

import android.view.Gravity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.lib.form.IdRes;
import com.syneren.lib.form.LayoutRes;
import com.syneren.lib.form.core.FormItem;

/**
 * A text row: title (marked "*" when required) and a text area beside it. Only the settings
 * FormFactory makes so far: layout mode (1 input, 2 read-only text), the text's gravity when
 * filled and when empty (0 start, 1 center, 2 end) and its line counts. The item has no value yet,
 * so the text area takes the empty gravity.
 */
public class TextFormItem extends FormItem {

    private final int layoutMode;

    private final int filledGravity;

    private final int emptyGravity;

    private final int lines;

    private final int maxLines;

    private final boolean required;

    TextFormItem(Builder builder) {
        this.layoutMode = builder.layoutMode;
        this.filledGravity = builder.filledGravity;
        this.emptyGravity = builder.emptyGravity;
        this.lines = builder.lines;
        this.maxLines = builder.maxLines;
        this.required = builder.required;
    }

    public int getLayoutMode() {
        return layoutMode;
    }

    public int getFilledGravity() {
        return filledGravity;
    }

    public boolean isRequired() {
        return required;
    }

    @Override
    public int getItemType() {
        return TYPE_TEXT;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes.lib_form_form_item_text;
    }

    @Override
    public void bind(BaseViewHolder helper) {
        helper.setText(IdRes.tv_title, required ? "*" + getTitle() : getTitle());
        TextView info = helper.getView(IdRes.tv_info);
        info.setMinLines(lines);
        info.setMaxLines(maxLines);
        info.setGravity(toGravity(emptyGravity) | Gravity.CENTER_VERTICAL);
    }

    static int toGravity(int gravity) {
        switch (gravity) {
            case 1:
                return Gravity.CENTER_HORIZONTAL;
            case 2:
                return Gravity.END;
            default:
                return Gravity.START;
        }
    }

    public static class Builder extends FormItem.Builder<TextFormItem, Builder> {

        private int layoutMode;

        private int filledGravity;

        private int emptyGravity;

        private int lines = 1;

        private int maxLines = 1;

        private boolean required;

        public Builder setLayoutMode(int layoutMode) {
            this.layoutMode = layoutMode;
            return this;
        }

        public Builder setFilledGravity(int filledGravity) {
            this.filledGravity = filledGravity;
            return this;
        }

        public Builder setEmptyGravity(int emptyGravity) {
            this.emptyGravity = emptyGravity;
            return this;
        }

        public Builder setLines(int lines) {
            this.lines = lines;
            return this;
        }

        public Builder setMaxLines(int maxLines) {
            this.maxLines = maxLines;
            return this;
        }

        public Builder setRequired(boolean required) {
            this.required = required;
            return this;
        }

        @Override
        protected TextFormItem create() {
            return new TextFormItem(this);
        }
    }
}
