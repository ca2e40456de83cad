/*
 * Request body naming the activity whose sign-in details are wanted.
 */
package com.syneren.module.sign.bean;

public class SignDetailRequest {

    public String activityID;
}
