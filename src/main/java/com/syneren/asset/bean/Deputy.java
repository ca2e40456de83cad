/*
 * Holds one deputy record so that a multi-item list adapter can show it, and every instance
 * reports item type 1. Serializable lets the whole object go through Java serialization. Most
 * fields are public and also have plain getters and setters. isSelected, ownerID and userID have
 * no accessors, so callers read and write them directly.
 */
package com.syneren.asset.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class Deputy implements MultiItemEntity, Serializable {

    public String compressHeaderImg;
    public String deputyID;
    public String deputyName;
    public String deputyTermID;
    public String identifier;
    public String nick;
    public String ownerID;
    public String phone;
    /**
     * Selection flag that exists only as a public field; it has no accessor and defaults to false.
     */
    public boolean isSelected;
    public String userID;
    public String workPlace;

    /**
     * The only private field, reachable just through its getter and setter, and 0 until set.
     */
    private int singleIdentifierType;

    public String getCompressHeaderImg() {
        return compressHeaderImg;
    }

    public String getDeputyID() {
        return deputyID;
    }

    public String getDeputyName() {
        return deputyName;
    }

    public String getDeputyTermID() {
        return deputyTermID;
    }


    public String getIdentifier() {
        return identifier;
    }

    public String getNick() {
        return nick;
    }


    public String getPhone() {
        return phone;
    }

    public int getSingleIdentifierType() {
        return singleIdentifierType;
    }

    public String getWorkPlace() {
        return workPlace;
    }

    public void setCompressHeaderImg(String compressHeaderImg) {
        this.compressHeaderImg = compressHeaderImg;
    }

    public void setDeputyID(String deputyID) {
        this.deputyID = deputyID;
    }

    public void setDeputyName(String deputyName) {
        this.deputyName = deputyName;
    }

    public void setDeputyTermID(String deputyTermID) {
        this.deputyTermID = deputyTermID;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }


    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSingleIdentifierType(int singleIdentifierType) {
        this.singleIdentifierType = singleIdentifierType;
    }

    public void setWorkPlace(String workPlace) {
        this.workPlace = workPlace;
    }

    /**
     * Returns the constant 1 whatever the fields hold, so every deputy maps to the same view type
     * in a multi-item adapter.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
