/*
 * Drives the login screen from configuration download to role selection. lazyInitData clears the
 * cached login and asks LoginViewModel for the login configuration, whose arrival through
 * loginConfigData decides whether password or SMS mode is shown. A tap on login requests storage
 * permission, validates the current mode's fields, and sends a LoginRequest. The response returns
 * through loginResponseData, where the token and role list are cached and a role is either
 * switched to directly or chosen in RoleSelectFragment. bindEvents relies on the view models that
 * initView creates.
 */
package com.syneren.module.login;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.github.ybq.android.spinkit.SpinKitView;
import com.syneren.asset.bean.cache.LoginCache;
import com.syneren.asset.bean.cache.PushConfig;
import com.syneren.asset.bean.config.AppLoginConfig;
import com.syneren.asset.bean.config.FunctionItem;
import com.syneren.asset.bean.config.layout.AppLayout;
import com.syneren.asset.bean.user.LoginResponse;
import com.syneren.collection.asset.helper.LayoutHelper;
import com.syneren.collection.asset.helper.LogoutHelper;
import com.syneren.collection.asset.push.PushHelper;
import com.syneren.collection.asset.update.AppUpdateHelper;
import com.syneren.collection.lib.bean.MessageDialogParam;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.collection.lib.ui.ContainerActivity;
import com.syneren.module.login.bean.LoginRequest;
import com.syneren.module.login.role.RoleSelectFragment;
import com.syneren.module.login.role.RoleSelectViewModel;
import com.syneren.module.login.security.RsaUtils;
import platform.common.app.asset.keyboard.KeyboardHelper;
import app.router.FragmentFactory;
import app.ui.image.ImageLoader;
import app.ui.util.BadgeUtils;
import app.ui.util.ClickUtils;
import app.ui.toolbar.ToolbarType;
import app.ui.toolbar.ToolbarConfig;

import java.util.List;

public class LoginFragment extends BaseFragment {
    /**
     * These view fields are filled by LoginFragment_ViewBinding when the layout is bound and set
     * back to null on unbind. They are only usable between those two points.
     */
    @BindView(2899)
    ImageView iv_bg;
    @BindView(2911)
    ImageView iv_logo;
    @BindView(3242)
    TextView tv_app_name;
    @BindView(3283)
    TextView tv_platform_name;

    @BindView(2754)
    EditText et_user;
    @BindView(2750)
    EditText et_password;
    @BindView(2932)
    LinearLayout layout_sms;
    @BindView(2751)
    EditText et_phone;
    @BindView(2753)
    EditText et_sms;

    @BindView(3292)
    TextView tv_sms;
    @BindView(3272)
    TextView tv_login;
    @BindView(3247)
    TextView tv_change;

    @BindView(3284)
    TextView tv_private;
    @BindView(3290)
    TextView tv_service;
    @BindView(2929)
    LinearLayout layout_pwd;
    @BindView(3136)
    SpinKitView spin_kit_view;

    /**
     * Assigned in initView and used by bindEvents to register observers. It supplies the
     * configuration, the SMS countdown ticks and the login results.
     */
    LoginViewModel loginViewModel;
    private AppLoginConfig loginConfig;
    /**
     * True when the phone and verification-code fields are active. validateInput, login and the
     * mode toggle all read it; it starts false until applyLoginConfig sets it from the
     * configuration.
     */
    boolean smsLoginMode;

    /**
     * The trimmed text last typed into either et_user or et_phone. Both watchers write it, so
     * switching modes copies the account across. Because setText(null) also fires the watchers,
     * clearing the fields after a login resets it to an empty string.
     */
    private String inputAccount;

    RoleSelectViewModel roleSelectViewModel;

    @Override
    protected int getLayoutId() {
        return LayoutIds.module_login_fragment_login;
    }

