/*
 * Request carrying an activity id and a flag for whether reviewed data is needed; the single
 * constructor sets both.
 */
package com.syneren.module.active.bean.request;

public class ActiveDetailRequest {
    public ActiveDetailRequest(String activeID, boolean needReview) {
        activityID = activeID;
        needReviewed = needReview;
    }
    public String activityID;
    public boolean needReviewed;
}
