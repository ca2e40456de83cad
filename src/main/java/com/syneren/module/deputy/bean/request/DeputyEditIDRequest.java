package com.syneren.module.deputy.bean.request;

/**
 * Request body naming a deputy edit record; the check screen fills it with the to-do ID it was
 * opened with.
 */
public class DeputyEditIDRequest {

    public String deputyEditID;

    public DeputyEditIDRequest(String deputyEditID) {
        this.deputyEditID = deputyEditID;
    }
}
