/*
 * Holds one contact row: names, phone, places, avatar urls, chat identifier and nick, group data,
 * leader and sign-in fields, and a code for which contact actions to show. acquireId supplies
 * contactDeputyID as the IAcquireId key, which is separate from identifier, the key
 * SelectDeputyActivity uses for selection. Some string getters turn null into an empty string
 * while others pass null through, so callers should check which kind they are using.
 */
package com.syneren.module.im.bean;

import java.io.Serializable;

public class FixedContactBean implements IAcquireId, Serializable {
    private String contactDeputyID;
    private String deputyName;
    private String phone;
    private String nativePlace;
    private String compressHeaderImg;
    private String deputyIdentityID;
    private String deputyCheckID;
    /**
     * Defaults to true, so an instance created without this value shows contact info.
     */
    private boolean isShowContact = true;
    private boolean isCanCall;
    private String workPlace;
    private String delegationName;
    private String groupName;
    private String faceUrl;
    private String identifier;
    private String nick;
    private String groupId;

    private String url;

    private boolean isLeader;

    public static final int UNKNOW = 0;
    public static final int SINGED = 2;
    public static final int LEAVE = 8;
    public static final int WAIT = 16;

    private String leaderSignName;
    private String leaveReason;

    /**
     * Codes 0 to 5 that can be stored in hidContactButton.
     */
    public static final int SHOW_ALL = 0x00;
    public static final int HIDE_MSG = 0x01;
    public static final int HIDE_SMS = 0x02;
    public static final int HIDE_CALL = 0x03;
    public static final int SHOW_CALL = 0x04;
    public static final int SHOW_MSG = 0x05;

    /**
     * Defaults to SHOW_MSG (5), not SHOW_ALL (0).
     */
    private int hidContactButton = SHOW_MSG;

    public FixedContactBean() {

    }
    /**
     * Sets only name, phone and native place; identifier and contactDeputyID stay null.
     */
    public FixedContactBean(String deputyName, String phone, String nativePlace) {
        this.deputyName = deputyName;
        this.phone = phone;
        this.nativePlace = nativePlace;
    }

    @Override
    public String acquireId() {
        // Returns contactDeputyID, which can be null, for example after the three-argument
        // constructor.
        return contactDeputyID;
    }

    public String getCompressHeaderImg() {
        return compressHeaderImg;
    }

    public String getContactDeputyID() {
        return contactDeputyID;
    }

    public String getDelegationName() {
        // Returns an empty string for null. getFaceUrl, getGroupId, getGroupName and getNick do
        // the same, while the other string getters can return null.
        return delegationName == null ? "" : delegationName;
    }

    public String getDeputyCheckID() {
        return deputyCheckID;
    }

    public String getDeputyIdentityID() {
        return deputyIdentityID;
    }

    public String getDeputyName() {
        return deputyName;
    }

    public String getFaceUrl() {
        return faceUrl == null ? "" : faceUrl;
    }

    public String getGroupId() {
        return groupId == null ? "" : groupId;
    }

    public String getGroupName() {
        return groupName == null ? "" : groupName;
    }

    public int getHidContactButton() {
        return hidContactButton;
    }

    public String getIdentifier() {
        // Chat identifier that SelectDeputyActivity uses as its selection key; it can be null.
        return identifier;
    }

    public String getLeaderSignName() {
        return leaderSignName;
    }

    public String getLeaveReason() {
        return leaveReason;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public String getNick() {
        return nick == null ? "" : nick;
    }

    public String getPhone() {
        return phone;
    }

    public String getUrl() {
        return url;
    }

    public String getWorkPlace() {
        return workPlace;
    }

    public boolean isCanCall() {
        return isCanCall;
    }

    public boolean isLeader() {
        return isLeader;
    }

    public boolean isShowContact() {
        return isShowContact;
    }

    /**
     * The boolean setters drop the "is" prefix: setCanCall writes isCanCall, setLeader writes
     * isLeader and setShowContact writes isShowContact.
     */
    public void setCanCall(boolean canCall) {
        isCanCall = canCall;
    }

    public void setCompressHeaderImg(String compressHeaderImg) {
        this.compressHeaderImg = compressHeaderImg;
    }

    public void setContactDeputyID(String contactDeputyID) {
        this.contactDeputyID = contactDeputyID;
    }

    public void setDelegationName(String delegationName) {
        this.delegationName = delegationName;
    }

    public void setDeputyCheckID(String deputyCheckID) {
        this.deputyCheckID = deputyCheckID;
    }

    public void setDeputyIdentityID(String deputyIdentityID) {
        this.deputyIdentityID = deputyIdentityID;
    }

    public void setDeputyName(String deputyName) {
        this.deputyName = deputyName;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setHidContactButton(int hidContactButton) {
        this.hidContactButton = hidContactButton;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setLeader(boolean leader) {
        isLeader = leader;
    }

    public void setLeaderSignName(String leaderSignName) {
        this.leaderSignName = leaderSignName;
    }

    public void setLeaveReason(String leaveReason) {
        this.leaveReason = leaveReason;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setShowContact(boolean showContact) {
        isShowContact = showContact;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWorkPlace(String workPlace) {
        this.workPlace = workPlace;
    }
}
