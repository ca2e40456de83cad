/*
 * Lays out banner pages in a single row or column. Every item's rectangle is computed once in
 * content coordinates, and only the items that intersect a viewport shifted by scrollOffset are
 * attached. Items are sized at twice paddingRatio of the view's width or height, or at twice
 * itemSize, and the first one starts half an item in from the edge. After each layout or scroll
 * pass, layoutItems scales children between minScale and 1 by how much they overlap a centre band.
 * It then reports the first child overlapping that band by at least half, together with the scroll
 * state, through OnPageChangedListener.
 */
package com.syneren.module.news.view.banner;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class LBannerLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    /**
     * Current orientation. Either {@link RecyclerView#HORIZONTAL} or {@link RecyclerView#VERTICAL}
     */
    int orientation = RecyclerView.HORIZONTAL;
    /**
     * control the item Size
     */
    int itemSize = 0;
    /**
     * width and height ratio
     */
    float paddingRatio = 0.14f;
    /**
     * not center page scale
     */
    float minScale = .8f;
    /**
     * current scroll we  have offset sum
     */
    private int scrollOffset = 0;
    /**
     * position of the first child that is at least half inside the center area
     */
    private int currentPosition = -1;
    /**
     * save all lay out item rects
     */
    private SparseArray<Rect> itemRects = new SparseArray<>();
    /**
     * True for positions that are currently attached, so layoutItems adds each visible item once;
     * entries are reset to false on every full layout and whenever a view is recycled.
     */
    private SparseBooleanArray laidOutPositions = new SparseBooleanArray();
    /**
     * scroll state
     */
    private ScrollState scrollState = ScrollState.IDLE;
    /**
     * callback the position and scroll state
     */
    private OnPageChangedListener pageListener;

    public LBannerLayoutManager() {
    }

    /**
     * Returns the horizontal space available for item layout.
     */
    private int getHorizontalSpace() {
        return getWidth() - getPaddingRight() - getPaddingLeft();
    }

    private int getItemHeight() {
        // Zero in horizontal mode. In vertical mode with itemSize 0 and height 1000, 0.14 gives
        // (int)(1000 * 0.28) = 280; with itemSize 100 it gives 200.
        return orientation == RecyclerView.VERTICAL ? itemSize == 0 ? (int) (getHeight() * (paddingRatio * 2)) : (int) (itemSize * 2) : 0;
    }

    private int getItemWidth() {
        // Mirrors getItemHeight along the width; for example width 1080 with itemSize 0 gives
        // (int)(1080 * 0.28) = 302.
        return orientation == RecyclerView.HORIZONTAL ? itemSize == 0 ? (int) (getWidth() * (paddingRatio * 2)) : (int) (itemSize * 2) : 0;
    }

    /**
     * Returns the vertical space available for item layout.
     */
    private int getVerticalSpace() {
        return getHeight() - getPaddingBottom() - getPaddingTop();
    }

    /**
     * set the page change listener
     */
    public void setPageListener(OnPageChangedListener pageListener) {
        this.pageListener = pageListener;
    }

    /**
     * Returns true if the current layout is horizontal, false otherwise.
     */
    @Override
    public boolean canScrollHorizontally() {
        return orientation == RecyclerView.HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == RecyclerView.VERTICAL;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // Returns the distance from the current offset to the target, taking each position to be
        // the free space (viewport minus one item) apart, plus half an item. For example,
        // horizontal with space 1080 and item width 302 gives 778 per step, so target 2 from
        // offset 0 gives dx = 2 * 778 + 151 = 1707.
        int itemHalfWidth = (orientation == RecyclerView.HORIZONTAL) ? getItemWidth() / 2 : 0;
        int itemHalfHeight = (orientation == RecyclerView.VERTICAL) ? getItemHeight() / 2 : 0;
        float canScrollWidth = getVerticalSpace() - getItemHeight();
        float canScrollHeight = getHorizontalSpace() - getItemWidth();
        float dx = (orientation == RecyclerView.HORIZONTAL) ? (targetPosition * 1f * canScrollHeight + itemHalfWidth - scrollOffset) : 0;
        float dy = (orientation == RecyclerView.VERTICAL) ? (targetPosition * 1f * canScrollWidth + itemHalfHeight - scrollOffset) : 0;
        return new PointF(dx, dy);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        if (orientation == RecyclerView.HORIZONTAL) {
            return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every item's rectangle is then rebuilt from scratch on each full layout.
        super.onLayoutChildren(recycler, state);
        // With no items, the offset goes back to 0 and every view is returned to the recycler.
        if (getItemCount() == 0 || null == recycler || null == state) {
            scrollOffset = 0;
            removeAndRecycleAllViews(recycler);
            return;
        }
        // Scrapping all children, with every laidOutPositions entry then set to false, makes
        // layoutItems add the visible items again.
        detachAndScrapAttachedViews(recycler);
        int itemWidth = getItemWidth();
        int itemHeight = getItemHeight();
        // Only position 0 is measured, and every item is given its measured size.
        View scrap = recycler.getViewForPosition(0);
        measureChildWithMargins(scrap, itemWidth, itemHeight);
        int measuredWidth = getDecoratedMeasuredWidth(scrap);
        int measuredHeight = getDecoratedMeasuredHeight(scrap);
        // The first item starts half an item from the origin, so item width 302 gives left 151;
        // each following item starts at the previous item's right, or bottom in vertical mode.
        int top = (int) (itemHeight * .5f);
        int left = (int) (itemWidth * .5f);
        for (int i = 0; i < getItemCount(); i++) {
            // Reuses the Rect already stored for this position when there is one.
            Rect item = itemRects.get(i);
            if (null == item) {
                item = new Rect();
            }
            int right = left + measuredWidth;
            int bottom = top + measuredHeight;
            item.set(left, top, right, bottom);
            itemRects.put(i, item);
            laidOutPositions.put(i, false);
            if (orientation == RecyclerView.VERTICAL) {
                top = bottom;
            } else {
                left = right;
            }
        }
        layoutItems(recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Maps RecyclerView's int state to a ScrollState, with any other value giving null. This
        // local goes only to the listener; the scrollState field is not changed here.
        ScrollState scrollState = (state == ScrollState.IDLE.getValue()) ?
                ScrollState.IDLE : (state == ScrollState.SETTLING.getValue()) ?
                ScrollState.SETTLING : (state == ScrollState.DRAGGING.getValue()) ? ScrollState.DRAGGING : null;

        if (null != pageListener) {
            pageListener.onPageChanged(currentPosition, scrollState);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int travel = dx;
        int space = getHorizontalSpace();
        int itemWidth = getItemWidth();
        int minStart = -space / 2;
        // Clamps scrollOffset to [-space/2, itemCount * (space - itemWidth) + itemWidth - space/2]
        // and returns the travel actually applied. For example, space 1080, item width 302 and 5
        // items give the range [-540, 3652], so an offset of 3600 with dx 100 has its travel cut
        // to 52.
        int maxStart = (int) (getItemCount() * (space - itemWidth) + itemWidth - space / 2);
        if (scrollOffset + travel < minStart) {
            travel = minStart - scrollOffset;
        } else if (scrollOffset + travel > maxStart) {
            travel = maxStart - scrollOffset;
        }
        scrollOffset += travel;
        // Children move opposite to the scroll, and layoutItems then drops the ones that left the
        // viewport and adds the newly visible ones.
        offsetChildrenHorizontal(-travel);
        if (recycler != null && state != null) {
            layoutItems(recycler, state);
        }
        return travel;
    }

    @Override
    public void scrollToPosition(int position) {
        // Clamping keeps the index within the laid-out items; itemRects is empty before the first layout.
        position = Math.min(Math.max(0, position), getItemCount() - 1);
        // Before the first layout, or with no items (position -1), there is no entry, so only a
        // relayout is requested and scrollOffset stays as it was.
        Rect target = itemRects.get(position);
        if (null != target) {
            // Puts the target's leading edge at the start of the viewport.
            scrollOffset = (orientation == RecyclerView.HORIZONTAL) ? target.left : target.top;
        }
        requestLayout();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int travel = dy;
        int space = getVerticalSpace();
        int itemHeight = getItemHeight();
        int minStart = -space / 2;
        // Same clamping as scrollHorizontallyBy, using the vertical space and item height instead.
        int maxStart = (int) (getItemCount() * (space - itemHeight) + itemHeight - space / 2);
        if (scrollOffset + travel < minStart) {
            travel = minStart - scrollOffset;
        } else if (scrollOffset + travel > maxStart) {
            travel = maxStart - scrollOffset;
        }
        scrollOffset += travel;
        offsetChildrenVertical(-travel);
        if (recycler != null && state != null) {
            layoutItems(recycler, state);
        }
        return travel;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        super.smoothScrollToPosition(recyclerView, state, position);
        if (recyclerView == null || state == null) return;
        // The target is clamped to [0, getItemCount()] before the LinearSmoothScroller is started.
        position = Math.min(Math.max(0, position), getItemCount());
        RecyclerView.SmoothScroller scroller = new LinearSmoothScroller
                (recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    /**
     * in here manager all the child view layout
     */
    private void layoutItems(RecyclerView.Recycler recycler,
                             RecyclerView.State state) {
        // Pre-layout passes, which are used for predictive animations, do nothing here.
        if (state.isPreLayout()) {
            return;
        }
        int itemWidth = getItemWidth();
        int itemHeight = getItemHeight();
        int itemCount = getItemCount();
        // The viewport in content coordinates, offset by scrollOffset along the scroll axis;
        // subtracting parentLeft and parentTop turns item rects into child positions.
        int parentLeft = (orientation == RecyclerView.HORIZONTAL) ? scrollOffset : 0;
        int parentTop = (orientation == RecyclerView.VERTICAL) ? scrollOffset : 0;
        Rect parentRect = new Rect(parentLeft, parentTop, parentLeft + getHorizontalSpace(), parentTop + getVerticalSpace());
        Rect childRect = new Rect();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (null == child) continue;
            childRect.left = getDecoratedLeft(child);
            childRect.top = getDecoratedTop(child);
            childRect.right = getDecoratedRight(child);
            childRect.bottom = getDecoratedBottom(child);
            if (!Rect.intersects(parentRect, childRect)) {
                // Marking the position as not laid out lets it be added again when it scrolls back
                // into view.
                laidOutPositions.put(getPosition(child), false);
                removeAndRecycleView(child, recycler);
            }
        }
        for (int i = 0; i < itemCount; i++) {
            // Attached items are skipped, so only newly visible ones are fetched, measured and
            // placed at their rect minus the viewport origin.
            if (Rect.intersects(parentRect, itemRects.get(i)) && !laidOutPositions.get(i)) {
                View child = recycler.getViewForPosition(i);
                measureChildWithMargins(child, itemWidth, itemHeight);
                addView(child);
                Rect rect = itemRects.get(i);
                layoutDecorated(child, rect.left - parentLeft,
                        rect.top - parentTop,
                        rect.right - parentLeft,
                        rect.bottom - parentTop);
                laidOutPositions.put(i, true);
            }
        }
        // Shrinks the viewport by half an item to form the band that each child's overlap is
        // measured against.
        int padWidth = itemWidth / 2;
        int padHeight = itemHeight / 2;
        //padRect
        parentRect.set(parentRect.left + padWidth, parentRect.top + padHeight, parentRect.right - padWidth,
                parentRect.bottom - padWidth);
        int centerIndex = -1;
        for (int i = 0; i < getItemCount(); i++) {
            View child = getChildAt(i);
            if (child == null) continue;
            int position = getPosition(child);
            float overSize = getOverlapRatio(parentRect, itemRects.get(position));
            float tempValue = 1f - minScale;
            // For example, minScale 0.8 and an overlap of 0.5 give 0.8 + 0.5 * 0.2 = 0.9; an item
            // lying outside the band has a negative overlap and is scaled below minScale.
            float scale = (overSize * tempValue) + minScale;
            child.setScaleY(scale);
            child.setScaleX(scale);
            // The first child, in child order, with an overlap ratio of at least 0.5 becomes the
            // current page.
            if (centerIndex < 0 && overSize >= 0.5f) {
                centerIndex = i;
            }
        }
        // Set to -1 when no child reaches 0.5.
        currentPosition = (centerIndex >= 0) ? getPosition(getChildAt(centerIndex)) : -1;

        // Runs on every layout and every scroll step, so listeners receive many repeats of the
        // same position.
        if (null != pageListener) {
            pageListener.onPageChanged(currentPosition, scrollState);
        }

    }

    private float getOverlapRatio(Rect rect1, Rect rect2) {
        // Divides the overlap along the scroll axis by rect1's length; for example, band [100,
        // 400] and item [300, 600] give (400 - 300) / 300 ≈ 0.33.
        return (orientation == RecyclerView.HORIZONTAL) ? 1f * getOverlap(rect1.left, rect2.left, rect1.right, rect2.right) / rect1.width() : 1f * getOverlap(rect1.top, rect2.top, rect1.bottom, rect2.bottom) / rect1.height();
    }

    private int getOverlap(int s1, int s2, int e1, int e2) {
        // Negative when the two ranges do not meet.
        return Math.min(e1, e2) - Math.max(s1, s2);
    }
}
