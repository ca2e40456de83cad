/*
 * Request body carrying one integer status code.
 */
package com.syneren.module.collect.bean.request;

public class StatusRequest {
    public int status;

    public StatusRequest(int status) {
        this.status = status;
    }
}
