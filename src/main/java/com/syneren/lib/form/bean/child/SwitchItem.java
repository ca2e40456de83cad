package com.syneren.lib.form.bean.child;

import android.view.View;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.lib.form.IdRes;
import com.syneren.lib.form.LayoutRes;
import com.syneren.lib.form.core.FormItem;

/**
 * A title with an on/off switch; the item keeps the switch's state.
 */
public class SwitchItem extends FormItem {

    /** Handles a flip of the switch: the item, the switch and its new state. */
    public interface SwitchListener {
        void onCheckedChanged(FormItem item, View view, boolean isChecked);
    }

    private boolean checked;

    SwitchItem(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    public int getItemType() {
        return TYPE_SWITCH;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes.lib_form_form_switch_item;
    }

    @Override
    public void bind(BaseViewHolder helper) {
        helper.setText(IdRes.tv_title, getTitle());
        CompoundButton switchButton = helper.getView(IdRes.switch_btn);
        // The old listener is dropped first, so setting the bound state does not report back.
        switchButton.setOnCheckedChangeListener(null);
        switchButton.setChecked(checked);
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checked = isChecked;
            }
        });
    }

    public static class Builder extends FormItem.Builder<SwitchItem, Builder> {

        private boolean checked;

        public Builder setChecked(boolean checked) {
            this.checked = checked;
            return this;
        }

        @Override
        protected SwitchItem create() {
            return new SwitchItem(checked);
        }
    }
}
