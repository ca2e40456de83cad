/*
 * One group in the contact directory, holding a name, an icon, a sortIndex for display order,
 * folding settings and the DeputyCategory entries it contains. The int EXPANSION_STATUS constants
 * 1 to 4 name expansion states, but no field of this class stores one; the folding rules live in
 * canFold and maxFoldedNum instead.
 */
package com.syneren.module.contacts.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 通讯录分组数据
 */
public class ContactsGroup implements Serializable{
    /**
     * 无 是否可以收起的状态
     */
    public static final int EXPANSION_STATUS_WITH_OUT = 1;

    /**
     * 展开型
     */
    public static final int EXPANSION_STATUS_UN_EXPANSION = 2;
    /**
     * 展开状态
     */
    public static final int EXPANSION_STATUS_EXPANSION = 3;
    /**
     * 收起状态
     */
    public static final int EXPANSION_STATUS_CLOSE = 4;
    /**
     * 分组名称
     */
    public String name;
    public String icon;
    /**
     * 展示顺序
     */
    public int sortIndex;
    /**
     * 是否可以收起
     */
    public boolean canFold;

    /**
     * 折叠数量
     */
    public int maxFoldedNum;
    /**
     * Categories listed under this group; the field is null until set, because nothing initialises
     * it.
     */
    public List<DeputyCategory> deputyCategoryList;

    public List<DeputyCategory> getDeputyCategoryList() {
        return deputyCategoryList;
    }

    public String getIcon() {
        return icon;
    }

    public int getMaxFoldedNum() {
        return maxFoldedNum;
    }

    public String getName() {
        return name;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public boolean isCanFold() {
        return canFold;
    }

    public void setCanFold(boolean canFold) {
        this.canFold = canFold;
    }


    public void setDeputyCategoryList(List<DeputyCategory> deputyCategoryList) {
        this.deputyCategoryList = deputyCategoryList;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMaxFoldedNum(int maxFoldedNum) {
        this.maxFoldedNum = maxFoldedNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }
}
