/* Stand-in for SegmentedControl (segmented_control.widget.custom.android.com.segmentedcontrol), not served by any registry: only the members this app calls. */
package segmented_control.widget.custom.android.com.segmentedcontrol.item;

import android.widget.TextView;

/** One segment of a SegmentedControl: its view, its text and its position among all segments. */
public class SegmentViewHolder {
    private final TextView sectionView;
    private final String segmentData;
    private final int absolutePosition;

    public SegmentViewHolder(TextView sectionView, String segmentData, int absolutePosition) {
        this.sectionView = sectionView;
        this.segmentData = segmentData;
        this.absolutePosition = absolutePosition;
    }

    public TextView getSectionView() {
        return sectionView;
    }

    public String getSegmentData() {
        return segmentData;
    }

    public int getAbsolutePosition() {
        return absolutePosition;
    }
}
