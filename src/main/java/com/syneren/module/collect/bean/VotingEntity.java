/*
 * Holds one voting question with its options and tracks which option positions are checked. The
 * constructor always sets radio to true, so check always takes the single-select branch, and
 * checkedPositions holds at most one position.
 */
package com.syneren.module.collect.bean;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * 投票实体
 */
public class VotingEntity {
    /**
     * 分组反馈id	:
     */
    public String id;
    /**
     * content	:	问题内容
     */

    public String content;
    public int sortIndex;

    public List<Item> options;


    public static class Item {

        public String text;
        public String value;


        public boolean radio;//单选 checkbox:否
        public int total; // 得票数
        public float percent;


    }

    /**
     * Insertion-ordered set of checked option indexes; the getter returns this same live set.
     */
    public LinkedHashSet<Integer> checkedPositions = new LinkedHashSet<>();

    @Deprecated
    public final boolean radio;//单选 checkbox:多选

    public VotingEntity() {
        radio = true;
    }


    /**
     * Example in single-select mode: with {2}, check(true, 5) leaves {5}, and check(false, 5)
     * changes nothing.
     */
    public void check(boolean checked, int position) {
        if (radio) {
            if (checked) {
                checkedPositions.clear();
                checkedPositions.add(position);
            }
        } else {
            if (checked) {
                checkedPositions.add(position);
            } else {
                checkedPositions.remove(position);
            }
        }
    }

    public LinkedHashSet<Integer> getCheckedPositions() {
        return checkedPositions;
    }

    public List<Item> getOptions(){
        // Returns an empty list when options is null, so callers can iterate without a null check.
        return options == null ? new ArrayList<>() : options;
    }
    public String collectDetailID;//反馈ID
    public int replyTotal; //已参与人数
}
