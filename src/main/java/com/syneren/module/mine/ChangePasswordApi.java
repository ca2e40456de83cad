package com.syneren.module.mine;

import com.syneren.module.mine.bean.ResetPasswordRequest;

import app.framework.support.network.api.response.ApiResponse;

import j.a.k_2;

import app.annotations.a;
import app.annotations.m_2;

/**
 * The response carries no data (Void), so callers can check only whether the password change
 * succeeded.
 */
public interface ChangePasswordApi {

  /** 重置密码 */
  @m_2("/api/Home/ChangePassword")
  k_2<ApiResponse<java.lang.Void>> changePassword(
      @a ResetPasswordRequest resetPasswordRequest);
}
