/*
 * Request body pairing a duty ID with a parent ID; the constructor sets both public fields.
 */
package com.syneren.module.home.bean.request;

public class CommentListRequest {
    /**
     * 履职ID
     */
    public String performDutiesID;

    /**
     * 父ID
     */
    public String parentID;

    public CommentListRequest(String performDutiesID, String parentID) {
        this.performDutiesID = performDutiesID;
        this.parentID = parentID;
    }
}
