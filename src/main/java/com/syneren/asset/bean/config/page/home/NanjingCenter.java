/*
 * One center group: its function items and whether their icon labels are hidden.
 */
package com.syneren.asset.bean.config.page.home;

import com.syneren.asset.bean.config.FunctionItem;

import java.io.Serializable;
import java.util.List;

public class NanjingCenter implements Serializable {

    public List<FunctionItem> items;
    public boolean isHideIconLabel;

}
