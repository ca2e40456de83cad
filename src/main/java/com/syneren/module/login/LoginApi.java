package com.syneren.module.login;

import com.syneren.asset.bean.config.AppLoginConfig;
import com.syneren.asset.bean.user.LoginResponse;
import com.syneren.asset.bean.user.SwitchRoleResponse;
import com.syneren.module.login.bean.LoginRequest;
import com.syneren.module.login.bean.SMSCodeRequest;
import com.syneren.module.login.bean.SwitchRoleRequest;

import api.client.model.response.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Each call maps one request path to a method and returns the reply wrapped in ApiResponse inside
 * Observable, so callers read the payload and status from the same wrapper. The method names follow the
 * path names, except that "SMS" is spelled "Sms".
 */
public interface LoginApi {
    /**
     * 获取启动页
     */
    @POST("/api/Home/GetAppStartupLogin")
    Observable<ApiResponse<AppLoginConfig>> getAppStartupLogin();

    /**
     * 登录
     */
    @POST("/api/Home/AppLoginWithSMS")
    Observable<ApiResponse<LoginResponse>> appLoginWithSms(@Body LoginRequest request);

    /**
     * 登录
     */
    @POST("/api/Home/AppLoginWithPassword")
    Observable<ApiResponse<LoginResponse>> appLoginWithPassword(@Body LoginRequest request);

    /**
     * 切换角色
     */
    @POST("/api/Home/SwitchRole")
    Observable<ApiResponse<SwitchRoleResponse>> switchRole(@Body SwitchRoleRequest request);

    /**
     * 发送短信
     */
    @POST("/api/Home/SendSMSCode")
    Observable<ApiResponse<Void>> sendSmsCode(@Body SMSCodeRequest request);

}
