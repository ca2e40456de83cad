/*
 * Request body holding one assigned-organization id in a package-private field that the
 * constructor sets.
 */
package com.syneren.module.proposal.bean;

public class ProposalAssignOrgIDRequest {
    public ProposalAssignOrgIDRequest(String proposalAssignOrgID) {
        this.proposalAssignOrgID = proposalAssignOrgID;
    }

    String proposalAssignOrgID ;

}