    @Override
    public void bindEvents() {
        loginViewModel.loginConfigData.observe(this, new Observer<AppLoginConfig>() {
            @Override
            public void onChanged(AppLoginConfig config) {
                applyLoginConfig(config);
            }
        });

        // Each emission is the number of seconds left on the SMS resend timer; 0 means the button
        // may be used again.
        loginViewModel.countdownData.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                showCountdown(aLong);
            }
        });

        loginViewModel.loginResponseData.observe(this, new Observer<LoginResponse>() {
            @Override
            public void onChanged(LoginResponse response) {
                // Clearing all four fields also fires the text watchers, which empties
                // inputAccount.
                et_phone.setText(null);
                et_sms.setText(null);
                et_user.setText(null);
                et_password.setText(null);

                // The token and role list are cached before the role count is checked, so they are
                // stored even when the empty-list dialog stops the login.
                LoginCache.setToken(response.token);

                List<LoginResponse.Role> regionRoleList = response.regionRoleList;
                LoginCache.setRegionRoleList(regionRoleList);

                // Zero roles shows a warning dialog, and exactly one role is switched to at once.
                // Two or more roles open RoleSelectFragment in a container, with no arguments, for
                // the user to choose.
                if (ObjectUtils.isEmpty(regionRoleList)) {
                    showMessageDialog(MessageDialogParam.simpleDialog("温馨提醒", "角色信息为空，不能登录！"));
                } else if (regionRoleList.size() == 1) {
                    roleSelectViewModel.switchRole(regionRoleList.get(0));
                } else {
                    ContainerActivity.startWithArgs(getContext(), RoleSelectFragment.class.getCanonicalName(), null);
                }
            }
        });

        // After a single-role switch started above, roleSelectViewModel delivers the resulting
        // layout. LayoutHelper then applies it with this fragment as the host.
        roleSelectViewModel.layoutLiveData.observe(this, new Observer<AppLayout>() {
            @Override
            public void onChanged(AppLayout appLayout) {
                LayoutHelper.applyLayout(LoginFragment.this, appLayout);
            }
        });
    }

    /**
     * Puts the remembered account into the field of the mode being shown and blanks that mode's
     * code or password. It then hides the other mode's layout and labels the toggle with the other
     * mode. The flag is stored last, and the toggle click passes its negation, so repeated taps
     * alternate between the two modes.
     */
    private void switchLoginMode(boolean smsLoginMode) {
        if (smsLoginMode) {
            et_phone.setText(inputAccount);
            layout_sms.setVisibility(View.VISIBLE);
            et_sms.setText(null);

            layout_pwd.setVisibility(View.GONE);
            tv_change.setText("用密码登录");
        } else {
            et_user.setText(inputAccount);
            layout_sms.setVisibility(View.GONE);

            layout_pwd.setVisibility(View.VISIBLE);
            et_password.setText(null);

            tv_change.setText("用短信验证码登录");
        }

        this.smsLoginMode = smsLoginMode;
    }

    @Override
    public void initView() {
        // Both view models must exist before bindEvents registers observers on their LiveData
        // fields.
        loginViewModel = obtainViewModel(LoginViewModel.class);
        roleSelectViewModel = obtainViewModel(RoleSelectViewModel.class);

        AppUpdateHelper.checkUpdate(getContext(), false);
        // Password mode is the starting state until applyLoginConfig picks the mode from the
        // configuration.
        layout_sms.setVisibility(View.GONE);
        smsLoginMode = false;

        ClickUtils.setDebouncedClick(tv_sms, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestSmsCode();
            }
        });

        ClickUtils.setDebouncedClick(tv_change, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchLoginMode(!smsLoginMode);
            }
        });

        ClickUtils.setDebouncedClick(tv_login, new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Login proceeds only after the storage permission is granted; a denial leaves the
                // screen unchanged and shows no message.
                PermissionUtils permission = PermissionUtils.permission(new String[]{"STORAGE"});
                permission.callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionDenied) {

                    }

                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        login();
                    }
                });

                permission.request();
            }
        });

        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                inputAccount = s.toString().trim();
            }
        });

        et_user.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                inputAccount = s.toString().trim();
            }
        });
        // reacts to the soft keyboard opening while one of the input fields has focus
        KeyboardHelper.observe(activity, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (height == 0) {
                    return;
                }

                if (et_user != null && et_user.hasFocus()) {
                    return;
                }

                if (et_phone != null && et_phone.hasFocus()) {
                    return;
                }

                if (et_sms != null && et_sms.hasFocus()) {
                    return;
                }
            }
        });

        ClickUtils.setDebouncedClick(tv_private, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentFactory.openFunction(getContext(), new FunctionItem("隐私政策", 4114));
            }
        });

        ClickUtils.setDebouncedClick(tv_service, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentFactory.openFunction(getContext(), new FunctionItem("服务协议", 4115));
            }
        });
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
        builder.setType(ToolbarType.NULL);
        return builder;
    }

    @Override
    protected boolean shouldLoadData() {
        return false;
    }

    @Override
    protected void lazyInitData() {
        // Runs the base class's lazy load first, then clears the cached login. After that it
        // fetches the login configuration and turns push off.
        super.lazyInitData();

        LogoutHelper.clearLoginCache();

        loginViewModel.loadLoginConfig();

        PushHelper.turnOffPush(getContext());
    }

    /**
     * Stops with a toast naming the first empty field. Otherwise it fills in the device fields
     * and, depending on the mode, the credentials, both trimmed. In SMS mode the code travels in
     * the password field as typed, while in password mode the password is encrypted with RsaUtils
     * first. The mode flag is passed on so the view model picks the matching endpoint.
     */
    private void login() {
        String msg = validateInput();
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
            return;
        }

        LoginRequest request = new LoginRequest();
        request.deviceType = BadgeUtils.getBadgeLauncherType();
        request.deviceID = DeviceUtils.getAndroidID();
        if (smsLoginMode) {
            request.userName = et_phone.getText().toString().trim();
            request.password = et_sms.getText().toString().trim();
        } else {
            request.userName = et_user.getText().toString().trim();
            request.password = RsaUtils.encrypt(getContext(), et_password.getText().toString().trim());
        }

        request.pushID = PushConfig.get();

        loginViewModel.requestLogin(smsLoginMode, request);
    }

    /**
     * Checks only that the current mode's two fields are non-empty after trimming. It returns the
     * message for the first missing one, or null when both are present; for example, a password of
     * three spaces trims to empty and yields the password prompt.
     */
    private String validateInput() {
        if (smsLoginMode) {
            String phoneNumber = et_phone.getText().toString().trim();
            String sms = et_sms.getText().toString().trim();
            if (TextUtils.isEmpty(phoneNumber)) {
                return "请输入手机号！";
            }

            if (TextUtils.isEmpty(sms)) {
                return "请输入验证码！";
            }
        } else {
            String userName = et_user.getText().toString().trim();
            String password = et_password.getText().toString().trim();
            if (TextUtils.isEmpty(userName)) {
                return "请输入用户名！";
            }

            if (TextUtils.isEmpty(password)) {
                return "请输入密码！";
            }
        }

        return null;
    }

    private void requestSmsCode() {
        // The phone text is passed as typed, without trimming; the view model rejects only an
        // empty string.
        loginViewModel.sendSmsCode(et_phone.getText().toString());
    }

    /**
     * A null configuration is ignored, leaving the current mode in place. Otherwise the
     * configuration is kept in this fragment and stored through AppLoginConfig.set before the
     * background, names and mode are applied.
     */
    private void applyLoginConfig(AppLoginConfig config) {
        if (config != null) {
            this.loginConfig = config;
            AppLoginConfig.set(config);

            // config.loginPic is dereferenced directly, so the configuration must carry a non-null
            // login picture.
            ImageLoader.with(iv_bg).load(config.loginPic.url).display();

            tv_app_name.setText(config.customerName);

            if (!TextUtils.isEmpty(config.platformName)) {
                tv_platform_name.setText(config.platformName);
                tv_platform_name.setVisibility(View.VISIBLE);
            } else {
                tv_platform_name.setVisibility(View.GONE);
            }

            // the mode switch is only offered when both login modes are enabled
            smsLoginMode = loginConfig.isSmsLoginOn;
            // With SMS on and password off, the screen starts in SMS mode with the toggle hidden.
            // With SMS off, it starts in password mode with the toggle hidden whatever the
            // password flag says. With both on, it starts in SMS mode with the toggle shown.
            boolean showChange = loginConfig.isPasswordLoginOn && smsLoginMode;
            tv_change.setVisibility(showChange ? View.VISIBLE : View.GONE);
            switchLoginMode(smsLoginMode);
        }
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    public void initData() {

    }

    /**
     * A countdown of zero or less restores the orange, enabled get-code button. Any positive value
     * greys and disables the button and shows the seconds left; for example, 42 is shown as 42s
     * followed by the resend text. The colors are read as strings and parsed with
     * Color.parseColor, so those resources must hold color text such as #RRGGBB, or parsing throws
     * IllegalArgumentException.
     */
    @SuppressLint("ResourceType")
    private void showCountdown(long countdown) {
        if (countdown <= 0) {
            tv_sms.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(getString(ColorRes.common_btn_bg_orange))));
            tv_sms.setTextColor(getResources().getColor(ColorRes.white));
            tv_sms.setEnabled(true);
            tv_sms.setText("获取验证码");
        } else {

            tv_sms.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(getString(ColorRes.common_btn_bg_gray))));
            tv_sms.setTextColor(getResources().getColor(ColorRes.common_text_explain));
            tv_sms.setEnabled(false);
            tv_sms.setText(countdown + "s后重新获取");
        }
    }
}
