/*
 * Workbench page configuration: a list of named categories, each with a number and its function
 * items.
 */
package com.syneren.asset.bean.config.page;

import com.syneren.asset.bean.config.FunctionItem;

import java.util.List;

public class CommonWorkbench implements IAppPage {

    public List<FunctionCategory> categories;

    public class FunctionCategory {
        public String name;
        public int num;
        public List<FunctionItem> items;
    }
}
