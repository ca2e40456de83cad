/*
 * Data holder for a note under review, adding review status, remark and category name to the usual
 * note fields.
 */
package com.syneren.module.home.bean;

import com.syneren.asset.bean.ImageBean;

import java.util.List;

public class ResumptionCircleReviewDetail {
    /**
     * Integer codes 1 to 3 for the three review states.
     */
    public static final int RESUMPTIONCIRCLE_RECORD_STATUS_UN_CHECK = 1;//1：未审核
    public static final int RESUMPTIONCIRCLE_RECORD_STATUS_PASS = 2;//2：已通过
    public static final int RESUMPTIONCIRCLE_RECORD_STATUS_NOT_PASS = 3;//3：已拒绝


    public String id;
    public String ownerID;
    public String userID;
    public String title;
    public String content;
    public int mediaType;
    public String coverImage;
    public int reviewStatus;
    public String reviewRemake;
    public String reviewStatusStr;
    public int thumbsUpCount;
    public boolean isShowReviewButton;
    public int height;
    public String userName;
    public String cateGoryName;
    /**
     * Fully qualified because this package has its own package-private LivenessAM with the same
     * simple name.
     */
    public com.syneren.asset.bean.liveness.LivenessAM livenessAM;
    public int width;
    public String headerImg;
    public String createTime;
    public int commentCount;
    public List<ImageBean> attachmentList;

}
