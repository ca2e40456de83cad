/*
 * Data holder for one aggregated notice: business type and ID, display text, icon URL, key-value
 * details and send time.
 */
package com.syneren.module.home.bean;

import com.syneren.collection.asset.bean.KeyValueBean;

import java.util.List;

public class AggregatedNoticeAM {
    public int bizType;
    public String title;
    public String iconUrl;
    public String label;
    public String bizID;//业务ID
    public List<KeyValueBean> infos;
    public String sendTime;
}
