/*
 * Request body holding one contact station term ID, assigned by the constructor and exposed as a
 * public field.
 */
package com.syneren.module.deputy.bean.request;

public class ContactStationTermIDRequest {

    /**
     * 联络站届id
     */
    public String contactStationTermID;

    public ContactStationTermIDRequest(String contactStationTermID) {
        this.contactStationTermID = contactStationTermID;
    }
}
