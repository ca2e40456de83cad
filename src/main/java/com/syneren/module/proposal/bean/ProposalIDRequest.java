/*
 * Request body carrying one proposal id, set by the constructor.
 */
package com.syneren.module.proposal.bean;

public class ProposalIDRequest {
    public ProposalIDRequest(String proposalID) {
        this.proposalID = proposalID;
    }
    public String proposalID ;

}
