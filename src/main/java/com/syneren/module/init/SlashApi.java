/*
 * Retrofit declarations for the two splash requests, the startup picture config and the HTML URL
 * list; each is a bodiless POST that returns an RxJava Observable.
 */
package com.syneren.module.init;

import com.syneren.asset.bean.config.AppSlashConfig;
import com.syneren.asset.bean.config.HtmlUrlConfig;

import api.client.model.response.ApiResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;

public interface SlashApi {
    @POST("/api/Home/GetAppStartupSlash")
    Observable<ApiResponse<AppSlashConfig>> getAppStartupSlash();

    @POST("/api/Home/GetHtmlUrlList")
    Observable<ApiResponse<List<HtmlUrlConfig>>> getHtmlUrlList();
}
