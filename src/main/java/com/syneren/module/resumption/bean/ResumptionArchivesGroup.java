/*
 * Expandable group row for the archives list, holding a category id and name plus its items for
 * the adapter library's expandable multi-type list. getItemType returns 0 to mark it as a group
 * row, against 1 on ResumptionArchivesItem, and getLevel returns 0 to make it top level.
 */
package com.syneren.module.resumption.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

public class ResumptionArchivesGroup extends AbstractExpandableItem<ResumptionArchivesItem> implements MultiItemEntity {

    private String id;
    private String categoryName;
    /**
     * Kept apart from the sub items that the expandable base class stores; nothing here copies one
     * into the other.
     */
    private ArrayList<ResumptionArchivesItem> resumptionList;

    public String getCategoryName() {
        return categoryName;
    }

    public String getId() {
        return id;
    }

    public ArrayList<ResumptionArchivesItem> getResumptionList() {
        return resumptionList;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setResumptionList(ArrayList<ResumptionArchivesItem> resumptionList) {
        this.resumptionList = resumptionList;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
