/*
 * Request body carrying a view type, a duty ID and a media type; the two factories below spare
 * callers the raw type codes.
 */
package com.syneren.module.home.bean.request;

public class ResumptionCircleInfoRequest {

    /**
     * - 1:首页
     * - 2:我的
     */
    public int type;

    /**
     * 履职ID
     */
    public String performDutiesID;

    /**
     * 媒体类型
     */
    public int mediaType;

    public ResumptionCircleInfoRequest(int type, String performDutiesID, int mediaType) {
        this.type = type;
        this.performDutiesID = performDutiesID;
        this.mediaType = mediaType;
    }

    /**
     * Fixes type to 1, the home value listed in the field comment.
     */
    public static ResumptionCircleInfoRequest home(String performDutiesID, int mediaType) {
        return new ResumptionCircleInfoRequest(1, performDutiesID, mediaType);
    }

    /**
     * Fixes type to 2, the mine value.
     */
    public static ResumptionCircleInfoRequest mine(String performDutiesID, int mediaType) {
        return new ResumptionCircleInfoRequest(2, performDutiesID, mediaType);
    }
}
