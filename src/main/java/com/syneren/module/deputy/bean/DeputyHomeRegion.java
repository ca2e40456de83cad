/*
 * Holds one region's id and display name.
 */
package com.syneren.module.deputy.bean;

public class DeputyHomeRegion {
    public String id;
    public String regionName;
}
