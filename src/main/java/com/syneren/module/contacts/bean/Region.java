/*
 * A region with an id, a name and an idType, usable as a row in a multi-type list.
 */
package com.syneren.module.contacts.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Region implements MultiItemEntity {
    public String id;
    public String name;
    public int idType;


    public Region() {
    }

    public Region(String id, String name, int idType) {
        this.id = id;
        this.name = name;
        this.idType = idType;
    }

    /**
     * Every region reports view type 0, so all regions share one layout.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
