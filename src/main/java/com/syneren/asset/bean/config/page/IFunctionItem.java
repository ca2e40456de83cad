/*
 * Read access to a function entry's icon URL, title, type, count, id and source.
 */
package com.syneren.asset.bean.config.page;

import com.syneren.asset.bean.config.SourceConfig;

public interface IFunctionItem {
    String getUrl();

    String getTitle();

    int getType();

    String getCount();

    String getId();

    SourceConfig getSource();

}
