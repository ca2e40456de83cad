/*
 * Home page configuration holding top-bar function items and whether their icon labels are hidden.
 */
package com.syneren.asset.bean.config.page;

import com.syneren.asset.bean.config.FunctionItem;

import java.util.List;

public class JiangShuHomePage implements IAppPage {
    public boolean isHideIconLabel;
    public List<FunctionItem> topBar;
}
