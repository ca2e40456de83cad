package com.syneren.module.im.bean.request;

/**
 * Adds members to an IM group; identifiers holds the members' IM identifiers joined by commas.
 */
public class AddImMeberRequest {
    /**
     * For example, two members give "id1,id2". The caller does the joining.
     */
    public String identifiers;
    public String groupID;

    public AddImMeberRequest(String identifiers, String groupID) {
        this.identifiers = identifiers;
        this.groupID = groupID;
    }
}
