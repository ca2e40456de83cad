/*
 * A horizontal step indicator: callers hand StepItem objects to setSteps, and StepViewAdapter
 * draws each one as a row with connector lines, a mark, a name and a status icon. The chainable
 * setters store colors, icons and mark visibility for three status styles in fields of the outer
 * view. The adapter reads those fields each time a row is bound, so styling set before setSteps
 * applies to every row. Rows that are already bound keep their old look until they are rebound.
 */
package com.syneren.collection.asset.ui.stepview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.api.LayoutIds;
import app.api.ResourceIds;

import java.util.ArrayList;
import java.util.List;

public class StepView extends LinearLayout {

    private RecyclerView recyclerView;
    private StepViewAdapter adapter;

    /**
     * Data each step supplies; getCurStepStatus picks which of the three stored styles the row
     * uses.
     */
    public interface StepItem {
        String getStepName();

        String getStepMark();

        int getCurStepStatus();
    }

    /**
     * Nothing in this class assigns this field, so convert shows the row position as the mark and
     * never calls getStepMark.
     */
    private boolean showStepIndex = true;

    private int textColorOne = Color.BLACK;
    private int textColorTwo = Color.BLACK;
    private int textColorThree = Color.BLACK;

    private int lineColorOne = Color.GRAY;
    private int lineColorTwo = Color.GRAY;
    private int lineColorThree = Color.GRAY;

    /**
     * Icon ids start at 0 and the hide flags start false until setStatusOne or setStatusThree
     * fills them.
     */
    private int iconStatusOne, iconStatusTwo, iconStatusThree;
    private boolean hideMarkStatusOne, hideMarkStatusTwo, hideMarkStatusThree;

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the step layout into this view itself, then wires a horizontal, non-reversed list
     * to an adapter that starts with an empty list.
     */
    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View rootView = inflater.inflate(LayoutIds.lib_stepview_step_view, this);
        recyclerView = rootView.findViewById(ResourceIds.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        adapter = new StepViewAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
    }

    public StepView setStatusOne(@DrawableRes int iconId, boolean hideStepMark) {
        iconStatusOne = iconId;
        hideMarkStatusOne = hideStepMark;
        return this;
    }

    /**
     * The other two constructors delegate here, so initViews runs exactly once per instance.
     */
    public StepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Text colors are overwritten with the same three values, so step names always take the color
     * of their status's lines after this call.
     */
    public StepView setLineColors(int colorOne, int colorTwo, int colorThree) {
        lineColorOne = colorOne;
        lineColorTwo = colorTwo;
        lineColorThree = colorThree;

        textColorOne = lineColorOne;
        textColorTwo = lineColorTwo;
        textColorThree = lineColorThree;
        return this;
    }

    public StepView setStatusThree(@DrawableRes int iconId, boolean hideStepMark) {
        iconStatusThree = iconId;
        hideMarkStatusThree = hideStepMark;
        return this;
    }

    /**
     * The unchecked cast lets any StepItem subtype list be handed to the adapter, which replaces
     * its data with it.
     */
    public <T extends StepItem> void setSteps(List<T> steps) {
        adapter.setNewData((List<StepItem>) steps);
    }

    public class StepViewAdapter extends BaseQuickAdapter<StepItem, BaseViewHolder> {
        public StepViewAdapter(List<StepItem> data) {
            super(LayoutIds.lib_stepview_item_step_view, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, StepItem item) {

            // Position 0 is tested first, so a list with one step hides the left line and shows
            // the right one. The last row hides its right line, and middle rows show both.
            if (holder.getAdapterPosition() == 0) {
                holder.setVisible(ResourceIds.line_left, false);
                holder.setVisible(ResourceIds.line_right, true);
            } else if (holder.getAdapterPosition() == getItemCount() - 1) {
                holder.setVisible(ResourceIds.line_left, true);
                holder.setVisible(ResourceIds.line_right, false);
            } else {
                holder.setVisible(ResourceIds.line_left, true);
                holder.setVisible(ResourceIds.line_right, true);
            }

            if (showStepIndex) {
                // Marks are 1-based, for example the third row (position 2) shows "3".
                int idx = holder.getAdapterPosition() + 1;
                holder.setText(ResourceIds.tv_step_mark, String.valueOf(idx));
            } else {
                holder.setText(ResourceIds.tv_step_mark, item.getStepMark());
            }
            holder.setText(ResourceIds.tv_step_name, item.getStepName());
            // Status 1 and any value other than 2 or 3 (for example 0 or 7) fall into the first
            // style.
            switch (item.getCurStepStatus()) {
                case 1:
                default:
                    holder.setBackgroundColor(ResourceIds.line_left, lineColorOne);
                    holder.setBackgroundColor(ResourceIds.line_right, lineColorOne);
                    holder.setTextColor(ResourceIds.tv_step_name, textColorOne);
                    holder.setImageResource(ResourceIds.iv_step_status, iconStatusOne);
                    // When the style's hide flag is true the mark view is set to GONE, so it takes
                    // no space.
                    holder.setGone(ResourceIds.tv_step_mark, hideMarkStatusOne);
                    break;
                case 2:
                    holder.setBackgroundColor(ResourceIds.line_left, lineColorTwo);
                    holder.setBackgroundColor(ResourceIds.line_right, lineColorTwo);
                    holder.setTextColor(ResourceIds.tv_step_name, textColorTwo);
                    holder.setImageResource(ResourceIds.iv_step_status, iconStatusTwo);
                    holder.setGone(ResourceIds.tv_step_mark, hideMarkStatusTwo);
                    break;
                case 3:
                    holder.setBackgroundColor(ResourceIds.line_left, lineColorThree);
                    holder.setBackgroundColor(ResourceIds.line_right, lineColorThree);
                    holder.setTextColor(ResourceIds.tv_step_name, textColorThree);
                    holder.setImageResource(ResourceIds.iv_step_status, iconStatusThree);
                    holder.setGone(ResourceIds.tv_step_mark, hideMarkStatusThree);
                    break;
            }
        }
    }
}
