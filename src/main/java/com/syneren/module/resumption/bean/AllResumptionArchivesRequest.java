/*
 * Request holding one term-year id; unlike ResumptionArchivesRequest, a null or empty id is sent
 * unchanged.
 */
package com.syneren.module.resumption.bean;

public class AllResumptionArchivesRequest {

    public String termYearID;
}
