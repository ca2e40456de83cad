/*
 * Top-level expandable row of the score detail list, whose children are the ResumptionScoreItem
 * entries in detailList.
 */
package com.syneren.module.resumption.bean;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ResumptionScoreGroup implements MultiItemEntity, IExpandable<ResumptionScoreItem> {
    public String id;
    //评分细则
    public String rules;
    //详情维度标题
    public String itemTitle;
    //评分
    public float finalScore;
    //详情数据
    public List<ResumptionScoreItem> detailList;
    //评分描述
    public String itemSortDesc;
    /**
     * Holds the expanded state for the adapter despite its name; it starts false, so each group
     * first shows collapsed.
     */
    private boolean expandable = false;

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public List<ResumptionScoreItem> getSubItems() {
        // Returns detailList itself, which stays null if it was never set.
        return detailList;
    }

    @Override
    public boolean isExpanded() {
        return expandable;
    }

    @Override
    public void setExpanded(boolean b) {
        expandable = b;
    }
}
