/*
 * Request body that names one work note by workSummaryID, for fetching or deleting it.
 */
package com.syneren.module.notes.bean.request;

public class WorkNotesDetailRequest {

    public String workSummaryID;

    public WorkNotesDetailRequest() {
    }

    public WorkNotesDetailRequest(String workSummaryID) {
        this.workSummaryID = workSummaryID;
    }
}
