/*
 * Pairs a list of regions with two image URL strings.
 */
package com.syneren.module.deputy.bean;

import java.util.List;

public class DeputyHomeMap {
    public List<DeputyHomeRegion> list;
    public String img1Url;
    public String img2Url;
}
