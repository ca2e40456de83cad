/*
 * Request body pairing a news setting ID with a list of category IDs.
 */
package com.syneren.module.news.bean;

import java.util.List;

public class NewsListRequest {
    public String newsSettingID;
    public List<String> newsCategoryID;
}
