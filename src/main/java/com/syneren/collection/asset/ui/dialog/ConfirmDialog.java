/*
 * Shows a centered confirm dialog with an optional title, content block, confirm button and cancel
 * button. Setters only store text and listeners. onCreate reads them once and shows each part only
 * when its text is non-empty, otherwise hiding it. Each button dismisses the dialog before calling
 * its listener.
 */
package com.syneren.collection.asset.ui.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.api.LayoutIds;
import app.api.ResourceIds;
import app.ui.util.ClickUtils;

/**
 * 确认框
 */
public class ConfirmDialog extends com.lxj.xpopup.core.CenterPopupView {

    private TextView titleView;
    private TextView contentView;
    private TextView confirmButton;
    private TextView cancelButton;
    private String titleText;
    private String contentText;
    private String confirmText;
    private String cancelText;
    private OnClickListener confirmListener;
    private OnClickListener cancelListener;
    /**
     * Used as the background tint of the content's parent view; no method in this class changes
     * it, so it stays white.
     */
    private int contentColor = Color.WHITE;

    @Override
    protected int getImplLayoutId() {
        return LayoutIds.dialog_confirm;
    }

    public ConfirmDialog(Context context) {
        super(context);
        popupInfo = new com.lxj.xpopup.core.PopupInfo();
        popupInfo.popupType = com.lxj.xpopup.enums.PopupType.Center;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        titleView = findViewById(ResourceIds.tv_title);
        contentView = findViewById(ResourceIds.tv_content);
        cancelButton = findViewById(ResourceIds.tv_cancel);
        confirmButton = findViewById(ResourceIds.tv_confirm);


        // A null or empty title hides the title view.
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
        // Visibility and tint are applied to the content view's parent, so the whole content
        // container disappears when there is no content.
        if (!TextUtils.isEmpty(contentText)) {
            contentView.setText(contentText);
            ((View) contentView.getParent()).setBackgroundTintList(ColorStateList.valueOf(contentColor));
            ((View) contentView.getParent()).setVisibility(View.VISIBLE);
        } else {
            ((View) contentView.getParent()).setVisibility(View.GONE);
        }

        // Empty or null confirm text hides the button, so a listener passed with empty text never
        // fires; for example, setConfirmButton("", l) leaves only the cancel button.
        if (TextUtils.isEmpty(confirmText)) {
            confirmButton.setVisibility(View.GONE);
        } else {
            confirmButton.setText(confirmText);
            ClickUtils.setDebouncedClick(confirmButton, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is dismissed whether or not a listener was given, and before that
                    // listener runs.
                    dismiss();
                    if (confirmListener != null) confirmListener.onClick(view);
                }
            });
            confirmButton.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(cancelText)) {
            cancelButton.setVisibility(View.GONE);
        } else {
            cancelButton.setText(cancelText);
            ClickUtils.setDebouncedClick(cancelButton, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    // Cancel follows the same order as confirm: dismiss first, then the optional
                    // listener.
                    if (cancelListener != null) cancelListener.onClick(view);
                }
            });
            cancelButton.setVisibility(View.VISIBLE);
        }
    }

    public ConfirmDialog setContent(String text) {
        this.contentText = text;
        return this;
    }

    public ConfirmDialog setTitle(String text) {
        this.titleText = text;
        return this;
    }

    /**
     * The text and listener must be set before the dialog is shown, because onCreate() reads them only
     * once.
     */
    public ConfirmDialog setCancelButton(String text, OnClickListener listener) {
        this.cancelText = text;
        this.cancelListener = listener;
        return this;
    }

    /**
     * Same contract as setCancelButton: empty text hides the confirm button, and values set after
     * the dialog is created are not applied.
     */
    public ConfirmDialog setConfirmButton(String text, OnClickListener listener) {
        this.confirmText = text;
        this.confirmListener = listener;
        return this;
    }
}
