/*
 * Shows a centered dialog with one message, a close icon and an OK button. Close only dismisses.
 * OK dismisses and then runs the confirm listener. Content and listener must be set before the
 * dialog is created, because onCreate reads them once. Unlike its sibling dialogs, the constructor
 * leaves popupInfo to the base class.
 */
package com.syneren.collection.asset.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.api.LayoutIds;
import app.api.ResourceIds;
import app.ui.util.ClickUtils;

/**
 * 二次确认
 */
public class SecondConfirmDialog extends com.lxj.xpopup.core.CenterPopupView {

    private View.OnClickListener confirmListener;

    private String content;

    public SecondConfirmDialog(Context context) {
        super(context);
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getImplLayoutId() {
        return LayoutIds.dialog_second_comfirm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        ((TextView) findViewById(ResourceIds.tv_content)).setText(content);

        ClickUtils.setDebouncedClick(findViewById(ResourceIds.iv_close), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        ClickUtils.setDebouncedClick(findViewById(ResourceIds.tv_ok), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // The dialog is dismissed first, and the listener is optional.
                if (confirmListener != null) confirmListener.onClick(view);
            }
        });
    }

    public SecondConfirmDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public SecondConfirmDialog setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }
}
