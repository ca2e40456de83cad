/*
 * Recursive region node whose childList holds nested RegionTree nodes, with haveChild kept as a
 * separate flag.
 */
package com.syneren.module.active.bean;

import java.util.List;

public class RegionTree {


    public String regionName;
    public boolean haveChild;
    public String id;

    public List<RegionTree> childList;
}
