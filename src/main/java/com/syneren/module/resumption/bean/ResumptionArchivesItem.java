/*
 * Child row of an archives group with content text, a count and a proposal flag, tied to its group
 * through resumptionCategoryID. It is Serializable, so it can be passed whole wherever Java
 * serialization is used. getItemType returns 1, so the multi-type adapter renders it with the item
 * layout rather than the group one.
 */
package com.syneren.module.resumption.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class ResumptionArchivesItem implements Serializable,MultiItemEntity {

    private String id;
    private String content;
    private int count;
    private boolean isProposal;
    private String resumptionCategoryID;

    public String getContent() {
        return content;
    }

    public int getCount() {
        return count;
    }

    public String getId() {
        return id;
    }

    public String getResumptionCategoryID() {
        return resumptionCategoryID;
    }

    /**
     * The isProposal field is read here and written by setProposal, which follows bean naming for
     * booleans.
     */
    public boolean isProposal() {
        return isProposal;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProposal(boolean proposal) {
        isProposal = proposal;
    }

    public void setResumptionCategoryID(String resumptionCategoryID) {
        this.resumptionCategoryID = resumptionCategoryID;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
