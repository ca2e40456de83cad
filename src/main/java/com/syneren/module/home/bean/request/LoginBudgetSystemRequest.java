/*
 * Request body for logging in, holding a token, an SMS code and a phone number; the shorter
 * constructors leave the unset fields null.
 */
package com.syneren.module.home.bean.request;

/**
 * 预算系统登录请求bean
 */
public class LoginBudgetSystemRequest {

    public String token;

    /**
     * 手机验证码
     */
    public String code;

    /**
     * 登录手机号
     */
    public String phone;

    public LoginBudgetSystemRequest() {
    }

    public LoginBudgetSystemRequest(String token) {
        this.token = token;
    }

    public LoginBudgetSystemRequest(String token, String code, String phone) {
        this.token = token;
        this.code = code;
        this.phone = phone;
    }
}
