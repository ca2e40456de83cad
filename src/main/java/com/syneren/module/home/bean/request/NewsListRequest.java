/*
 * Request body naming one news module and a list of category IDs.
 */
package com.syneren.module.home.bean.request;

import java.util.List;

public class NewsListRequest {
    /**
     * 新闻模块ID
     */
    public String newsSettingID;

    /**
     * 新闻分类ID
     */
    public List<String> newsCategoryID;
}
