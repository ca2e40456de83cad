package com.common.ui.kit.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Leaves space between the items of a list or a grid: horizontal space between the columns,
 * vertical space between the rows, and with includeEdge the same around the outside. 10dp each
 * until set.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int horizontal;
    private int vertical;
    private boolean includeEdge;

    public SpacingItemDecoration(Context context) {
        // 10dp converted to pixels for both directions, until setSpacing changes them.
        horizontal = vertical = SizeUtils.dp2px(10);
    }

    /**
     * In pixels.
     */
    public SpacingItemDecoration setSpacing(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        return this;
    }

    public SpacingItemDecoration setIncludeEdge(boolean includeEdge) {
        this.includeEdge = includeEdge;
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        // Assumes each item takes one span: position 5 in 3 columns is column 2.
        int column = position % spanCount;
        // Each column gives up an equal share, so all cells stay the same width.
        if (includeEdge) {
            // Spacing 30 in 3 columns gives left/right 30/10, 20/20, 10/30; each cell gives up 40,
            // and neighbours add up to 30.
            outRect.left = horizontal - column * horizontal / spanCount;
            outRect.right = (column + 1) * horizontal / spanCount;
            // Only the first row has space above; every row has it below, which also makes the gap
            // between rows.
            outRect.top = position < spanCount ? vertical : 0;
            outRect.bottom = vertical;
        } else {
            // Spacing 30 in 3 columns gives left/right 0/20, 10/10, 20/0; each cell gives up 20,
            // and neighbours add up to 30.
            outRect.left = column * horizontal / spanCount;
            outRect.right = horizontal - (column + 1) * horizontal / spanCount;
            // Space above every row but the first; none below the last.
            outRect.top = position >= spanCount ? vertical : 0;
        }
    }
}
