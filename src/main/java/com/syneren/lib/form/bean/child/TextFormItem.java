package com.syneren.lib.form.bean.child;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.lib.form.IdRes;
import com.syneren.lib.form.LayoutRes;
import com.syneren.lib.form.core.FormItem;

/**
 * A text row: title (marked "*" when required) and a text area beside it holding the value, or the
 * hint while the value is empty. FormFactory sets the layout mode (1 input, 2 read-only text), the
 * text's gravity when filled and when empty (0 start, 1 center, 2 end) and its line counts.
 * <p>
 * An enabled input without a click listener takes typing in the row (at most maxLength characters,
 * or inputType when only that is positive). Any other row shows the value; a
 * screen that opens an editor or a picker on a tap sets the result with setValue. A disabled row
 * takes neither typing nor taps.
 */
public class TextFormItem extends FormItem {

    private final int layoutMode;

    private final int filledGravity;

    private final int emptyGravity;

    private final int lines;

    private final int maxLines;

    private final boolean required;

    private final String hint;

    private final int inputType;

    private final int maxLength;

    private final boolean enabled;

    /** The value the item was built with, which hasChanged compares against. */
    private final String originalValue;

    private String value;

    TextFormItem(Builder builder) {
        this.layoutMode = builder.layoutMode;
        this.filledGravity = builder.filledGravity;
        this.emptyGravity = builder.emptyGravity;
        this.lines = builder.lines;
        this.maxLines = builder.maxLines;
        this.required = builder.required;
        this.hint = builder.hint;
        this.inputType = builder.inputType;
        this.maxLength = builder.maxLength;
        this.enabled = builder.enabled;
        this.originalValue = builder.value;
        this.value = builder.value;
    }

    public boolean isRequired() {
        return required;
    }

    public String getValue() {
        return value;
    }

    /** Sets the value, e.g. an editor's or picker's result, and rebinds a row already shown. */
    public void setValue(String value) {
        this.value = value;
        refresh();
    }

    /** Whether the value differs from the one the item was built with. */
    public boolean hasChanged() {
        return !TextUtils.equals(value, originalValue);
    }

    public String getHint() {
        return hint;
    }

    /**
     * The length the screens hand to their editor for this row (EditOptions.setLength); 0 or less
     * for no limit.
     */
    public int getInputType() {
        return inputType;
    }

    /**
     * The most characters the value takes: typing in the row stops there, and a screen passes it
     * to its editor; 0 or less for no limit.
     */
    public int getMaxLength() {
        return maxLength;
    }

    /** A disabled row takes no taps. */
    @Override
    public OnItemClickListener getClickListener() {
        return enabled ? super.getClickListener() : null;
    }

    @Override
    public int getItemType() {
        return TYPE_TEXT;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes.lib_form_form_item_text;
    }

    @Override
    public void bind(BaseViewHolder helper) {
        helper.setText(IdRes.tv_title, required ? "*" + getTitle() : getTitle());
        boolean typing = layoutMode == 1 && enabled && super.getClickListener() == null;
        helper.setGone(IdRes.tv_info, !typing);
        helper.setGone(IdRes.item_form_info, typing);
        TextView info = helper.getView(typing ? IdRes.item_form_info : IdRes.tv_info);
        if (typing) {
            bindInput((EditText) info);
        } else {
            info.setText(value);
        }
        info.setMinLines(lines);
        info.setMaxLines(maxLines);
        info.setHint(hint);
        info.setGravity(gravityFor(value));
    }

    /**
     * The row's EditText is reused by other text items, so the watcher of the item bound before
     * (kept in the view's tag) is removed before this item's value is set.
     */
    private void bindInput(final EditText input) {
        TextWatcher previous = (TextWatcher) input.getTag(IdRes.item_form_info);
        if (previous != null) {
            input.removeTextChangedListener(previous);
        }
        int plainText = maxLines > 1
                ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                : InputType.TYPE_CLASS_TEXT;
        input.setInputType(plainText);
        input.setText(value);
        int limit = maxLength > 0 ? maxLength : inputType;
        input.setFilters(limit > 0
                ? new InputFilter[]{new InputFilter.LengthFilter(limit)} : new InputFilter[0]);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                value = s.toString();
                input.setGravity(gravityFor(value));
            }
        };
        input.addTextChangedListener(watcher);
        input.setTag(IdRes.item_form_info, watcher);
    }

    /** The text area's gravity for value: the filled one, or the empty one while it is empty. */
    private int gravityFor(String value) {
        return toGravity(TextUtils.isEmpty(value) ? emptyGravity : filledGravity)
                | Gravity.CENTER_VERTICAL;
    }

    static int toGravity(int gravity) {
        switch (gravity) {
            case 1:
                return Gravity.CENTER_HORIZONTAL;
            case 2:
                return Gravity.END;
            default:
                return Gravity.START;
        }
    }

    public static class Builder extends FormItem.Builder<TextFormItem, Builder> {

        private int layoutMode;

        private int filledGravity;

        private int emptyGravity;

        private int lines = 1;

        private int maxLines = 1;

        private boolean required;

        private String hint;

        private String value;

        private int inputType;

        private int maxLength;

        private boolean enabled = true;

        public Builder setLayoutMode(int layoutMode) {
            this.layoutMode = layoutMode;
            return this;
        }

        public Builder setFilledGravity(int filledGravity) {
            this.filledGravity = filledGravity;
            return this;
        }

        public Builder setEmptyGravity(int emptyGravity) {
            this.emptyGravity = emptyGravity;
            return this;
        }

        public Builder setLines(int lines) {
            this.lines = lines;
            return this;
        }

        public Builder setMaxLines(int maxLines) {
            this.maxLines = maxLines;
            return this;
        }

        public Builder setRequired(boolean required) {
            this.required = required;
            return this;
        }

        /** The text shown while the value is empty. */
        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        /** The value the item starts with; hasChanged compares against it. */
        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        public Builder setInputType(int inputType) {
            this.inputType = inputType;
            return this;
        }

        public Builder setMaxLength(int maxLength) {
            this.maxLength = maxLength;
            return this;
        }

        /** A disabled row takes neither typing nor taps; rows are enabled unless set otherwise. */
        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        @Override
        protected TextFormItem create() {
            return new TextFormItem(this);
        }
    }
}
