/*
 * Carries the old and new password as public fields for a password reset request.
 */
package com.syneren.module.mine.bean;

/**
 * Desc : 重置密码的请求
 */
public class ResetPasswordRequest {
    public String oldPassword;
    public String newPassword;

    public ResetPasswordRequest(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
