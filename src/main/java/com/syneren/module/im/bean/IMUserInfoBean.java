/*
 * Holds a user's IM identifier, signature and face url. The accessor names differ from the fields:
 * getId and setId use identifier, and getUserSig and setUserSig use sign.
 */
package com.syneren.module.im.bean;

public class IMUserInfoBean {

    private String identifier;
    private String sign;
    private String faceUrl;

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getId() {
        return identifier;
    }

    public String getUserSig() {
        return sign;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setId(String identifier) {
        this.identifier = identifier;
    }

    public void setUserSig(String userSig) {
        this.sign = userSig;
    }
}
