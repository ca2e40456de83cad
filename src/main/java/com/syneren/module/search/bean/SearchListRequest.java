/*
 * Carries the keyword and news-setting id for a list search; a null or empty setting id is
 * replaced by a fixed constant id.
 */
package com.syneren.module.search.bean;

import android.text.TextUtils;

public class SearchListRequest {
    String keyword;
    String newsSettingID;

    public SearchListRequest(String newsSettingID, String keyword) {
        this.keyword = keyword;
        this.newsSettingID = TextUtils.isEmpty(newsSettingID)?"00000000-0000-0000-0000-000000000000": newsSettingID;
    }
}
