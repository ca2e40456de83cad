/*
 * Shows a centered dialog with one text field plus confirm and cancel buttons, with default hint
 * and labels. onCreate applies the hint and labels once. Confirm dismisses the dialog and passes
 * the trimmed input to OnInputConfirmListener. Cancel dismisses it and calls cancelListener when
 * one is set.
 */
package com.syneren.collection.asset.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.api.LayoutIds;
import app.api.ResourceIds;
import app.ui.util.ClickUtils;

/**
 * 输入对话框
 */
public class InputDialog extends com.lxj.xpopup.core.CenterPopupView {

    private TextView cancelView;
    private TextView confirmView;
    private EditText inputView;
    /**
     * Default labels; a null label makes onCreate hide that button instead of showing it.
     */
    private String cancelText = "取消";
    private String confirmText = "确定";
    private String hint = "请输入";
    private OnInputConfirmListener confirmListener;
    private OnClickListener cancelListener;

    @Override
    protected int getImplLayoutId() {
        return LayoutIds.dialog_input;
    }

    public InputDialog(Context context) {
        super(context);
        popupInfo = new com.lxj.xpopup.core.PopupInfo();
        popupInfo.popupType = com.lxj.xpopup.enums.PopupType.Center;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        inputView = findViewById(ResourceIds.et_input);
        cancelView = findViewById(ResourceIds.tv_cancel);
        confirmView = findViewById(ResourceIds.tv_confirm);

        // Hint and labels are applied only here, so setters called after the dialog is created
        // have no visible effect.
        inputView.setHint(hint);
        if (confirmText == null) {
            confirmView.setVisibility(View.GONE);
        } else {
            confirmView.setText(confirmText);
            ClickUtils.setDebouncedClick(confirmView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    // Input is trimmed before delivery, so "  abc " arrives as "abc" and blank
                    // input as "".
                    if (confirmListener != null)
                        confirmListener.onConfirm(inputView.getText().toString().trim());
                }
            });
            confirmView.setVisibility(View.VISIBLE);
        }

        // Only a null label hides cancel; an empty string would still show an empty, clickable
        // button.
        if (cancelText == null) {
            cancelView.setVisibility(View.GONE);
        } else {
            cancelView.setText(cancelText);
            ClickUtils.setDebouncedClick(cancelView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    if (cancelListener != null) cancelListener.onClick(view);
                }
            });
            cancelView.setVisibility(View.VISIBLE);
        }
    }

    public InputDialog setHint(String text) {
        this.hint = text;
        return this;
    }

    public InputDialog setConfirm(String text, OnInputConfirmListener listener) {
        // An empty string keeps the current label ("确定" by default), while null is stored and
        // hides the button in onCreate; the listener is replaced in either case.
        if (!"".equals(text)) {
            this.confirmText = text;
        }
        this.confirmListener = listener;
        return this;
    }

    public interface OnInputConfirmListener {
        void onConfirm(String text);
    }
}
