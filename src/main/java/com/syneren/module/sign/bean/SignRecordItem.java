/*
 * One sign-in record: address, coordinates, time, description and status code.
 */
package com.syneren.module.sign.bean;

public class SignRecordItem {

    public String address;
    public String desc;
    public double lat;
    public double lon;
    public String signedTime;
    public int attendStatus;
}
