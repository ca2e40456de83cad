package com.syneren.lib.form.bean.child;

import android.widget.RadioGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.lib.form.IdRes;
import com.syneren.lib.form.LayoutRes;
import com.syneren.lib.form.core.FormItem;

/**
 * A title with a single choice between two options (the row has two buttons; further options are
 * not shown). Choosing one keeps it and tells the listener its text; the option checked at first
 * is not told.
 */
public class RadioGroupItem extends FormItem {

    public interface RadioListener {
        void onSelected(String value);
    }

    private final String[] options;

    private final RadioListener listener;

    /** Index of the chosen option, -1 for none. */
    private int selected = -1;

    RadioGroupItem(String[] options, RadioListener listener, int selected) {
        // Null options give none, so both buttons are hidden.
        this.options = options == null ? new String[0] : options;
        this.listener = listener;
        this.selected = selected;
    }

    /** Index of the chosen option, -1 for none. */
    public int getCheckedIndex() {
        return selected;
    }

    @Override
    public int getItemType() {
        return TYPE_RADIO_GROUP;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes.lib_form_form_radio_group_item;
    }

    @Override
    public void bind(BaseViewHolder helper) {
        helper.setText(IdRes.tv_title, getTitle());
        final int[] buttons = {IdRes.rb1, IdRes.rb2};
        for (int i = 0; i < buttons.length; i++) {
            // Only the first two options ever get a button; a third can be neither shown nor
            // chosen.
            helper.setGone(buttons[i], i < options.length);
            if (i < options.length) {
                helper.setText(buttons[i], options[i]);
            }
        }
        RadioGroup group = helper.getView(IdRes.rg);
        // A recycled group may still carry another item's listener. Removing it first keeps check
        // and clearCheck from writing into that item's selected or calling a listener for restored
        // state.
        group.setOnCheckedChangeListener(null);
        // Indexes outside 0..1, such as the default -1, leave nothing checked.
        if (selected >= 0 && selected < buttons.length) {
            group.check(buttons[selected]);
        } else {
            group.clearCheck();
        }
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other id, such as -1 after a clear, means nothing is chosen and the listener
                // is not called.
                selected = checkedId == IdRes.rb1 ? 0 : checkedId == IdRes.rb2 ? 1 : -1;
                if (listener != null && selected >= 0) {
                    listener.onSelected(options[selected]);
                }
            }
        });
    }

    public static class Builder extends FormItem.Builder<RadioGroupItem, Builder> {

        private String[] options;

        private RadioListener listener;

        private int checkedIndex = -1;

        public Builder setOptions(String[] options) {
            this.options = options;
            return this;
        }

        public Builder setListener(RadioListener listener) {
            this.listener = listener;
            return this;
        }

        /** Index of the option checked at first; -1 (the default) for none. */
        public Builder setCheckedIndex(int checkedIndex) {
            this.checkedIndex = checkedIndex;
            return this;
        }

        @Override
        protected RadioGroupItem create() {
            return new RadioGroupItem(options, listener, checkedIndex);
        }
    }
}
