/*
 * Draws thin horizontal lines over the items of a RecyclerView: normally one at the top edge of
 * each visible child, with left and right insets, plus an optional line inside the bottom edge of
 * the last visible child. All drawing happens in onDrawOver, and getItemOffsets reserves no space,
 * so each line is painted on top of the child's own content. Chained setters configure the paint,
 * the sizes and which view types count as headers. A header gets no line and also suppresses the
 * line of the child right after it, which the skipNext field carries from one loop step to the
 * next.
 */
package app.ui.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class DividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Used as a set of view types, with key and value equal, and filled only by setHeaderTypes.
     */
    private ArrayMap<Integer, Integer> headerTypes;
    private boolean noTopDivider;
    private boolean drawBottom;
    /**
     * Left and right insets in pixels at index 0 and 1; setInsets converts them from dp.
     */
    private int[] insets;
    private int dividerHeight;
    private ArrayMap<Integer, Integer> excludedTypes;
    // set after a header type, so the following child gets no divider
    private boolean skipNext;
    // off: no line at all
    private boolean showDivider = true;

    /**
     * A single paint draws every line, so a color change applies to all lines on the next draw.
     */
    private Paint paint = new Paint();

    public static DividerDecoration create() {
        return new DividerDecoration();
    }

    private boolean isHeaderType(int type) {
        return headerTypes != null && !headerTypes.isEmpty() && headerTypes.containsKey(type);
    }

    private boolean isExcludedType(int type) {
        return excludedTypes != null && !excludedTypes.isEmpty() && excludedTypes.containsKey(type);
    }

    /**
     * The height is taken as canvas pixels and sizes both the top lines and the bottom line
     * enabled by setDrawBottom.
     */
    public DividerDecoration setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (!showDivider) {
            return;
        }
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            // Consumes the flag a header set on the previous child, so no line is drawn between a
            // header and the item below it.
            if (skipNext) {
                skipNext = false;
                continue;
            }
            View child = parent.getChildAt(i);
            // Both the layout manager and the adapter must be set, since both are dereferenced for
            // every child to find its view type.
            int position = parent.getLayoutManager().getPosition(child);
            int type = parent.getAdapter().getItemViewType(position);
            // With noTopDivider true, the first visible child is handled like the rest and gets a
            // top line. With it false, the first child takes the else branch, where only the
            // bottom-line and header checks run.
            if (noTopDivider || i != 0) {
                // A zero-height child gets no top line and no bottom line, but a zero-height
                // header still hides the next child's line.
                if (child.getHeight() == 0) {
                    if (isHeaderType(type)) {
                        // Returning here, instead of setting skipNext when the header is the last
                        // visible child, keeps the flag from carrying into the next draw pass,
                        // where it would hide the first child's line.
                        if (i == childCount - 1) {
                            return;
                        }
                        skipNext = true;
                    }
                    continue;
                }
                if (!isExcludedType(type)) {
                    if (isHeaderType(type)) {
                        if (i == childCount - 1) {
                            return;
                        }
                        skipNext = true;
                    } else {
                        // Insets shorten the line from both sides, and dividerHeight is used
                        // directly in canvas pixels, without SizeUtils.dp2px. Example: a child spanning
                        // 0..1080 with insets 48 and 48 gets a line from 48 to 1032, one pixel
                        // tall at its top.
                        int left = child.getLeft() + insets[0];
                        int right = child.getRight() - insets[1];
                        int top = child.getTop();
                        int bottom = top + dividerHeight;
                        c.drawRect(left, top, right, bottom, paint);
                    }
                }
                // Only the last visible child gets this line, drawn inside its bottom edge: with
                // bottom 500 and dividerHeight 1 it covers 499 to 500.
                if (drawBottom && i == childCount - 1) {
                    int left = child.getLeft() + insets[0];
                    int right = child.getRight() - insets[1];
                    int top = child.getBottom() - dividerHeight;
                    int bottom = child.getBottom();
                    c.drawRect(left, top, right, bottom, paint);
                    return;
                }
            } else {
                if (drawBottom && i == childCount - 1) {
                    int left = child.getLeft() + insets[0];
                    int right = child.getRight() - insets[1];
                    int top = child.getBottom() - dividerHeight;
                    int bottom = child.getBottom();
                    c.drawRect(left, top, right, bottom, paint);
                }
                // A header in first position also hides the second child's line.
                if (isHeaderType(type)) {
                    if (i == childCount - 1) {
                        return;
                    }
                    skipNext = true;
                }
            }
        }

    }

    public DividerDecoration() {
        this(null);
    }

    public DividerDecoration(Context context) {
        super();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#F5F5F5"));
        // The array must exist before setInsets below writes into it.
        insets = new int[2];
        // Both default insets pass through SizeUtils.dp2px; the default line height is 1.
        setInsets(16, 16);
        dividerHeight = 1;
    }

    public DividerDecoration setInsets(int left, int right) {
        // Each call replaces both insets.
        insets[0] = SizeUtils.dp2px(left);
        insets[1] = SizeUtils.dp2px(right);
        return this;
    }

    public DividerDecoration setDrawBottom(boolean drawBottom) {
        this.drawBottom = drawBottom;
        return this;
    }

    public DividerDecoration setColor(int color) {
        // Replaces the default color set in the constructor.
        paint.setColor(color);
        return this;
    }

    public DividerDecoration setHeaderTypes(int[] types) {
        // Null or empty input keeps any header types set earlier. Otherwise the new set replaces
        // the old one, and repeated types collapse into one entry.
        if (types == null || types.length == 0) {
            return this;
        }
        headerTypes = new ArrayMap<>();
        for (int i = 0, length = types.length; i < length; i++) {
            headerTypes.put(types[i], types[i]);
        }
        return this;
    }

    public DividerDecoration setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
        return this;
    }

    public DividerDecoration setNoTopDivider(boolean noTopDivider) {
        this.noTopDivider = noTopDivider;
        return this;
    }
}
