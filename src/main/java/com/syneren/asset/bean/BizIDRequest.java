/*
 * Request body that carries a single business identifier, set once through the constructor.
 */
package com.syneren.asset.bean;

public class BizIDRequest {
    public String bizID;

    public BizIDRequest(String bizID) {
        this.bizID = bizID;
    }
}
