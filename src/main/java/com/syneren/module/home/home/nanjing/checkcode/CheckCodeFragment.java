/*
 * Shows an SMS verification screen for the phone number carried in a CheckIsNewToken argument. It
 * masks the number, asks CheckCodeViewModel to send a code right away and again on each tap of the
 * resend view, and submits the typed code with the same phone. The view model's countdown LiveData
 * drives the resend view's label and enabled state. Its verifySuccess LiveData opens
 * CheckIsNewToken.url in a WebViewFragment inside a ContainerActivity and then finishes the
 * current activity.
 */
package com.syneren.module.home.home.nanjing.checkcode;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.syneren.collection.asset.ui.web.WebViewFragment;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.collection.lib.ui.ContainerActivity;
import com.syneren.module.home.R2;
import com.syneren.module.home.bean.CheckIsNewToken;

import app.ui.util.ClickUtils;
import app.drawable2.ColorRes;
import app.drawable2.LayoutIds;
import app.ui.toolbar.ToolbarType;

public class CheckCodeFragment extends BaseFragment {
    @BindView(R2.id.tv_phone)
    TextView tv_phone;
    @BindView(R2.id.et_sms)
    EditText et_sms;
    @BindView(R2.id.tv_sms)
    TextView tv_sms;
    @BindView(R2.id.tv_ok)
    TextView tv_ok;
    private CheckCodeViewModel viewModel;
    /**
     * Read from the Bundle built by newArguments; initData, submitCode and requestSmsCode all read
     * its phone, so it must be set before any of them runs.
     */
    private CheckIsNewToken checkIsNewToken;

    @Override
    protected String getTitle() {
        return "预算联网安全验证";
    }

    @Override
    public void initView() {
        viewModel = obtainViewModel(CheckCodeViewModel.class);
        if (getArguments() != null) {
            checkIsNewToken = (CheckIsNewToken) getArguments().getSerializable("CheckIsNewToken");
        }

        ClickUtils.setDebouncedClick(tv_sms, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestSmsCode();
            }
        });

        ClickUtils.setDebouncedClick(tv_ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitCode();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.module_home_fragment_check_code;
    }

    @Override
    public void initData() {
        StringBuffer telStr = new StringBuffer();
        telStr.append("+86 ");
        // Masking keeps the first three and last three of eleven characters, so phone needs at
        // least 11 characters or substring throws; 13812345678 becomes "+86 138*****678".
        telStr.append(checkIsNewToken.phone.substring(0, 3));
        telStr.append("*****");
        telStr.append(checkIsNewToken.phone.substring(8, 11));
        tv_phone.setText(telStr.toString());
        // A code is requested as soon as the data is set up, without waiting for a tap.
        requestSmsCode();
        statusLayout.showView();
        KeyboardUtils.showSoftInput(et_sms);
    }

    @Override
    public void bindEvents() {
        // Observing with the fragment as owner stops updates once its lifecycle ends.
        viewModel.countdown.observe(this, (Observer<Long>) aLong -> {
            updateCountdown(aLong);
        });

        viewModel.verifySuccess.observe(this, (Observer<Boolean>) aBoolean -> {
            if (aBoolean) {
                // The web page opens with an empty title, the stored url and no toolbar; it is
                // started before finishActivity so that going back from it does not return to this
                // screen.
                Bundle bundle = WebViewFragment.createArguments("", checkIsNewToken.url, null, ToolbarType.NULL,true);
                ContainerActivity.startWithArgs(getActivity(), WebViewFragment.class.getCanonicalName(), bundle);
                finishActivity();
            }
        });
    }

    /**
     * Stores the value under the same key that initView reads; it travels through putSerializable,
     * so CheckIsNewToken must stay Serializable.
     */
    public static Bundle newArguments(CheckIsNewToken url) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("CheckIsNewToken", url);
        return bundle;
    }

    @SuppressLint("ResourceType")
    private void updateCountdown(long aLong) {
        // Zero or less comes from the timer completing and re-enables resending; any positive
        // value disables the view and shows the seconds left, e.g. 42 gives "42s后重新获取".
        if (aLong <= 0) {
            tv_sms.setTextColor(getResources().getColor(ColorRes.common_btn_bg_blue));
            tv_sms.setEnabled(true);
            tv_sms.setText("重新获取验证码");
        } else {
            tv_sms.setTextColor(getResources().getColor(ColorRes.common_text_explain));
            tv_sms.setEnabled(false);
            String text = aLong + "s后重新获取";
            tv_sms.setText(text);
        }
    }

    private void submitCode() {
        String sms = et_sms.getText().toString().trim();
        // Input made only of spaces trims to empty and is rejected with a toast before any request
        // is sent.
        if (ObjectUtils.isEmpty(sms)) {
            showToast("请输入验证码！");
            return;
        }
        viewModel.verifyCode(sms, checkIsNewToken.phone);
        KeyboardUtils.hideSoftInput(getActivity());

    }

    private void requestSmsCode() {
        viewModel.sendSmsCode(checkIsNewToken.phone);
    }
}
