package com.syneren.module.im.bean.request;

/**
 * Names one IM group by its group id; used both to delete the group and to fetch its data.
 */
public class DeleteImGroupRequest {
    /**
     * Shared by delete and fetch, so changing it changes both requests.
     */
    public String groupID;

    public DeleteImGroupRequest(String groupID) {
        this.groupID = groupID;
    }
}
