/*
 * One proposal list row. Every field, times included, is a String; status is held both raw and as
 * display text, unlike the int proposalStatus in ProposalListFilter.
 */
package com.syneren.asset.bean.event;

import com.syneren.asset.bean.liveness.LivenessAM;

/**
 * 提案列表 Item 项。
 */
public class ProposalListItem {

    public String proposalID;

    public String proposalTitle;

    //主办方
    public String proposalHostOrg;

    public String proposalCode;

    public String proposalLeader;

    // 提案状态
    public String proposalStatus;
    //提案状态（用于显示）
    public String proposalStatusStr;

    //提交时间
    public String proposalSubmitTime;

    // 主分类
    public String manageName1;

    //子分类名称。
    public String manageName2;
    // 一级分类
    public  String classificationLV1Name;
    // 二级分类
    public  String classificationLV2Name;

    public LivenessAM livenessAM;

}
