/*
 * Connects LoginFragment's view fields to the inflated layout and disconnects them again. The
 * constructor looks up each view under source by its id and casts it to the field's type. unbind
 * may be called at most once and nulls the same fields.
 */
package com.syneren.module.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

public class LoginFragment_ViewBinding implements Unbinder {
    private LoginFragment target;

    public LoginFragment_ViewBinding(LoginFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type, and it puts the quoted field name in that error message. A layout edit
        // that drops or retypes one of these views therefore fails here, at bind time.
        target.iv_bg = Utils.findRequiredViewAsType(source, LoginResIds.iv_bg, "field 'iv_bg'", ImageView.class);
        target.iv_logo = Utils.findRequiredViewAsType(source, LoginResIds.iv_logo, "field 'iv_logo'", ImageView.class);
        target.tv_app_name = Utils.findRequiredViewAsType(source, LoginResIds.tv_app_name, "field 'tv_app_name'", TextView.class);
        target.tv_platform_name = Utils.findRequiredViewAsType(source, LoginResIds.tv_platform_name, "field 'tv_platform_name'", TextView.class);
        target.layout_pwd = Utils.findRequiredViewAsType(source, LoginResIds.layout_pwd, "field 'layout_pwd'", LinearLayout.class);
        target.et_user = Utils.findRequiredViewAsType(source, LoginResIds.et_user, "field 'et_user'", EditText.class);
        target.et_password = Utils.findRequiredViewAsType(source, LoginResIds.et_password, "field 'et_password'", EditText.class);
        target.layout_sms = Utils.findRequiredViewAsType(source, LoginResIds.layout_sms, "field 'layout_sms'", LinearLayout.class);
        target.et_phone = Utils.findRequiredViewAsType(source, LoginResIds.et_phone, "field 'et_phone'", EditText.class);
        target.et_sms = Utils.findRequiredViewAsType(source, LoginResIds.et_sms, "field 'et_sms'", EditText.class);
        target.tv_sms = Utils.findRequiredViewAsType(source, LoginResIds.tv_sms, "field 'tv_sms'", TextView.class);
        target.tv_change = Utils.findRequiredViewAsType(source, LoginResIds.tv_change, "field 'tv_change'", TextView.class);
        target.spin_kit_view = Utils.findRequiredViewAsType(source, LoginResIds.spin_kit_view, "field 'spin_kit_view'", SpinKitView.class);
        target.tv_login = Utils.findRequiredViewAsType(source, LoginResIds.tv_login, "field 'tv_login'", TextView.class);
        target.tv_private = Utils.findRequiredViewAsType(source, LoginResIds.tv_private, "field 'tv_private'", TextView.class);
        target.tv_service = Utils.findRequiredViewAsType(source, LoginResIds.tv_service, "field 'tv_service'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the member is cleared before the fields are reset. A
        // second call then finds null and throws instead of running again.
        LoginFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping these references lets the views be garbage-collected once the fragment's view
        // is gone. Any later use of these fields in LoginFragment sees null.
        target.iv_bg = null;
        target.iv_logo = null;
        target.tv_app_name = null;
        target.tv_platform_name = null;
        target.layout_pwd = null;
        target.et_user = null;
        target.et_password = null;
        target.layout_sms = null;
        target.et_phone = null;
        target.et_sms = null;
        target.tv_sms = null;
        target.tv_change = null;
        target.spin_kit_view = null;
        target.tv_login = null;
        target.tv_private = null;
        target.tv_service = null;
    }
}
