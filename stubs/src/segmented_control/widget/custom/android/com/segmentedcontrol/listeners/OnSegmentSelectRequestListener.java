/* Stand-in for SegmentedControl (segmented_control.widget.custom.android.com.segmentedcontrol), not served by any registry: only the members this app calls. */
package segmented_control.widget.custom.android.com.segmentedcontrol.listeners;

import segmented_control.widget.custom.android.com.segmentedcontrol.item.SegmentViewHolder;

/** Asked before a tapped segment becomes selected; returning false keeps the current selection. */
public interface OnSegmentSelectRequestListener {
    boolean onSegmentSelectRequest(SegmentViewHolder segmentViewHolder);
}
