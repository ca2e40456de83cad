/*
 * Footprint entry with a business id, type codes and display text, with the date split into year
 * and monthDate strings.
 */
package com.syneren.module.resumption.bean;

public class FootprintItem {

    public String bizID;
    public int bizType;
    public int mediaType;
    public String title;
    public String iconPath;
    public String year;
    public String monthDate;
    public String livenessType;
}
