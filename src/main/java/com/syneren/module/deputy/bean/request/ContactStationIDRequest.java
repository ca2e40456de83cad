/*
 * Holds one contact station ID as a request body, set once by the constructor.
 */
package com.syneren.module.deputy.bean.request;

public class ContactStationIDRequest {

    /**
     * 联络站id
     */
    public String contactStationID;

    public ContactStationIDRequest(String contactStationID) {
        this.contactStationID = contactStationID;
    }
}
