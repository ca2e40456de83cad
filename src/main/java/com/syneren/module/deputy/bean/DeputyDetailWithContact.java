/*
 * Carries a deputy's list fields, display strings for gender and party type, and a boolean isClick
 * flag.
 */
package com.syneren.module.deputy.bean;

public class DeputyDetailWithContact {
    public String headImg;
    public String workPlace;
    public String deputyName;
    public String identifier;
    public String genderString;
    public String nation;
    public String politicalPartyTypeString;
    public String userID;
    public String ownerID;
    public String phone;
    public boolean isClick;
}
