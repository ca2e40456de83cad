/*
 * Holds a deputy's detail fields as public strings, with plain getters and setters for six of
 * them. ownerID and userID have no accessors and are reached through the fields directly.
 */
package com.syneren.module.deputy.bean;

public class DeputyDetailInfo {
    public String address;
    public String delegationName;
    public String deputyName;
    public String headerImg;
    public String ownerID;
    public String phone;
    public String userID;
    public String workPlace;

    /**
     * Each accessor returns or assigns the field with no checks, so nulls pass through unchanged.
     */
    public String getAddress() {
        return address;
    }

    public String getDelegationName() {
        return delegationName;
    }

    public String getDeputyName() {
        return deputyName;
    }

    public String getHeaderImg() {
        return headerImg;
    }

    public String getPhone() {
        return phone;
    }

    public String getWorkPlace() {
        return workPlace;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDelegationName(String delegationName) {
        this.delegationName = delegationName;
    }

    public void setDeputyName(String deputyName) {
        this.deputyName = deputyName;
    }

    public void setHeaderImg(String headerImg) {
        this.headerImg = headerImg;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setWorkPlace(String workPlace) {
        this.workPlace = workPlace;
    }
}
