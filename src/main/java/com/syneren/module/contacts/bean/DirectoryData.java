/*
 * Response holder pairing a list of deputies with a list of regions.
 */
package com.syneren.module.contacts.bean;

import com.syneren.asset.bean.Deputy;

import java.util.List;

public class DirectoryData {
    public List<Deputy> deputys;
    public List<Region> regions;
}
