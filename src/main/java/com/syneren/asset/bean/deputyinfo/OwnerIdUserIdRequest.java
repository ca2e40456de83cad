/*
 * Carries a user id and an owner id; the no-argument constructor leaves both null.
 */
package com.syneren.asset.bean.deputyinfo;

public class OwnerIdUserIdRequest {
    public String userID;
    public String ownerID;

    public OwnerIdUserIdRequest() {
    }

    public OwnerIdUserIdRequest(String userID, String ownerID) {
        this.ownerID = ownerID;
        this.userID = userID;
    }
}
