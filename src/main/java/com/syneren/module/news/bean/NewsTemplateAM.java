/*
 * A template's ID and display name, together with the news items it holds.
 */
package com.syneren.module.news.bean;

import com.syneren.asset.bean.cache.NewsListItem;

import java.util.List;

public class NewsTemplateAM {
    public String templateID;
    public List<NewsListItem> newsList;
    public String templateDisplayName;
}
