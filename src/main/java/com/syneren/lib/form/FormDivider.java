/*
 * Draws one-pixel divider lines under form rows, reserving space for them in getItemOffsets and
 * painting into that space in onDraw, with the same decision made for each row in both. Rows get
 * no divider if they are editable (unless they are the last of a section), read-only, or of an
 * excluded view type. Visible rows and the last row of a section get a full-width line, but only
 * while showLastDivider is true. Other rows get a line inset from both sides, unless the row is
 * expanded or the next row is editable. onDrawOver adds a line along the top of the first attached
 * child.
 */
package com.syneren.lib.form;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.ArrayMap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syneren.lib.form.core.FormItem;
import app.util.common.DensityUtils;

public class FormDivider extends RecyclerView.ItemDecoration {

    private Paint                   paint;

    /**
     * Left and right insets in pixels for the inset line, converted from dp in setInsets.
     */
    private int[]                   insets;

    /**
     * In pixels; the constructor sets 1 without any dp conversion.
     */
    private int                     dividerHeight;

    private boolean                 showLastDivider = true;

    /**
     * Used as a set, with each excluded view type mapped to itself.
     */
    private ArrayMap<Integer, Integer> excludedTypes;

    private Context                 context;

    public FormDivider(Context context) {
        this.context = context;
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#DEE0E2"));
        insets = new int[2];
        setInsets(16, 16);
        dividerHeight = 1;
    }

    public FormDivider setShowLastDivider(boolean showLastDivider) {
        this.showLastDivider = showLastDivider;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int adapterPosition = parent.getLayoutManager().getPosition(view);
        int viewType = parent.getAdapter().getItemViewType(adapterPosition);
        FormAdapter adapter = (FormAdapter) parent.getAdapter();
        FormItem item = (FormItem) adapter.getItem(adapterPosition);

        // For items from FormFactory.createItemsWithTitle, width is the item's index within its
        // section and height is the section size, so width == height - 1 marks the last item. In a
        // section of 3 editable items, only the one with width 2 gets past this check.
        if (item.isEditable() && item.getWidth() != item.getHeight() - 1) {
            return;
        }

        if (isExcludedType(viewType) || item.isReadOnly()) {
            return;
        }

        if (item.isVisible() || item.getWidth() == item.getHeight() - 1) {
            if (showLastDivider) {
                outRect.bottom = dividerHeight;
            }
        } else {
            // A null next item is treated like a non-editable one, so the divider is still added.
            FormItem nextItem = (FormItem) adapter.getItem(adapterPosition + 1);
            if ((nextItem == null || !nextItem.isEditable()) && !item.isExpanded()) {
                outRect.bottom = dividerHeight;
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int adapterPosition = parent.getLayoutManager().getPosition(child);
            int viewType = parent.getAdapter().getItemViewType(adapterPosition);

            FormAdapter adapter = (FormAdapter) parent.getAdapter();
            FormItem item = (FormItem) adapter.getItem(adapterPosition);

            if (item.isEditable() && item.getWidth() != item.getHeight() - 1) {
                continue;
            }

            if (isExcludedType(viewType) || item.isReadOnly()) {
                continue;
            }

            if (item.isVisible() || item.getWidth() == item.getHeight() - 1) {
                if (showLastDivider) {
                    // Fills the gap reserved by getItemOffsets, from the child's bottom edge down
                    // by dividerHeight, across the full width of the child.
                    c.drawRect(child.getLeft(), child.getBottom(),
                            child.getRight(), child.getBottom() + dividerHeight, paint);
                }
            } else {
                FormItem nextItem = (FormItem) adapter.getItem(adapterPosition + 1);
                if ((nextItem == null || !nextItem.isEditable()) && !item.isExpanded()) {
                    // Fills the same gap, shortened by insets[0] on the left and insets[1] on the
                    // right.
                    c.drawRect(child.getLeft() + insets[0], child.getBottom(),
                            child.getRight() - insets[1], child.getBottom() + dividerHeight, paint);
                }
            }
        }
    }

    /**
     * Runs after the children are drawn, so this line lies over the top edge of the first attached
     * child.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        View child = parent.getChildAt(0);
        if (showLastDivider && child != null) {
            c.drawRect(child.getLeft(), child.getTop(),
                    child.getRight(), child.getTop() + dividerHeight, paint);
        }
    }

    public FormDivider setInsets(int left,
                                 int right) {
        insets[0] = DensityUtils.dp2px(left);
        insets[1] = DensityUtils.dp2px(right);
        return this;
    }

    /**
     * A null or empty array leaves any earlier set in place. A non-empty array replaces the
     * earlier set, and duplicate types collapse into one entry.
     */
    public FormDivider setExcludedTypes(int[] excludedTypes) {
        if (excludedTypes == null || excludedTypes.length == 0) {
            return this;
        }
        this.excludedTypes = new ArrayMap<>();
        for (int i = 0, length = excludedTypes.length; i < length; i++) {
            this.excludedTypes.put(excludedTypes[i], excludedTypes[i]);
        }
        return this;
    }

    private boolean isExcludedType(int viewType) {
        return excludedTypes != null && !excludedTypes.isEmpty()
                && excludedTypes.containsKey(viewType);
    }
}
