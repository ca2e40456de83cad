/*
 * Draws a divider drawable to the right of each child of a horizontal RecyclerView except the
 * last, and reserves room for it. getItemOffsets adds the drawable's intrinsic width to each
 * item's right edge, and onDraw paints the drawable into that gap. When the list clips to its
 * padding, the drawing is clipped to the padding too. Until setDivider is called, nothing is
 * reserved or drawn.
 */
package com.syneren.module.contacts.directory;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemDecoration implementation that can be used for horizontal RecyclerView decoration.
 */
public class DirectoryItemDecoration extends RecyclerView.ItemDecoration {
	private Drawable divider;
	private final Rect bounds = new Rect();

	/**
	 * Sets the {@link Drawable} drawn between items.
	 *
	 * @param divider {@link Drawable} drawn to the right of each item except the last
	 */
	public void setDivider(Drawable divider) {
		if (divider == null) {
			throw new IllegalArgumentException("Drawable cannot be null.");
		}
		this.divider = divider;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		if (divider == null) {
			outRect.set(0, 0, 0, 0);
			return;
		}

		// Room is reserved after every item, the last included, although drawDividers paints
		// nothing after the last one.
		outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
	}

	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		if (parent.getLayoutManager() == null || divider == null) {
			return;
		}
		drawDividers(c, parent);
	}

	private void drawDividers(Canvas canvas, RecyclerView parent) {
		// save and restore keep the padding clip from affecting later drawing on the same canvas.
		canvas.save();
		final int top;
		final int bottom;
		if (parent.getClipToPadding()) {
			top = parent.getPaddingTop();
			bottom = parent.getHeight() - parent.getPaddingBottom();
			canvas.clipRect(
					parent.getPaddingLeft(),
					top,
					parent.getWidth() - parent.getPaddingRight(),
					bottom);
		} else {
			top = 0;
			bottom = parent.getHeight();
		}

		final int childCount = parent.getChildCount();
		// Stops one short of the child count, so the last attached child gets no divider.
		for (int i = 0; i < childCount - 1; i++) {
			final View child = parent.getChildAt(i);
			parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
			// The divider ends at the child's decorated right edge plus its translation, so it
			// follows items as they move, and extends back by its intrinsic width: a right edge of
			// 300 with a 24px drawable gives 276 to 300.
			final int right = bounds.right + Math.round(child.getTranslationX());
			final int left = right - divider.getIntrinsicWidth();
			divider.setBounds(left, top, right, bottom);
			divider.draw(canvas);
		}
		canvas.restore();
	}
}
