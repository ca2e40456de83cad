/*
 * Shows each option of a question as a checkbox row, with its text and stored selected flag. The
 * box is disabled when the owning questionnaire adapter is read-only, and the button drawable
 * differs between single and multiple choice. After each bind, a new OptionCheckedListener for
 * that row's option is attached so user toggles are written back into the option bean.
 */
package com.syneren.module.proposal.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.collection.asset.bean.TextValueBean;

import app.resource.drawable.DrawableIds;
import app.resource.drawable.ViewIds;

import java.util.List;

class OptionAdapter extends BaseQuickAdapter<TextValueBean, BaseViewHolder> {

    /**
     * Read on every bind, so rows pick up the read-only flag that is current when they are
     * rebound.
     */
    final QuestionnaireAdapter questionnaireAdapter;
    final boolean single;

    OptionAdapter(QuestionnaireAdapter questionnaireAdapter, int layoutResId, List<TextValueBean> data, boolean single) {
        super(layoutResId, data);
        this.questionnaireAdapter = questionnaireAdapter;
        this.single = single;
    }

    @Override
    protected void convert(BaseViewHolder helper, TextValueBean item) {

        CheckBox checkBox = helper.getView(ViewIds.check_box);
        // The recycled row's old listener is cleared before the checked state is set, so it cannot
        // fire here and write to its former option.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.selected);
        checkBox.setText(item.text);
        checkBox.setEnabled(!questionnaireAdapter.readOnly);
        if (single) {
            checkBox.setButtonDrawable(DrawableIds.ic_checkbox);
        } else {
            checkBox.setButtonDrawable(DrawableIds.ic_checkbox_square);
        }
        // Attached last, after the state is set, so the listener only reacts to later changes to
        // this row's current option.
        checkBox.setOnCheckedChangeListener(new OptionCheckedListener(this, item));
    }
}
