/*
 * Shows a centered success dialog after a submission, with a back button and a result button.
 * Back-press and outside touches cannot dismiss it. Back dismisses the dialog and then calls
 * listener.back(). The result button calls onResult without dismissing, leaving it to the listener
 * to decide what happens to the dialog.
 */
package com.syneren.collection.asset.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.api.LayoutIds;
import app.api.ResourceIds;
import app.ui.util.ClickUtils;

/**
 * 提交成功
 */
public class SubmitSuccessDialog extends com.lxj.xpopup.core.CenterPopupView {

    public interface OnSubmitResultListener {
        void back();

        void onResult();
    }

    TextView backView;
    TextView resultView;

    OnSubmitResultListener listener;

    public SubmitSuccessDialog(Context context) {
        super(context);

        popupInfo = new com.lxj.xpopup.core.PopupInfo();
        popupInfo.popupType = com.lxj.xpopup.enums.PopupType.Center;
        // With both back-press and outside-touch dismissal off, the back button (or code calling
        // dismiss) is the only way to close the dialog.
        popupInfo.isDismissOnBackPressed = false;
        popupInfo.isDismissOnTouchOutside = false;
    }

    public SubmitSuccessDialog setListener(OnSubmitResultListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return LayoutIds.dialog_submit_success;
    }

    @Override
    protected int getPopupWidth() {
        // Width is capped at 345 dp; on a 1080 px screen at density 3, 345 dp is 1035 px, so the
        // width is 1035, while a 720 px screen keeps 720.
        int screenWidth = ScreenUtils.getScreenWidth();
        return screenWidth >= SizeUtils.dp2px(345.0F) ? SizeUtils.dp2px(345.0F) : screenWidth;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        backView = findViewById(ResourceIds.tv_back);
        resultView = findViewById(ResourceIds.tv_result);

        ClickUtils.setDebouncedClick(backView, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (listener != null) listener.back();
            }
        });

        ClickUtils.setDebouncedClick(resultView, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the back button, this does not dismiss the dialog.
                if (listener != null) listener.onResult();
            }
        });
    }

}
