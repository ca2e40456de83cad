/*
 * Sign-in submission body: coordinates and address text for one activity ID.
 */
package com.syneren.module.sign.bean;

public class SignRecordRequest {
    public double lat;
    public double lon;
    public String activityID;
    public String address;
}
