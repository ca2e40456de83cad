/*
 * Request body pairing a contact station term ID with a region ID; the constructor takes both in
 * that order and stores them unchanged.
 */
package com.syneren.module.deputy.bean.request;

public class DeputyHomeDeputyListRequest {


    /**
     * 联络站届id
     */
    public String contactStationTermID;

    /**
     * 区划Id
     */
    public String regionID;

    public DeputyHomeDeputyListRequest(String contactStationTermID, String regionID) {
        this.contactStationTermID = contactStationTermID;
        this.regionID = regionID;
    }
}
