/*
 * Request body carrying only a news setting ID.
 */
package com.syneren.module.news.bean;

public class NewsManageRequest {
    public String newsSettingID;
}
