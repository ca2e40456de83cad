/*
 * Renders each VotingEntity as one list row in one of two modes chosen by showResult. Result mode
 * shows the question, the total replies and one row per option with a count, a percentage and a
 * bar sized by that percentage. Vote mode shows the question and one radio button or checkbox per
 * option, and each check change is written back to the entity through item.check. showResult also
 * picks the row layout in createBaseViewHolder, so it must be set before holders are created;
 * OnlineVotingFragment calls setShowResult before setNewData. Rows are marked non-recyclable
 * because convert appends child views on every bind.
 */
package com.syneren.module.collect.onlinevoting;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.module.collect.DrawableResources;
import com.syneren.module.collect.LayoutResIds;
import com.syneren.module.collect.ViewIds;
import com.syneren.module.collect.bean.VotingEntity;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class OnlineVotingAdapter extends BaseQuickAdapter<VotingEntity, BaseViewHolder> {
    /**
     * Controls both the layout inflated for new holders and the branch taken in convert; holders
     * created before a change keep their old layout.
     */
    private boolean showResult;

    public OnlineVotingAdapter() {
        // Starts with no data; the row layout is chosen later in createBaseViewHolder rather than
        // passed here.
        super(null);
        int[] histogramColors = new int[]{
                DrawableResources.module_opinion_collect_item_online_voting_result_child_histogram_0,
                DrawableResources.module_opinion_collect_item_online_voting_result_child_histogram_1,
                DrawableResources.module_opinion_collect_item_online_voting_result_child_histogram_2,
        };
    }

    public void setShowResult(boolean showResult) {
        this.showResult = showResult;
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(ViewGroup parent, int layoutResId) {
        // The layoutResId argument is ignored, and the layout follows showResult at the moment
        // each holder is created.
        return super.createBaseViewHolder(parent, showResult ? LayoutResIds.module_opinion_collect_item_online_voting_result : LayoutResIds.module_opinion_collect_item_online_voting);
    }

    @Override
    protected void convert(BaseViewHolder helper, VotingEntity item) {
        // convert adds option views to the group on each bind without removing old ones, so a
        // reused holder would show its options twice; turning recycling off avoids that.
        helper.setIsRecyclable(false);
        if (showResult) {
            // Numbering is 1-based from the adapter position, so position 0 with content "Q" reads
            // "1. Q".
            helper.setText(ViewIds.item_tv_title, String.format("%s. %s", helper.getAdapterPosition() + 1, item.content));
            helper.setText(ViewIds.item_tv_result, String.format("投票结果(总数%s人)：", item.replyTotal));

            Context context = helper.itemView.getContext();
            LinearLayout ll_voting_result = helper.getView(ViewIds.item_layout_voting_result);
            int count = item.getOptions().size();
            // One result row is appended per option, in option order.
            for (int i = 0; i < count; i++) {
                View child = createResultItemView(context, item,
                        item.getOptions().get(i), i);
                ll_voting_result.addView(child);
            }
        } else {
            helper.setText(ViewIds.item_tv_title, String.format("%s. %s", helper.getAdapterPosition() + 1, item.content));
            Context context = helper.itemView.getContext();
            RadioGroup rg_voting = helper.getView(ViewIds.item_rg_voting);
            int count = item.getOptions().size();
            for (int i = 0; i < count; i++) {
                View child = createOptionView(context, item,
                        item.getOptions().get(i), i);
                rg_voting.addView(child);
            }
        }
    }

    private View createResultItemView(Context context, VotingEntity entity, VotingEntity.Item option, int position) {
        // Inflated with a null parent, so the root's XML layout params are dropped and addView
        // applies the LinearLayout defaults.
        View child = LayoutInflater.from(context).inflate(LayoutResIds.module_opinion_collect_item_online_voting_result_child, null);
        TextView tv_result_title = child.findViewById(ViewIds.result_result_tv_title);
        tv_result_title.setText(option.text);

        TextView tv_result_num = child.findViewById(ViewIds.result_result_tv_num);
        tv_result_num.setText(String.format("%s人", option.total));

        TextView tv_result_percentage = child.findViewById(ViewIds.result_result_tv_percentage);
        // percent is a fraction that is truncated after scaling, so 0.456 shows "45%".
        tv_result_percentage.setText((int) (option.percent * 100) + "%");

        View view_histogram = child.findViewById(ViewIds.result_result_tv_histogram);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view_histogram.getLayoutParams();
        // The bar width is clamped to the range from 0 to 0.99 of the row: a percent of -0.1
        // becomes 0 and 1.0 becomes 0.99.
        layoutParams.matchConstraintPercentWidth = Math.max(option.percent, 0);
        layoutParams.matchConstraintPercentWidth = Math.min(layoutParams.matchConstraintPercentWidth, 0.99f);
        view_histogram.setLayoutParams(layoutParams);
        return child;
    }

    private View createOptionView(Context context, VotingEntity item, VotingEntity.Item option, int position) {
        CompoundButton button;
        // item.radio selects single choice (radio buttons, made mutually exclusive by the
        // enclosing RadioGroup) or multiple choice (checkboxes).
        if (item.radio) {
            button = new AppCompatRadioButton(context);
        } else {
            button = new AppCompatCheckBox(context);
        }

        button.setButtonDrawable(DrawableResources.ic_checkbox);

        button.setCompoundDrawablePadding(AutoSizeUtils.dp2px(context, 4));
        button.setPadding(AutoSizeUtils.dp2px(context, 12), AutoSizeUtils.dp2px(context, 4), 0, AutoSizeUtils.dp2px(context, 4));
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        button.setLayoutParams(new RadioGroup.LayoutParams(-1, -2));
        // 0x10 | 0x3 is Gravity.CENTER_VERTICAL combined with Gravity.LEFT.
        button.setGravity(0x10 | 0x3);
        // Gives each button a distinct id, which RadioGroup uses to track its checked child.
        button.setId(View.generateViewId());

        button.setText(option.text);
        button.setTextColor(Color.parseColor("#6B6B6B"));
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reports each toggle with the option's index to the entity;
                // OnlineVotingFragment.submitReply later reads the entity's checkedPositions.
                item.check(isChecked, position);
            }
        });

        return button;
    }
}
