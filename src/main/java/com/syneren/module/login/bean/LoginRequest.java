package com.syneren.module.login.bean;

/**
 * Body of both login requests; in SMS mode password carries the SMS code.
 */
public class LoginRequest {
    public String userName;
    /**
     * Carries a secret in both modes: the password, or the SMS code.
     */
    public String password;
    public int deviceType;
    public String deviceID;
    public String pushID;
}
