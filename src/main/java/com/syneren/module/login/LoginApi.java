package com.syneren.module.login;

import com.syneren.asset.bean.config.AppLoginConfig;
import com.syneren.asset.bean.user.LoginResponse;
import com.syneren.asset.bean.user.SwitchRoleResponse;
import com.syneren.module.login.bean.LoginRequest;
import com.syneren.module.login.bean.SMSCodeRequest;
import com.syneren.module.login.bean.SwitchRoleRequest;

import api.client.common.base.net.model.ApiResponse;

import j.a.k_2;

import app.annotations.a;
import app.annotations.m_2;

/**
 * Each call maps one request path to a method and returns the reply wrapped in ApiResponse inside
 * k_2, so callers read the payload and status from the same wrapper. The method names follow the
 * path names, except that "SMS" is spelled "Sms".
 */
public interface LoginApi {
    /**
     * 获取启动页
     */
    @m_2("/api/Home/GetAppStartupLogin")
    k_2<ApiResponse<AppLoginConfig>> getAppStartupLogin();

    /**
     * 登录
     */
    @m_2("/api/Home/AppLoginWithSMS")
    k_2<ApiResponse<LoginResponse>> appLoginWithSms(@a LoginRequest request);

    /**
     * 登录
     */
    @m_2("/api/Home/AppLoginWithPassword")
    k_2<ApiResponse<LoginResponse>> appLoginWithPassword(@a LoginRequest request);

    /**
     * 切换角色
     */
    @m_2("/api/Home/SwitchRole")
    k_2<ApiResponse<SwitchRoleResponse>> switchRole(@a SwitchRoleRequest request);

    /**
     * 发送短信
     */
    @m_2("/api/Home/SendSMSCode")
    k_2<ApiResponse<Void>> sendSmsCode(@a SMSCodeRequest request);

}
