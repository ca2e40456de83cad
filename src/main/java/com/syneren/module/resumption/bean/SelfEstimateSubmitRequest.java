/*
 * Wraps the list of self evaluations to submit under selfEstimate; the constructor keeps the given
 * list by reference.
 */
package com.syneren.module.resumption.bean;

import java.util.List;

public class SelfEstimateSubmitRequest {
    public List<SelfEvaluation> selfEstimate;

    public SelfEstimateSubmitRequest(List<SelfEvaluation> selfEstimate) {
        this.selfEstimate = selfEstimate;
    }
}
