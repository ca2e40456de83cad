/*
 * Request naming whose footprint to load by ownerID; the empty constructor leaves the id null.
 */
package com.syneren.module.resumption.bean;

public class FootprintRequest {

    public String ownerID;

    public FootprintRequest() {

    }

    public FootprintRequest(String ownerID) {
        this.ownerID = ownerID;
    }
}
