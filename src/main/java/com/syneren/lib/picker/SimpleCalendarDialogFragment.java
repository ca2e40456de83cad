package com.syneren.lib.picker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Calendar;

/**
 * Picks a date, and with withTime also the time of day, in a dialog that starts at the value given
 * (today when it is empty or not a date). 确定 hands the choice on as "yyyy-MM-dd" or
 * "yyyy-MM-dd HH:mm".
 */
public class SimpleCalendarDialogFragment extends DialogFragment {

    public interface OnResultListener {
        void onResult(String value);
    }

    private OnResultListener resultListener;

    public static SimpleCalendarDialogFragment newInstance(String value) {
        return newInstance(value, false);
    }

    public static SimpleCalendarDialogFragment newInstance(String value, boolean withTime) {
        Bundle args = new Bundle();
        args.putString("Value", value);
        args.putBoolean("WithTime", withTime);
        SimpleCalendarDialogFragment fragment = new SimpleCalendarDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public SimpleCalendarDialogFragment setResultListener(OnResultListener resultListener) {
        this.resultListener = resultListener;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        boolean withTime = getArguments().getBoolean("WithTime");
        final String pattern = withTime ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd";
        final Calendar calendar = Calendar.getInstance();
        String value = getArguments().getString("Value");
        long millis = TextUtils.isEmpty(value) ? -1 : TimeUtils.string2Millis(value, pattern);
        if (millis != -1) {
            calendar.setTimeInMillis(millis);
        }

        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        final DatePicker datePicker = new DatePicker(getContext());
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        layout.addView(datePicker);
        final TimePicker timePicker = withTime ? new TimePicker(getContext()) : null;
        if (timePicker != null) {
            timePicker.setIs24HourView(true);
            timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(calendar.get(Calendar.MINUTE));
            layout.addView(timePicker);
        }

        return new AlertDialog.Builder(getContext())
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                        if (timePicker != null) {
                            calendar.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
                            calendar.set(Calendar.MINUTE, timePicker.getMinute());
                        }
                        if (resultListener != null) {
                            resultListener.onResult(TimeUtils.millis2String(calendar.getTimeInMillis(), pattern));
                        }
                    }
                })
                .create();
    }
}
