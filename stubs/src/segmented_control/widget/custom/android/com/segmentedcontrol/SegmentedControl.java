/* Stand-in for SegmentedControl (segmented_control.widget.custom.android.com.segmentedcontrol), not served by any registry: only the members this app calls. */
package segmented_control.widget.custom.android.com.segmentedcontrol;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import segmented_control.widget.custom.android.com.segmentedcontrol.item.SegmentViewHolder;
import segmented_control.widget.custom.android.com.segmentedcontrol.listeners.OnSegmentSelectRequestListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of equal-width text segments of which one can be selected. The segments come from the
 * layout attribute "segments" (a string-array reference) or from {@link #addSegments}. A tapped
 * segment is selected when the request listener agrees (or when there is none).
 */
public class SegmentedControl extends LinearLayout {
    private static final int ACCENT = 0xFF3F51B5;

    private final List<SegmentViewHolder> segments = new ArrayList<>();
    private OnSegmentSelectRequestListener onSegmentSelectRequestListener;
    private SegmentViewHolder selected;

    public SegmentedControl(Context context) {
        this(context, null);
    }

    public SegmentedControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("segments".equals(attrs.getAttributeName(i))) {
                    int arrayId = attrs.getAttributeResourceValue(i, 0);
                    if (arrayId != 0) {
                        addSegments(getResources().getStringArray(arrayId));
                    }
                }
            }
        }
    }

    public void addSegments(String[] segmentData) {
        int padding = (int) (8 * getResources().getDisplayMetrics().density + 0.5f);
        for (String data : segmentData) {
            TextView view = new TextView(getContext());
            view.setText(data);
            view.setGravity(Gravity.CENTER);
            view.setPadding(padding, padding, padding, padding);
            final SegmentViewHolder holder = new SegmentViewHolder(view, data, segments.size());
            segments.add(holder);
            showSelected(holder, false);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestSelect(holder);
                }
            });
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setOnSegmentSelectRequestListener(OnSegmentSelectRequestListener onSegmentSelectRequestListener) {
        this.onSegmentSelectRequestListener = onSegmentSelectRequestListener;
    }

    public void setSelectedSegment(int position) {
        requestSelect(segments.get(position));
    }

    public void clearSelection() {
        if (selected != null) {
            showSelected(selected, false);
            selected = null;
        }
    }

    private void requestSelect(SegmentViewHolder holder) {
        if (holder == selected) {
            return;
        }
        if (onSegmentSelectRequestListener == null || onSegmentSelectRequestListener.onSegmentSelectRequest(holder)) {
            if (selected != null) {
                showSelected(selected, false);
            }
            selected = holder;
            showSelected(holder, true);
        }
    }

    private void showSelected(SegmentViewHolder holder, boolean isSelected) {
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setStroke((int) Math.max(1, density), ACCENT);
        background.setColor(isSelected ? ACCENT : Color.TRANSPARENT);
        holder.getSectionView().setBackground(background);
        holder.getSectionView().setTextColor(isSelected ? Color.WHITE : ACCENT);
    }
}
