/*
 * Makes a TextView submit its trimmed text when the keyboard's search, done or go action fires, or
 * when enter is pressed.
 */
package com.syneren.collection.asset.helper;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Search boxes: the keyboard's search, done or go key, or enter, hands the trimmed text on.
 */
public class EditorActionHelper {

    public interface SubmitCallback {
        void onSubmit(TextView v, String text);
    }

    public static void bindSubmitAction(TextView view, final SubmitCallback callback) {
        view.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Enter counts only on ACTION_DOWN, so one key press submits once and not again on
                // release; event may be null, as for soft-keyboard actions.
                boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_GO || enter) {
                    callback.onSubmit(v, v.getText().toString().trim());
                    // Returning true consumes the action, so the keyboard's default handling does
                    // not also run.
                    return true;
                }
                return false;
            }
        });
    }
}
