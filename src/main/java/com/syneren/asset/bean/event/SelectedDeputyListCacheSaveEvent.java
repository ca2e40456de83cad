/*
 * Carries the selected deputies both as objects and as an id array; the two fields are set
 * independently.
 */
package com.syneren.asset.bean.event;

import com.syneren.asset.bean.Deputy;

import java.util.List;

/**
 * 保存选择代表后缓存的代表列表
 **/
public class SelectedDeputyListCacheSaveEvent {
    public List<Deputy> deputyList;
    //代表id数组
    public String[] ids;
}
