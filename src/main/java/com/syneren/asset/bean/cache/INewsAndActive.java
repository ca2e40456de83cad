/*
 * Common read interface over news and activity entries, so one multi-item list can render both by
 * style. Implementers return their own fields, or 0 or null where a value does not apply.
 */
package com.syneren.asset.bean.cache;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.syneren.asset.bean.liveness.LivenessAM;

import java.util.List;

/**
 * 将新闻和活动的显示接口统一，以便编写在联接按照type显示的对应的样式。
 */
public interface INewsAndActive extends MultiItemEntity {
    String getTitle();

    String getSource();

    String getDateTimeStr();

    String getId();

    int getStyle();

    String getCover();

    List<NewsListItem.Cover> getCoverUrl();

    int getCircleWidth();

    int getCircleHeight();

    LivenessAM getLivenessAM();
}
