package com.syneren.asset.bean.permissions;

/**
 * Two boolean flags, isShowEstimateDetail and isShowEstimateDoc, both false unless set.
 */
public class ChartWithResumptionPermission {

    public boolean isShowEstimateDetail;
    public boolean isShowEstimateDoc;

}
