/*
 * Request pairing a contact station term ID with a search keyword. The constructor stores both
 * public fields without checks, so either may be null.
 */
package com.syneren.module.contacts.bean.request;

public class ContactStationDeputyRequest {
    public String contactStationTermID;
    public String keyword;

    public ContactStationDeputyRequest(String contactStationTermID, String keyword) {
        this.contactStationTermID = contactStationTermID;
        this.keyword = keyword;
    }
}
