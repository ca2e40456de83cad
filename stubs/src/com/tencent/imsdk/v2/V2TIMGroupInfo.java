/* Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk, whose calls need its native library and the IM servers): only the members this app and the TUIKit stand-in call, on the in-process IM service stub.im.ImService. */
package com.tencent.imsdk.v2;

import stub.im.ImService;

/** A group as the SDK describes it. */
public class V2TIMGroupInfo {

    private String groupID;
    private String groupType;
    private String groupName;
    private String faceUrl;
    private String owner;
    private long createTime;
    private int memberCount;

    public V2TIMGroupInfo() {
    }

    V2TIMGroupInfo(ImService.Group group) {
        groupID = group.id;
        groupType = group.type;
        groupName = group.name;
        owner = group.owner;
        createTime = group.createTime;
        memberCount = group.members.size();
    }

    public String getGroupID() {
        return groupID;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getGroupName() {
        return groupName;
    }

    /** Groups made here have no picture. */
    public String getFaceUrl() {
        return faceUrl;
    }

    public String getOwner() {
        return owner;
    }

    /** Seconds. */
    public long getCreateTime() {
        return createTime;
    }

    public int getMemberCount() {
        return memberCount;
    }
}
