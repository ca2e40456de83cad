/*
 * One activity list row filled by Gson. activityType is read from the JSON key activityType or, as
 * an alternate, desc.
 */
package com.syneren.asset.bean.event;

import com.syneren.asset.bean.liveness.LivenessAM;

import com.google.gson.annotations.SerializedName;

public class ActiveListItem {

    /** 活动类型 */
    @SerializedName(alternate = {"desc"},value = "activityType")
    public String activityType;

    /** 开始时间 */
    public String startTime;

    /** 开始时间（用于显示） */
    public String startTimeStr;

    /** 活动id */
    public String id;

    /** 标题 */
    public String activityName;

    /**
     * Gson leaves this null when the key is missing from the JSON.
     */
    public LivenessAM livenessAM;

    /** 主办方 */
    public String regionName;

    public boolean isOwner;

    public String cover;

}
