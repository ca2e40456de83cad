/*
 * Spaces RecyclerView items side by side with a drawable divider. getItemOffsets reserves the
 * divider's intrinsic width on each item's right edge, and onDraw paints the divider into that
 * gap. Nothing is reserved or drawn until setDivider supplies a drawable.
 */
package com.syneren.module.im.fragment.directory;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DrawableItemDecoration extends RecyclerView.ItemDecoration {

    private final Rect bounds = new Rect();
    private Drawable divider;

    /**
     * Sets the {@link Drawable} for this divider.
     *
     * @param drawable Drawable that should be used as a divider.
     */
    public void setDivider(Drawable drawable) {
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        divider = drawable;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() == null || divider == null) return;
        drawDividers(c, parent);
    }

    private void drawDividers(Canvas c, RecyclerView parent) {
        // The save/restore pair undoes the padding clip so later drawing on this canvas is
        // unaffected.
        c.save();

        int top;
        int bottom;
        // When the list clips to its padding, dividers span only the padded height and are clipped
        // to that area.
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            c.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }

        final int childCount = parent.getChildCount();
        // Stops before the last child, so no divider follows the final visible item even though
        // its offset is still reserved.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
            // Adding translationX keeps the divider attached to an item while it is moved by an
            // animation.
            final int right = bounds.right + Math.round(child.getTranslationX());
            final int left = right - divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }

        c.restore();
    }
}
