/*
 * One row of the rank chart with owner, deputy display data, score values and flags, all as public
 * fields with no logic.
 */
package com.syneren.module.resumption.bean;

public class ChartsListItem {
    public String ownerID;
    public String deputyImg;
    public String deputyName;
    public int scoreNum;
    public boolean isEstimate;
    public boolean isSelf;
    public String totalScore;

    public String titleLeft;
    public String titleRight;
    public boolean isShowHead;
}
