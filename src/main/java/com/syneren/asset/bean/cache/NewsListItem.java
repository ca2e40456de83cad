/*
 * News entry that is both a shareable item and a list row, with static helpers that keep the home
 * banner and home news lists as Gson JSON in a disk cache named after this class. Its item type
 * and its style are both newsStyle. Sharing reuses the title as the content, htmlUrl as the link
 * and the first cover path as the image.
 */
package com.syneren.asset.bean.cache;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.reflect.TypeToken;
import com.syneren.asset.bean.liveness.LivenessAM;
import com.syneren.asset.bean.share.IShare;
import com.syneren.asset.bean.utils.CacheDiskProtractedUtils;
import com.syneren.asset.bean.utils.GsonUtils;

import java.io.Serializable;
import java.util.List;

public class NewsListItem implements IShare, ICache, INewsAndActive {
    public int appListShowType;
    public String categoryID;
    public String categoryName;
    public String cover;
    public List<Cover> coverUrl;
    public String htmlUrl;
    public String newsID;
    public int newsStyle;
    public String newsTime;
    public String newsTitle;
    public int showType;
    public String source;
    public int docType;
    public boolean isComment; //是否允许评论

    public static final int ITEM_STYLE1 = 1;
    public static final int ITEM_STYLE2 = 2;
    public static final int ITEM_STYLE3 = 3;

    public static final int ITEM_STYLE4 = 4;
    public static final int ITEM_STYLE5 = 5;
    public static final int ITEM_STYLE6 = 6;
    public static final int ITEM_STYLE7 = 7;

    //    以下是自定义类型
    public static final int ITEM_STYLE_ACTIVE = 101;
    /**
     * Custom circle style that NewsAndActiveListItem returns for bizType 51, set apart from the 1
     * to 7 range, as is 101 for activities.
     */
    public static final int ITEM_STYLE_Circle = 102;


    public String getNewsTitle() {
        return newsTitle;
    }

    @Override
    public String getTitle() {
        return newsTitle;
    }

    /**
     * Cover image entry; getImageUrl takes list position 0 and does not look at sortIndex.
     */
    public static class Cover implements Serializable {
        public int sortIndex;
        public String path;
    }

    @Override
    public String getSource() {
        return source;
    }

    @Override
    public String getDateTimeStr() {
        return newsTime;
    }

    /**
     * The share text is the title itself, so content and title always match.
     */
    @Override
    public String getContent() {
        return newsTitle;
    }

    @Override
    public String getId() {
        return newsID;
    }

    @Override
    public String getUrl() {
        return htmlUrl;
    }

    /**
     * Uses the path of the first list element, not the one with the lowest sortIndex; a null or
     * empty list gives an empty string rather than null.
     */
    @Override
    public String getImageUrl() {
        if (ObjectUtils.isNotEmpty(coverUrl)) {
            return coverUrl.get(0).path;
        }
        return "";
    }

    /**
     * Returns the raw newsStyle with no bizType mapping, so a news row never produces 101 or 102
     * unless newsStyle holds that value.
     */
    @Override
    public int getItemType() {
        return newsStyle;
    }

    @Override
    public int getStyle() {
        return newsStyle;
    }

    @Override
    public String getCover() {
        return cover;
    }

    @Override
    public List<Cover> getCoverUrl() {
        return coverUrl;
    }

    /**
     * News rows carry no circle size, so both dimensions are 0.
     */
    @Override
    public int getCircleWidth() {
        return 0;
    }

    @Override
    public int getCircleHeight() {
        return 0;
    }


    /**
     * News has no liveness data, so callers that use getLivenessAM must handle null.
     */
    @Override
    public LivenessAM getLivenessAM() {
        return null;
    }

    private static final String KEY_HOME_BANNER = "HomeBanner";

    /**
     * Parses the stored banner JSON into NewsListItem objects through the TypeToken. Unlike
     * LoginCache.fromJson, it makes no empty check before parsing.
     */
    public static List<NewsListItem> getHomeBanner() {
        return GsonUtils.fromJson(CacheDiskProtractedUtils.getCacheDiskUtils(NewsListItem.class.getName()).getString(KEY_HOME_BANNER), new TypeToken<List<NewsListItem>>() {
        }.getType());
    }

    /**
     * Overwrites the whole stored banner list. Banner and news lists share one cache but use
     * separate keys, so setting one leaves the other untouched.
     */
    public static void setHomeBanner(List<NewsListItem> list) {
        CacheDiskProtractedUtils.getCacheDiskUtils(NewsListItem.class.getName()).put(KEY_HOME_BANNER, GsonUtils.toJson(list));
    }

    private static final String KEY_HOME_NEWS_LIST = "HomeNewsList";

    /**
     * Reads the news list the same way as the banner, from the same cache under its own key.
     */
    public static List<NewsListItem> getHomeNewsList() {
        return GsonUtils.fromJson(CacheDiskProtractedUtils.getCacheDiskUtils(NewsListItem.class.getName()).getString(KEY_HOME_NEWS_LIST), new TypeToken<List<NewsListItem>>() {
        }.getType());
    }

    public static void setHomeNewsList(List<NewsListItem> list) {
        CacheDiskProtractedUtils.getCacheDiskUtils(NewsListItem.class.getName()).put(KEY_HOME_NEWS_LIST, GsonUtils.toJson(list));
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }
}
