/*
 * Serializable contact entry for a deputy or committee member, holding an id, a header image, a
 * name, a phone number and a workplace. Each field is public and also has a matching getter and
 * setter.
 */
package com.syneren.module.contacts.bean;

import java.io.Serializable;

/**
 * 通讯录对象数据
 */
@SuppressWarnings("unused")
public class Contacts implements Serializable{

    /**
     * Held as a string; equals and hashCode are not overridden, so two entries with the same id
     * are still different objects.
     */
    public String id;


    public String compressHeaderImg;
    /**
     * 代表委员姓名
     */
    public String deputyName;
    /**
     * 电话
     */
    public String phone;
    /**
     * 工作单位
     */
    public String workPlace;

    public String getCompressHeaderImg() {
        return compressHeaderImg;
    }

    public String getDeputyName() {
        return deputyName;
    }

    public String getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getWorkPlace() {
        return workPlace;
    }

    public void setCompressHeaderImg(String compressHeaderImg) {
        this.compressHeaderImg = compressHeaderImg;
    }

    public void setDeputyName(String deputyName) {
        this.deputyName = deputyName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setWorkPlace(String workPlace) {
        this.workPlace = workPlace;
    }
}
