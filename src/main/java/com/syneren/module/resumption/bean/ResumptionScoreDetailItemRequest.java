/*
 * Request naming one score detail by its owner, deputy item and rule ids.
 */
package com.syneren.module.resumption.bean;

public class ResumptionScoreDetailItemRequest {

    public String ownerID;
    public String estimateDeputyItemID;
    public String estimateRuleID;

}
