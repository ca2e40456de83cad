package com.syneren.module.im.bean.request;

/**
 * Binds the current user and the IM account with this identifier as friends.
 */
public class BindFriendsRequest {
    /**
     * Only the other side's identifier is sent; the current user is not in the body.
     */
    public String identifier;

    public BindFriendsRequest(String identifier) {
        this.identifier = identifier;
    }
}
