/*
 * Serializable text details for a score: a time string, an estimate description and a score
 * remark, each held as given with plain getters and setters.
 */
package com.syneren.module.resumption.bean;

import java.io.Serializable;

public class ResumptionScoreDetailDesc implements Serializable {

    private String detailTime;
    private String estimateDesc;
    private String scoreRemark;

    /**
     * detailTime is plain text; no date parsing or format is applied here.
     */
    public String getDetailTime() {
        return detailTime;
    }

    public String getEstimateDesc() {
        return estimateDesc;
    }

    public String getScoreRemark() {
        return scoreRemark;
    }

    public void setDetailTime(String detailTime) {
        this.detailTime = detailTime;
    }

    public void setEstimateDesc(String estimateDesc) {
        this.estimateDesc = estimateDesc;
    }

    public void setScoreRemark(String scoreRemark) {
        this.scoreRemark = scoreRemark;
    }

}
