/*
 * Holds the full record of one activity: name, type and unit, times as raw and formatted strings,
 * address, attachments, documents, deputies, attendance and apply state, review state, creator and
 * notice configuration. Every field is public and many also have bean getters and setters, so code
 * may read or write either way and both reach the same value. getActiveListItem copies a few of
 * these fields into a new ActiveListItem for list display. The nested DeputyListBean is a separate
 * plain holder for one deputy row.
 */
package com.syneren.module.active.bean;

import com.syneren.asset.bean.Deputy;
import com.syneren.asset.bean.DocBean;
import com.syneren.asset.bean.ImageBean;
import com.syneren.asset.bean.event.ActiveListItem;
import com.syneren.asset.bean.liveness.LivenessAM;

import java.util.List;

public class ActiveDetail {

    public String id;
    public String cover;
    public String coverImgID;
    public String activityName;
    public String activityType;
    public String activityUnit;
    public String startTime;
    public String endTime;
    public String startTimeStr;
    public String endTimeStr;
    public String address;
    public String activityTime;
    public String qrCodeUrl;
    /**
     * The list fields start as null, not empty, until assigned, so iterating one before it is set
     * throws NullPointerException.
     */
    public java.util.List<ImageBean> attachmentList;

    public java.util.List<DocBean> docList;

    public java.util.List<Deputy> deputyList;

    /**
     * Numeric status fields such as attendStatus, allowApplied, activityReview and signType
     * default to zero until set.
     */
    public int attendStatus;
    public String applyStatusStr;
    /**
     * This boolean is exposed through isPersonal() and setPersonal(boolean), following the bean
     * naming for booleans.
     */
    public boolean isPersonal;
    public int allowApplied;
    public String applyDesc;
    /**
     * livenessAM and startDateStr have no getter or setter in this class and are reached through
     * the public fields.
     */
    public com.syneren.asset.bean.liveness.LivenessAM livenessAM;
    public int activityReview;
    public String activityReviewStr;
    public String createBy;
    public String content;
    public String createByName;
    public String startDateStr;
    public int signType;

    public java.util.List<String> activityTypeList;

    public java.util.List<String> activityUnitList;

    public ActivityAggrNoticeConfigAM aggrNoticeConfig;

    public int activityEditPageType;

    /**
     * Builds a new ActiveListItem from id, name, type, start time, cover and livenessAM; endTime,
     * address and the lists are not copied. A null argument throws NullPointerException at the
     * first field read. livenessAM is passed by reference, so both objects share one instance.
     */
    public static ActiveListItem getActiveListItem(ActiveDetail activeDetail) {
        ActiveListItem item = new ActiveListItem();

        item.id = activeDetail.id;
        item.activityName = activeDetail.activityName;
        item.activityType = activeDetail.activityType;
        item.startTime = activeDetail.startTime;
        // The item's startTimeStr is filled from startDateStr, not from this object's startTimeStr
        // field, so the item shows whatever string startDateStr holds.
        item.startTimeStr = activeDetail.startDateStr;
        item.cover = activeDetail.cover;
        item.livenessAM = activeDetail.livenessAM;

        return item;
    }

    /**
     * Static nested, so instances need no enclosing ActiveDetail; deputyList in this class holds
     * Deputy objects, not this type.
     */
    public static class DeputyListBean {


        public String id;
        public String deputyID;
        public String deputyName;
        public String workPlace;
        public String compressHeaderImg;
        public String deputyTermID;
    }

    /**
     * activityEditPageType is a plain int, and its setter has no range check, so any value is
     * accepted.
     */
    public int getActivityEditPageType() {
        return activityEditPageType;
    }

    public void setActivityEditPageType(int activityEditPageType) {
        this.activityEditPageType = activityEditPageType;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public int getActivityReview() {
        return activityReview;
    }

    public void setActivityReview(int activityReview) {
        this.activityReview = activityReview;
    }

    public String getActivityReviewStr() {
        return activityReviewStr;
    }

    public void setActivityReviewStr(String activityReviewStr) {
        this.activityReviewStr = activityReviewStr;
    }

    public String getActivityTime() {
        return activityTime;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getActivityUnit() {
        return activityUnit;
    }

    public void setActivityUnit(String activityUnit) {
        this.activityUnit = activityUnit;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getAllowApplied() {
        return allowApplied;
    }

    public void setAllowApplied(int allowApplied) {
        this.allowApplied = allowApplied;
    }

    /**
     * Returns the stored list itself, so a caller can change this object's contents through it.
     */
    public List<ImageBean> getAttachmentList() {
        return attachmentList;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through this object; the same holds for the other list setters.
     */
    public void setAttachmentList(List<ImageBean> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public int getAttendStatus() {
        return attendStatus;
    }

    public void setAttendStatus(int attendStatus) {
        this.attendStatus = attendStatus;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCoverImgID() {
        return coverImgID;
    }

    public void setCoverImgID(String coverImgID) {
        this.coverImgID = coverImgID;
    }

    public List<Deputy> getDeputyList() {
        return deputyList;
    }

    public void setDeputyList(List<Deputy> deputyList) {
        this.deputyList = deputyList;
    }

    public List<DocBean> getDocList() {
        return docList;
    }

    public void setDocList(List<DocBean> docList) {
        this.docList = docList;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public int getSignType() {
        return signType;
    }

    public void setSignType(int signType) {
        this.signType = signType;
    }

    public String getCreateByName() {
        return createByName;
    }

    public void setCreateByName(String createByName) {
        this.createByName = createByName;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public boolean isPersonal() {
        return isPersonal;
    }

    /**
     * The parameter is named personal and assigned without this., since its name differs from the
     * field isPersonal.
     */
    public void setPersonal(boolean personal) {
        isPersonal = personal;
    }

    public String getApplyDesc() {
        return applyDesc;
    }

    public void setApplyDesc(String applyDesc) {
        this.applyDesc = applyDesc;
    }

    public String getApplyStatusStr() {
        return applyStatusStr;
    }

    public void setApplyStatusStr(String applyStatusStr) {
        this.applyStatusStr = applyStatusStr;
    }

    public List<String> getActivityTypeList() {
        return activityTypeList;
    }

    public void setActivityTypeList(List<String> activityTypeList) {
        this.activityTypeList = activityTypeList;
    }

    public List<String> getActivityUnitList() {
        return activityUnitList;
    }

    public void setActivityUnitList(List<String> activityUnitList) {
        this.activityUnitList = activityUnitList;
    }

    /**
     * Returns the same instance held in the public field, so flag changes on it affect this
     * detail.
     */
    public ActivityAggrNoticeConfigAM getAggrNoticeConfig() {
        return aggrNoticeConfig;
    }

    public void setAggrNoticeConfig(ActivityAggrNoticeConfigAM aggrNoticeConfig) {
        this.aggrNoticeConfig = aggrNoticeConfig;
    }
}
