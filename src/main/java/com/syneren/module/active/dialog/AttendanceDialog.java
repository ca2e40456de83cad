/*
 * Dialog for picking an attendance status from a four-segment tab strip and typing a remark, which
 * it hands to a listener on save. onCreateView inflates the layout, onActivityCreated finds the
 * views and wires the tabs and buttons, and onStart sizes and dims the window. A tab tap changes
 * status through mapTabToStatus. On save, labelFor turns that code back into a label. status
 * starts at 2, which matches the first tab. Without a listener, save only closes the dialog.
 */
package com.syneren.module.active.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import com.syneren.module.active.R;
import app.ui.util.ClickUtils;

public class AttendanceDialog extends DialogFragment {
    SegmentTabLayout tabLayout;

    EditText remarkInput;

    /**
     * 1/2/3/4 对应未签/已签/请假/弄虚作假
     */
    int status = 2;

    /**
     * Array order sets the tab positions and differs from the status codes: position 0 is code 2
     * and position 1 is code 1.
     */
    private String[] statusLabels = {"已签", "未签", "请假", "弄虚作假"};

    public static AttendanceDialog newInstance() {
        return new AttendanceDialog();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // If no view was inflated, none of the tabs or buttons are wired.
        if (getView() != null) {
            remarkInput = getView().findViewById(R.id.et_remark);
            tabLayout = getView().findViewById(R.id.tab_layout_attend_status);
            tabLayout.setTabData(statusLabels);
            tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    mapTabToStatus(position);
                }

                // Reselecting a tab keeps the current status.
                @Override
                public void onTabReselect(int position) {

                }
            });

            ClickUtils.setDebouncedClick(getView().findViewById(R.id.tv_cancel), view -> dismiss());
            // Reads status as last set by a tab tap. If the user never taps a tab, save reports 2
            // with the label "已签".
            ClickUtils.setDebouncedClick(getView().findViewById(R.id.tv_save), view -> {
                if (listener != null) {
                    listener.onAttendanceSubmitted(remarkInput.getText().toString(), status, labelFor(status));
                }
                dismiss();
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.module_active_dialog_attendance, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        // Dims the content behind to half and shifts the window 16 pixels on y from its gravity
        // position.
        params.dimAmount = 0.5f;
        params.y = 16;
        window.setAttributes(params);

        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Width is 90% of the screen: a 1080-pixel-wide display gives 972. Height wraps the
            // content.
            int width = (int) (displayMetrics.widthPixels * 0.9);
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    public void setListener(OnAttendanceSubmitListener listener) {
        this.listener = listener;
    }

    private OnAttendanceSubmitListener listener;

    /**
     * Turns a tab position into a status code. For example, position 1 gives 1 and position 2
     * gives 3. Any position outside 0 to 3 falls back to 2.
     */
    private void mapTabToStatus(int pos) {
        switch (pos) {
            case 0:
                status = 2; // 已签
                break;
            case 1:
                status = 1; // 未签
                break;
            case 2:
                status = 3; // 请假
                break;
            case 3:
                status = 4; // 弄虚作假
                break;
            default:
                status = 2;
        }
    }

    /**
     * Inverse of mapTabToStatus. Any code other than 1 to 4 gives the label for 2.
     */
    private String labelFor(int st) {
        switch (st) {
            case 1:
                return "未签";
            case 2:
                return "已签";
            case 3:
                return "请假";
            case 4:
                return "弄虚作假";
            default:
                return "已签";
        }
    }

    public interface OnAttendanceSubmitListener {
        /**
         * @param remark      备注
         * @param status      状态：1-未签到 2-已签到 3-请假 4-弄虚作假
         * @param statusLabel 已签,未签,请假,弄虚作假
         */
        void onAttendanceSubmitted(String remark, int status, String statusLabel);
    }
}
