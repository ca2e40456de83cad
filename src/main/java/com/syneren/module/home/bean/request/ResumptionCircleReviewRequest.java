/*
 * Request body for a review decision on a duty entry: the duty ID, a boolean result and a remark.
 */
package com.syneren.module.home.bean.request;

public class ResumptionCircleReviewRequest {

    /**
     * 履职ID
     */
    public String performDutiesID;

    /**
     * 审查结果
     */
    public boolean reviewStatus;

    /**
     * 审查备注
     */
    public String reviewRemake;

    public ResumptionCircleReviewRequest() {

    }

    /**
     * Sets only the ID, so reviewStatus stays false and reviewRemake stays null, as every field
     * does with the no-argument constructor.
     */
    public ResumptionCircleReviewRequest(String performDutiesID) {
        this.performDutiesID = performDutiesID;
    }

    public ResumptionCircleReviewRequest(String performDutiesID, boolean reviewStatus, String reviewRemake) {
        this.performDutiesID = performDutiesID;
        this.reviewStatus = reviewStatus;
        this.reviewRemake = reviewRemake;
    }
}
