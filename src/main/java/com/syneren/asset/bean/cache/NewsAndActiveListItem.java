/*
 * Cached list entry shared by news and activities that picks its display style from bizType.
 * bizType 21 gives the activity style 101, 51 gives the circle style 102, and any other value
 * falls back to the stored style. getItemType and getStyle apply the same rule, so the adapter
 * type and the reported style always match.
 */
package com.syneren.asset.bean.cache;

import com.syneren.asset.bean.liveness.LivenessAM;

import java.util.List;

/**
 * 新闻和活动数据共享展示类
 */
public class NewsAndActiveListItem implements ICache, INewsAndActive {
    public String id;
    public String title;
    public String cover;
    public String source;
    public int style;
    public int bizType;
    public List<NewsListItem.Cover> coverUrl;
    public String dateTimeStr;
    public int width;
    public int height;
    public LivenessAM livenessAM;


    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSource() {
        return source;
    }

    @Override
    public String getDateTimeStr() {
        return dateTimeStr;
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * For example, bizType 21 with style 3 yields 101, so the stored style is ignored; bizType 0
     * with style 3 yields 3.
     */
    @Override
    public int getItemType() {
        if (bizType == 21) {
            return NewsListItem.ITEM_STYLE_ACTIVE;
        } else if (bizType == 51) {
            return NewsListItem.ITEM_STYLE_Circle;
        }
        return style;
    }

    /**
     * True for bizType 21 only; entries with bizType 51 take the circle style but are not active.
     */
    public boolean isActive() {
        return bizType == 21;
    }

    @Override
    public int getStyle() {
        if (bizType == 21) {
            return NewsListItem.ITEM_STYLE_ACTIVE;
        } else if (bizType == 51) {
            return NewsListItem.ITEM_STYLE_Circle;
        }
        return style;
    }

    @Override
    public String getCover() {
        return cover;
    }

    @Override
    public List<NewsListItem.Cover> getCoverUrl() {
        return coverUrl;
    }

    /**
     * width and height serve as the circle dimensions and stay 0 unless they are set.
     */
    @Override
    public int getCircleWidth() {
        return width;
    }

    @Override
    public int getCircleHeight() {
        return height;
    }

    @Override
    public LivenessAM getLivenessAM() {
        return livenessAM;
    }
}
