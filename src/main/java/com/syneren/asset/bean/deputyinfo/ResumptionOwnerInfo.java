/*
 * Display data for one owner's profile: committee name and picture, identity and contact details,
 * score and text summaries, owner type, display and update flags, upvote count, and term ids.
 */
package com.syneren.asset.bean.deputyinfo;

public class ResumptionOwnerInfo {
    public String groupName;       //业委会名称
    public String headerImg;      //业委会图片
    public String identifier;
    public String phone;
    public String name;
    public String totalScore;
    public String sevenDayText;
    public String deputyCodeText;
    public int ownerType;
    public boolean isShowFileInfo;
    public boolean allowUpdate;
    public int getUpvoteAllCount;
    public boolean note;
    public String deputyTermID;
    public String termYearID;
    public String job;
}
