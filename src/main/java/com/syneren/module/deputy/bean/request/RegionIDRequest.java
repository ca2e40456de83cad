/*
 * Request body carrying one region ID, stored by the constructor.
 */
package com.syneren.module.deputy.bean.request;

public class RegionIDRequest {

    /**
     * 区划Id
     */
    String regionID;

    public RegionIDRequest(String regionID) {
        this.regionID = regionID;
    }
}
