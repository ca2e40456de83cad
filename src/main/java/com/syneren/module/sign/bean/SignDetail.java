/*
 * Sign-in details of one activity: name, time, address, sign-in start time, recorded sign-ins and
 * an integer permission flag.
 */
package com.syneren.module.sign.bean;

import java.util.ArrayList;

public class SignDetail {

    public String activityID;
    public String activityName;
    public String activityTime;
    public String address;
    public String signStartTime;
    public ArrayList<SignRecordItem> signedList;
    public int isAllowSigned;


}
