/*
 * Presents an activity menu entry through IFunctionItem: the title passes straight through,
 * appFuncType serves as the type and icon serves as the URL.
 */
package com.syneren.module.active.bean;

import com.syneren.asset.bean.config.SourceConfig;
import com.syneren.asset.bean.config.page.IFunctionItem;

public class ActiveMenuItem implements IFunctionItem {
    public int appFuncType;
    public String title;
    public String icon;

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Count, source and id always return null here.
     */
    @Override
    public String getCount() {
        return null;
    }

    @Override
    public int getType() {
        return appFuncType;
    }

    @Override
    public String getUrl() {
        return icon;
    }

    @Override
    public SourceConfig getSource() {
        return null;
    }

    @Override
    public String getId() {
        return null;
    }
}
