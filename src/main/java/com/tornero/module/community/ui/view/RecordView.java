package com.tornero.module.community.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The shutter of the shoot tab: a tap starts (the take fragment takes a picture on it), a long
 * press cancels the tap and the release after it ends.
 */
public class RecordView extends AppCompatTextView {

    private CutListener listener;
    private boolean pressedLong;

    public RecordView(Context context) {
        this(context, null);
    }

    @SuppressLint("ClickableViewAccessibility")
    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (listener != null) listener.onCutStart();
        });
        setOnLongClickListener(v -> {
            pressedLong = true;
            if (listener != null) listener.onCutCancel();
            // Returning true consumes the long press, so no click fires on release.
            return true;
        });
        setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            // Ends only after a long press. A plain tap's release is ignored here.
            if (pressedLong && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
                pressedLong = false;
                if (listener != null) listener.onCutEnd();
            }
            // Returning false leaves the touch to the view, so click and long click still fire.
            return false;
        });
    }

    public void setRecordListener(CutListener listener) {
        this.listener = listener;
    }
}
