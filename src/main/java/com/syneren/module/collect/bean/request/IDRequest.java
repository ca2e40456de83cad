/*
 * Request body carrying one id; the detail calls take it.
 */
package com.syneren.module.collect.bean.request;

public class IDRequest {
    public String id;

    public IDRequest(String id) {
        this.id = id;
    }
}
