package com.syneren.lib.form.bean.child;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.lib.form.IdRes;
import com.syneren.lib.form.LayoutRes;
import com.syneren.lib.form.core.FormItem;

/**
 * A row holding only its title, e.g. above a photo grid. spacing is the title's gravity, as its
 * callers pass it (Gravity.START aligns left, Gravity.CENTER_HORIZONTAL centres it); color, when set, is the title's colour as Color.parseColor reads it (e.g.
 * "#999999"), otherwise the layout's colour.
 */
public class SingleTextItem extends FormItem {

    private final int spacing;

    private final int lines;

    private final int maxLines;

    private final String color;

    SingleTextItem(int spacing, int lines, int maxLines, String color) {
        this.spacing = spacing;
        this.lines = lines;
        this.maxLines = maxLines;
        this.color = color;
    }

    @Override
    public int getItemType() {
        return TYPE_TITLE;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes.lib_form_form_single_item_text;
    }

    @Override
    public void bind(BaseViewHolder helper) {
        TextView title = helper.getView(IdRes.tv_title);
        title.setText(getTitle());
        // The row is reused by other titles, so the layout's colour is kept in the view's tag and
        // comes back for an item without a colour.
        if (title.getTag(IdRes.tv_title) == null) {
            // Saved before any setTextColor on this view, so the tag holds the layout's colour;
            // moving it later would store another item's colour. The key is a resource id, as
            // setTag(int, Object) requires.
            title.setTag(IdRes.tv_title, title.getTextColors());
        }
        if (color != null) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot read, so a
            // bad colour fails the bind.
            title.setTextColor(Color.parseColor(color));
        } else {
            title.setTextColor((ColorStateList) title.getTag(IdRes.tv_title));
        }
        // lines is the minimum height in lines; the defaults 1 and Integer.MAX_VALUE give at least
        // one line and no upper limit.
        title.setMinLines(lines);
        title.setMaxLines(maxLines);
        // A spacing of 0, the builder's default, sets no gravity, and TextView then places the
        // title at top start.
        title.setGravity(spacing);
    }

    public static class Builder extends FormItem.Builder<SingleTextItem, Builder> {

        private int spacing;

        private int lines = 1;

        private int maxLines = Integer.MAX_VALUE;

        private String color;

        public Builder setSpacing(int spacing) {
            this.spacing = spacing;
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

        /** The title's colour, e.g. "#999999"; null keeps the layout's colour. */
        public Builder setColor(String color) {
            this.color = color;
            return this;
        }

        @Override
        protected SingleTextItem create() {
            return new SingleTextItem(spacing, lines, maxLines, color);
        }
    }
}
