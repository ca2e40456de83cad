/*
 * Holds a deputy's profile header, review state and a key-value list. isChecking is true only when
 * checkStatus equals 1, so 0, 2 or any other value counts as not under review.
 */
package com.syneren.module.deputy.bean;

import com.syneren.collection.asset.bean.KeyValueBean;

import java.util.List;

public class DeputyInfo {

    public String headerImg;

    public int checkStatus;

    public String deputyName;

    public String delegationName;

    /**
     * 当前修改的省市区代表ID(不是修改时就是空)
     */
    public String deputyEditID;

    public List<KeyValueBean> deputyDic;

    public boolean isChecking() {
        //审核中状态 0：未修改；1:审核中；2:已审核
        return checkStatus == 1;
    }
}
