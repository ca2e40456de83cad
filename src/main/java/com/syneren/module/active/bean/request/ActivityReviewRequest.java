/*
 * Pairs an activity id with a boolean activityReview flag; the constructor's second argument fills
 * that flag.
 */
package com.syneren.module.active.bean.request;

public class ActivityReviewRequest {


    public ActivityReviewRequest(String id, boolean isactivityReview) {
        activityID = id;
        activityReview = isactivityReview;
    }

    public String activityID;
    public boolean activityReview;
}
