/*
 * One scored entry under a ResumptionScoreGroup; getItemType returns 1 to set it apart from the
 * group rows, which return 0.
 */
package com.syneren.module.resumption.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ResumptionScoreItem implements MultiItemEntity {


    public String id;
    public String ownerID;
    //评估详情类型
    public String estimateRuleID;
    public String estimateDeputyItemID;
    //分数
    public float score;
    //分数描述
    public String remark;

    @Override
    public int getItemType() {
        return 1;
    }
}
