package com.syneren.collection.asset.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.f0;
import com.blankj.utilcode.util.h0;

import app.api.LayoutIds;
import app.api.ResourceIds;
import app.ui.util.ClickUtils;

/**
 * 提交成功
 */
public class SubmitSuccessDialog extends i.o.a.g.d_2 {

    public interface OnSubmitResultListener {
        void back();

        void onResult();
    }

    TextView backView;
    TextView resultView;

    OnSubmitResultListener listener;

    public SubmitSuccessDialog(Context context) {
        super(context);

        // Centered, with both flags cleared so the dialog stays up until a button is used.
        a_4 = new i.o.a.g.g_2();
        a_4.a = i.o.a.h.f_2.Center;
        a_4.b = false;
        a_4.c = false;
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
        // Width is the screen width capped at 345dp.
        int screenWidth = f0.b();
        return screenWidth >= h0.a(345.0F) ? h0.a(345.0F) : screenWidth;
    }

    @Override
    protected void m() {
        super.m();

        backView = findViewById(ResourceIds.tv_back);
        resultView = findViewById(ResourceIds.tv_result);

        ClickUtils.setDebouncedClick(backView, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                c();
                if (listener != null) listener.back();
            }
        });

        ClickUtils.setDebouncedClick(resultView, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike back, this does not dismiss the dialog; the listener decides what happens
                // next.
                if (listener != null) listener.onResult();
            }
        });
    }

}
