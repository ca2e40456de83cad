/*
 * Center section with a list of function items and a flag that hides their icon labels.
 */
package com.syneren.asset.bean.config.page.home;

import com.syneren.asset.bean.config.FunctionItem;

import java.io.Serializable;
import java.util.List;

public class CommonCenter implements Serializable {
    public boolean isHideIconLabel;
    public List<FunctionItem> items;
}
