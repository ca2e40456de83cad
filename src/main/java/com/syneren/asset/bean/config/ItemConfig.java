/*
 * Holds one item's id, title, home and list show types, visibility flag and timestamps.
 */
package com.syneren.asset.bean.config;

public class ItemConfig {

    public String id;
    public String title;
    public int appHomeShowType;
    public int appListShowType;
    public boolean isShow;
    public String createTime;
    public String modifyTime;
}
