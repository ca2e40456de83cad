/*
 * Serializable holder of a phone number, a URL and an SMS-code flag.
 */
package com.syneren.module.home.bean;

import java.io.Serializable;

public class CheckIsNewToken implements Serializable {

    public boolean isSmsCode;

    public String phone;
    public String url;
}
