/*
 * Wraps a list of deputy evaluations so that the list travels as one field named deputyEvaluate.
 */
package com.syneren.module.proposal.bean;

import java.util.List;

public class DeputyEvaluateSubmitRequest {

    public DeputyEvaluateSubmitRequest(List<DeputyEvaluate> deputyEvaluate) {
        this.deputyEvaluate = deputyEvaluate;
    }

    /**
     * deputyEvaluate : [{"itemList":[],"proposalAssignOrgID":"d1034e70-5371-4348-8bb1-a507203837a1","organizationName":"区分会","remark":"好好好 "}]
     */

    public List<DeputyEvaluate> deputyEvaluate;


}
