/*
 * Request holding a region ID string and an integer ID type, both stored unchanged by the
 * constructor.
 */
package com.syneren.module.contacts.bean.request;

public class DirectoriesRegionListRequest {
    public String regionId;
    public int idType;

    public DirectoriesRegionListRequest(String regionId, int idType) {
        this.regionId = regionId;
        this.idType = idType;
    }
}
