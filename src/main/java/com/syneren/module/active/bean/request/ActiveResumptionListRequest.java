/*
 * Request with a resumption id and a deputy term id, both null until assigned.
 */
package com.syneren.module.active.bean.request;

public class ActiveResumptionListRequest {
    public String resumptionID;
    public String deputyTermID;
}
