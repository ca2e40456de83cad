package com.syneren.module.im.bean.request;

/**
 * Filter for the favourite-contact list of one contact group and contact type, narrowed by a
 * keyword.
 */
public class GetDeputyContactListRequest {
    public String imFavoriteContactGroupID;
    /**
     * The contact type is a string here, while other requests of this module carry types as ints.
     */
    public String imContactType;
    public String keyword;

    public GetDeputyContactListRequest(String imFavoriteContactGroupID, String imContactType, String keyword) {
        this.imFavoriteContactGroupID = imFavoriteContactGroupID;
        this.imContactType = imContactType;
        this.keyword = keyword;
    }
}
