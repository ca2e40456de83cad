/*
 * Bottom section settings with a function type and data source; getSettingID gives the source's
 * type, or an empty string when it is absent.
 */
package com.syneren.asset.bean.config.page.home;

import com.syneren.asset.bean.config.SourceConfig;

import java.io.Serializable;

public class CommonBottom implements Serializable {
    public int funcType;
    public SourceConfig source;

    public String getSettingID() {
        return source != null ? source.type : "";
    }

}
