/*
 * Banner settings: interval, how many to show, function type, data source and fallback picture.
 * getSettingID returns the source's type tag, or an empty string when there is no source.
 */
package com.syneren.asset.bean.config.page.home;

import com.syneren.asset.bean.config.SourceConfig;
import com.syneren.asset.bean.config.UploadedPicConfig;

import java.io.Serializable;

public class CommonBanner implements Serializable {
    public int interval;
    public int showNum;
    public int funcType;
    public SourceConfig source;
    public UploadedPicConfig defaultPic;

    public String getSettingID() {
        return source != null ? source.type : "";
    }

}
