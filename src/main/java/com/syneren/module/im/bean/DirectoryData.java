package com.syneren.module.im.bean;

import com.syneren.module.contacts.bean.Region;

import java.util.List;

/**
 * One level of the IM directory: its deputies and its sub-regions; either list may be null.
 */
public class DirectoryData {
    public List<Deputy> deputys;
    /**
     * Region is the contacts module's type, reused here for sub-regions.
     */
    public List<Region> regions;
}
