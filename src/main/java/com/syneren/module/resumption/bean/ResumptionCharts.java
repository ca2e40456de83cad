/*
 * Rank chart result holding the caller's own entry in mine, the full list, and three display
 * flags.
 */
package com.syneren.module.resumption.bean;

import java.util.List;

public class ResumptionCharts {

    public boolean isShowEstimateDoc;
    public boolean isShowEstimateDetail;
    public boolean isShowMineInHead;
    public ChartsListItem mine;
    public List<ChartsListItem> list;

}
