/*
 * Pairs a user id with an owner id and converts them to and from JSON through GsonUtils. The
 * constructor is private, so code gets instances from create or from fromJson.
 */
package com.syneren.asset.bean.deputyinfo;

import com.syneren.asset.bean.utils.GsonUtils;

public class UserIdOwnerId {
    public String userId;
    public String ownerId;

    private UserIdOwnerId(String userId, String ownerId) {
        this.userId = userId;
        this.ownerId = ownerId;
    }

    public static UserIdOwnerId create(String userId, String ownerId) {
        return new UserIdOwnerId(userId, ownerId);
    }

    public static UserIdOwnerId fromJson(String string) {
        return GsonUtils.fromJson(string, UserIdOwnerId.class);
    }

    public String toJson() {
        return GsonUtils.toJson(this);
    }
}
