/* Stand-in for XPopup 2.x (com.lxj.xpopup), not served by any registry: only the members this app calls. */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupType;

/**
 * A popup is a view holding its content (getImplLayoutId inflated, or a view built in code);
 * show() puts it into an android Dialog placed by the popup type, dismiss() closes it. onCreate()
 * runs once, before the first show, when the content views can be found.
 */
public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo;

    private Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Layout of the popup content; 0 when the popup builds its content in createImplView. */
    protected int getImplLayoutId() {
        return 0;
    }

    protected View createImplView() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    /** Fixed width in px; 0 keeps the default of the popup type. */
    protected int getPopupWidth() {
        return 0;
    }

    /** Fixed height in px; 0 lets the content decide. */
    protected int getPopupHeight() {
        return 0;
    }

    /** Largest width the content may take when getPopupWidth is 0. */
    protected int getMaxWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    protected PopupType getDefaultPopupType() {
        return PopupType.Center;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public View getPopupContentView() {
        return getChildAt(0);
    }

    public BasePopupView show() {
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (popupInfo.popupType == null) {
            popupInfo.popupType = getDefaultPopupType();
        }
        if (!created) {
            created = true;
            View content = createImplView();
            LayoutParams params = content.getLayoutParams() instanceof LayoutParams
                    ? (LayoutParams) content.getLayoutParams()
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (params.gravity == -1) {
                params.gravity = Gravity.CENTER;
            }
            addView(content, params);
            onCreate();
        }
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.setCanceledOnTouchOutside(Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside));
        if (!dialog.isShowing()) {
            dialog.show();
            onShow();
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private Dialog createDialog() {
        Dialog d = new Dialog(getContext());
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(this);
        d.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface di, int keyCode, KeyEvent event) {
                // Back is swallowed unless the popup may be dismissed by it.
                return keyCode == KeyEvent.KEYCODE_BACK && !Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed);
            }
        });
        d.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface di) {
                BasePopupView.this.onDismiss();
            }
        });
        Window window = d.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            switch (popupInfo.popupType) {
                case Bottom:
                    window.setGravity(Gravity.BOTTOM);
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    break;
                case ImageViewer:
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    break;
                default:
                    window.setGravity(Gravity.CENTER);
                    window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    break;
            }
        }
        return d;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPopupWidth();
        if (width > 0) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        } else {
            int max = getMaxWidth();
            if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                max = Math.min(max, MeasureSpec.getSize(widthMeasureSpec));
            }
            View content = getPopupContentView();
            boolean fill = content != null && content.getLayoutParams() != null
                    && content.getLayoutParams().width == LayoutParams.MATCH_PARENT;
            int mode = fill || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST;
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(max, mode);
        }
        int height = getPopupHeight();
        if (height > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
