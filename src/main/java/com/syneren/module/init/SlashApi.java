package com.syneren.module.init;

import com.syneren.asset.bean.config.AppSlashConfig;
import com.syneren.asset.bean.config.HtmlUrlConfig;

import lib.core.framework.network.model.response.ApiResponse;

import j.a.k_2;

import java.util.List;

import app.annotations.m_2;

/**
 * Remote calls for the splash screen, each wrapped in an ApiResponse envelope.
 */
public interface SlashApi {
    @m_2("/api/Home/GetAppStartupSlash")
    k_2<ApiResponse<AppSlashConfig>> getAppStartupSlash();

    @m_2("/api/Home/GetHtmlUrlList")
    k_2<ApiResponse<List<HtmlUrlConfig>>> getHtmlUrlList();
}
