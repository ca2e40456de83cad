/*
 * Event carrying the selected Deputy list; the field stays null until assigned.
 */
package com.syneren.asset.bean.event;

import com.syneren.asset.bean.Deputy;

import java.util.List;

/**
 * 选择代表后缓存的代表列表
 **/
public class SelectedDeputyListCacheEvent {
    public List<Deputy> deputyList;
}
