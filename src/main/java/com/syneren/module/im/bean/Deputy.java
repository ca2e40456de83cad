/*
 * Carries one contact record with name, term, phone, workplace and an identifier, and can serve as
 * an item in a multi-type adapter. Equality and hash depend only on identifier, so two records
 * with the same identifier count as the same entry in sets, maps and contains checks, whatever
 * their other fields hold. isGroup is true only when singleIdentifierType is 2.
 */
package com.syneren.module.im.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.Objects;

/**
 * 人大代表和政协委员
 */
public class Deputy extends Selectable implements Serializable, MultiItemEntity {
    private String deputyID;
    private String deputyTermID;
    private String deputyName;
    private String compressHeaderImg;
    private String phone;
    private String workPlace;

    private String identifier;
    private int singleIdentifierType;

    public String nick;

    public Deputy() {

    }



    /**
     * Sets only name and workplace; identifier stays null, so an instance built this way equals
     * only itself.
     */
    public Deputy(String deputyName, String workPlace) {
        this.deputyName = deputyName;
        this.workPlace = workPlace;
    }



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

    public String getPhone() {
        return phone;
    }

    public int getSingleIdentifierType() {
        return singleIdentifierType;
    }

    public String getWorkPlace() {
        return workPlace;
    }

    public boolean isGroup() {
        return singleIdentifierType == 2;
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

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSingleIdentifierType(int singleIdentifierType) {
        this.singleIdentifierType = singleIdentifierType;
    }

    public void setWorkPlace(String workPlace) {
        this.workPlace = workPlace;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // Uses an exact class check, so a subclass instance is never equal to a Deputy.
        if (o == null || Deputy.class != o.getClass()) {
            return false;
        }

        Deputy deputy = (Deputy) o;

        // A null identifier makes the object unequal to every other instance, including another
        // one whose identifier is also null.
        if (identifier != null) {
            return identifier.equals(deputy.identifier);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal objects always get equal
        // hashes.
        return Objects.hash(identifier);
    }

    @Override
    public int getItemType() {
        // Returns the fixed view type 1, so every Deputy maps to the same item layout in a
        // multi-item adapter.
        return 1;
    }
}
