/*
 * Request body wrapping a single duty ID, set once by the constructor.
 */
package com.syneren.module.home.bean.request;

public class PerformDutiesIDRequest {

    /**
     * 履职ID
     */
    public String PerformDutiesID;

    public PerformDutiesIDRequest(String performDutiesID) {
        PerformDutiesID = performDutiesID;
    }
}
