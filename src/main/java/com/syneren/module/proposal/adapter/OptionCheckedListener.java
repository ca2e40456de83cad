/*
 * Copies a checkbox change into its option bean; in single-choice mode a check also resets every
 * other option in the adapter's list and redraws the list.
 */
package com.syneren.module.proposal.adapter;

import android.widget.CompoundButton;

import com.syneren.collection.asset.bean.TextValueBean;

import java.util.List;

class OptionCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final OptionAdapter optionAdapter;
    final TextValueBean option;

    OptionCheckedListener(OptionAdapter optionAdapter, TextValueBean option) {
        this.optionAdapter = optionAdapter;
        this.option = option;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // single choice: checking one option unchecks all others
        if (optionAdapter.single && isChecked) {
            List<TextValueBean> list = optionAdapter.getData();
            for (TextValueBean item : list) {
                // Options are matched by value, so any option sharing the checked option's value
                // also ends up selected.
                if (item.value.equals(option.value)) {
                    item.setSelected(true);
                } else {
                    item.setSelected(false);
                }
            }
            // The full rebind refreshes the other rows; because convert detaches listeners before
            // setting state, those rows do not call back into this loop.
            optionAdapter.notifyDataSetChanged();
        }
        // Unchecking in single-choice mode only clears this option, leaving no option selected.
        option.selected = isChecked;
    }
}
