/*
 * Request body holding one boolean flag for the sign-in list query.
 */
package com.syneren.module.sign.bean;

public class SignListRequest {

    public boolean isAllSign;
}
