/*
 * Request body holding a resumption id and a deputy term id, both as strings, with no constructor.
 */
package com.syneren.module.proposal.bean;

public class ProposalResumptionListRequest {

    /**
     * resumptionID : 0bc322d3-fe99-4eac-8533-f40obff827e98
     * deputyTermID : 0
     */
    public String resumptionID ;
    public String deputyTermID ;


}
