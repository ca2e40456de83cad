/*
 * Request body carrying one deputy ID in a public field.
 */
package com.syneren.module.deputy.bean.request;

public class DeputyIDRequest {

    /**
     * 代表id
     */
    public String deputyID;

    public DeputyIDRequest(String deputyID) {
        this.deputyID = deputyID;
    }
}
