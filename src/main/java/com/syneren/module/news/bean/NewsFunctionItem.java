/*
 * Adapts a news category entry to IFunctionItem so it can be listed like other function items,
 * with its title and icon taken from the category.
 */
package com.syneren.module.news.bean;

import com.syneren.asset.bean.config.SourceConfig;
import com.syneren.asset.bean.config.page.IFunctionItem;

import java.util.List;

public class NewsFunctionItem implements IFunctionItem {

    public String newsSettingID;
    public String categoryName;
    public List<String> categoryIds;
    public boolean isHideIconLabel;
    public String imgUrl;
    public int appListShowType;
    public int sortIndex;

    @Override
    public String getTitle() {
        return categoryName;
    }

    /**
     * The URL exposed to the function list is the category's image URL.
     */
    @Override
    public String getUrl() {
        return imgUrl;
    }

    /**
     * Count, ID and source are not carried by a category entry, so these return null and getType
     * returns 0.
     */
    @Override
    public String getCount() {
        return null;
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public SourceConfig getSource() {
        return null;
    }

    @Override
    public int getType() {
        return 0;
    }
}
