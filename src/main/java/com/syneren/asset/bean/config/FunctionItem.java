/*
 * One configurable function entry with a title, icon, count, type and optional data source,
 * exposed to page code through IFunctionItem. It is Serializable, and so are its icon and source
 * types, so a whole entry can be serialized together.
 */
package com.syneren.asset.bean.config;

import com.syneren.asset.bean.config.page.IFunctionItem;

import java.io.Serializable;

public class FunctionItem implements IFunctionItem , Serializable {

    public String name;        // 功能名称-当null == source 时，name 当成 id

    public UploadedPicConfig icon; // 功能图标

    public String count; // 数量

    public int number;  // 数量

    public int funcType;

    public boolean isShowCorner; // 是否显示角标

    public SourceConfig source;

    public FunctionItem() {
    }

    public FunctionItem(String name, int funcType) {
        this.name = name;
        this.funcType = funcType;
    }

    public FunctionItem(String name, int funcType, String title) {
        this.name = name;
        this.funcType = funcType;
        this.name = title;
    }

    //region IFunctionItem
    @Override
    public String getCount() {
        return count;
    }

    @Override
    public String getId() {
        // The name serves as the id only while no source is set; once a source is present, the id
        // is always an empty string.
        if (source == null) {
            return name;
        }
        return "";
    }

    @Override
    public SourceConfig getSource() {
        return source;
    }

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public int getType() {
        return funcType;
    }

    @Override
    public String getUrl() {
        // Returns an empty string rather than null when no icon is configured, so callers need no
        // null check on the URL.
        return icon != null ? icon.url : "";
    }
    //endregion
}
