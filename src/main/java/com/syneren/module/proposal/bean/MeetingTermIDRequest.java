/*
 * Request body carrying a single term id, set by the constructor.
 */
package com.syneren.module.proposal.bean;

public class MeetingTermIDRequest {
    public MeetingTermIDRequest(String termID) {
        this.termID = termID;
    }
    public String termID ;

}
