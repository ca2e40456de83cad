/*
 * Holds an address with a contact station's name, id and term id.
 */
package com.syneren.module.deputy.bean;

public class DeputyHome {
    public String address;
    public String contactStationName;
    public String contactStationID;
    public String contactStationTermID;
}
