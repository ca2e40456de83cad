/*
 * Retrofit declaration for the password change call, which sends the request object as the POST
 * body and returns an Observable of an empty ApiResponse.
 */
package com.syneren.module.mine;

import com.syneren.module.mine.bean.ResetPasswordRequest;

import api.client.model.response.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ChangePasswordApi {

  /** 重置密码 */
  @POST("/api/Home/ChangePassword")
  Observable<ApiResponse<java.lang.Void>> changePassword(
      @Body ResetPasswordRequest resetPasswordRequest);
}
