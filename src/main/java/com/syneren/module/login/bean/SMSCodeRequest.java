/*
 * Body of the request asking for an SMS code for this phone number.
 */
package com.syneren.module.login.bean;

public class SMSCodeRequest {
    public SMSCodeRequest(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String phoneNumber;
}
