/*
 * Score detail for one deputy's term evaluation, kept as a bean of private fields with getters and
 * setters. It carries the score and total, the deputy shown, the system and final level text, and
 * the score groups in itemList. The estimate bounds and canExceed travel with it, but no code here
 * applies them, and every value is stored exactly as given.
 */
package com.syneren.module.resumption.bean;

import java.util.ArrayList;
import java.util.List;

public class ResumptionScoreDetail {


    //得分
    private int scoreNum;
    //总分
    private String totalScore;
    //详情
    private List<ResumptionScoreGroup> itemList = new ArrayList<>();
    //是否已经评估
    private boolean isEstimate;
    //换届考评Id
    private String id;
    //委员照片
    private String deputyImg;
    //委员姓名
    private String deputyName;
    //委员换届编号
    private String deputyTermID;
    //系统评估等级
    private String autoEstimateLevelStr;
    //可否越级
    private boolean canExceed;
    //是否为自己
    private boolean isSelf;
    //最终评估等级
    private String finalEstimateLevelStr;
    //评估的最大分数
    private int estimateMaxScore;
    //评估的最小分数
    private int estimateMinScore;


    public String getAutoEstimateLevelStr() {
        return autoEstimateLevelStr;
    }

    public String getDeputyImg() {
        return deputyImg;
    }

    public String getDeputyName() {
        return deputyName;
    }

    public String getDeputyTermID() {
        return deputyTermID;
    }

    /**
     * The bounds are stored and returned as given; nothing here checks that the minimum is below
     * the maximum.
     */
    public int getEstimateMaxScore() {
        return estimateMaxScore;
    }

    public int getEstimateMinScore() {
        return estimateMinScore;
    }

    public String getFinalEstimateLevelStr() {
        return finalEstimateLevelStr;
    }

    public String getId() {
        return id;
    }

    /**
     * Not null on a fresh object, since the list starts empty; only setItemList(null) makes it
     * null.
     */
    public List<ResumptionScoreGroup> getItemList() {
        return itemList;
    }

    public int getScoreNum() {
        return scoreNum;
    }

    /**
     * Returned as text, unlike the int from getScoreNum, so any numeric use must parse it.
     */
    public String getTotalScore() {
        return totalScore;
    }

    public boolean isCanExceed() {
        return canExceed;
    }

    /**
     * Reads the isEstimate field; bean naming drops the is prefix, so its setter is setEstimate,
     * as with isSelf and setSelf.
     */
    public boolean isEstimate() {
        return isEstimate;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setAutoEstimateLevelStr(String autoEstimateLevelStr) {
        this.autoEstimateLevelStr = autoEstimateLevelStr;
    }

    public void setCanExceed(boolean canExceed) {
        this.canExceed = canExceed;
    }

    public void setDeputyImg(String deputyImg) {
        this.deputyImg = deputyImg;
    }

    public void setDeputyName(String deputyName) {
        this.deputyName = deputyName;
    }

    public void setDeputyTermID(String deputyTermID) {
        this.deputyTermID = deputyTermID;
    }

    public void setEstimate(boolean estimate) {
        isEstimate = estimate;
    }

    public void setEstimateMaxScore(int estimateMaxScore) {
        this.estimateMaxScore = estimateMaxScore;
    }

    public void setEstimateMinScore(int estimateMinScore) {
        this.estimateMinScore = estimateMinScore;
    }

    public void setFinalEstimateLevelStr(String finalEstimateLevelStr) {
        this.finalEstimateLevelStr = finalEstimateLevelStr;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the given list by reference, so changes the caller makes to it later also appear
     * here.
     */
    public void setItemList(List<ResumptionScoreGroup> itemList) {
        this.itemList = itemList;
    }

    public void setScoreNum(int scoreNum) {
        this.scoreNum = scoreNum;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }
}
