/*
 * Summarises one group for display as a ProfileSummary. It is built either from an id and a name,
 * or by copying type, id, name, face url, creation time and member count out of an IM SDK
 * V2TIMGroupInfo. String fields start as empty strings, so the no-argument and two-argument
 * constructors leave none of them null; the SDK constructor stores whatever the SDK returns.
 */
package com.syneren.module.im.bean;

import com.tencent.imsdk.v2.V2TIMGroupInfo;

import app.res.drawable.DrawableIds2;

/**
 * 群聊信息
 */
public class GroupProfile implements ProfileSummary {
    private String groupType = "";
    private String groupId = "";
    private String groupName = "";
    private String faceUrl = "";
    private long createTime;
    private long memberNum;

    public GroupProfile() {

    }

    public GroupProfile(String groupId, String groupName) {
        this.groupId = groupId;
        this.groupName = groupName;
    }

    /**
     * group is dereferenced immediately, and its values are copied once and not refreshed
     * afterwards.
     */
    public GroupProfile(V2TIMGroupInfo group) {
        this.groupType = group.getGroupType();
        this.groupId = group.getGroupID();
        this.groupName = group.getGroupName();
        this.faceUrl = group.getFaceUrl();
        this.createTime = group.getCreateTime();
        this.memberNum = group.getMemberCount();
    }

    @Override
    public int getAvatarRes() {
        // Always returns the group drawable, whatever faceUrl holds.
        return DrawableIds2.ic_group;
    }

    @Override
    public String getAvatarUrl() {
        return faceUrl;
    }

    @Override
    public String getIdentify() {
        // The group id serves as this summary's identify value.
        return groupId;
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public String getName() {
        return groupName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public long getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(long memberNum) {
        this.memberNum = memberNum;
    }
}
