package com.syneren.module.im.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A region of the IM directory; idType tells how id is read. Regions use item type 0 in the
 * directory list.
 */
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

    @Override
    public int getItemType() {
        return 0;
    }
}
