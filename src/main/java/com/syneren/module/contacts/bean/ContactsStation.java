/*
 * Plain holder for a contact station's code, name and id, with matching accessors. Unlike the
 * other contact beans it is not Serializable, so it cannot be put into a Bundle as a Serializable.
 */
package com.syneren.module.contacts.bean;

/**
 * 通讯录分站数据
 */
@SuppressWarnings("unused")
public class ContactsStation {
    public String code;
    public String contactStationName;
    public String id;

    public String getCode() {
        return code;
    }

    public String getContactStationName() {
        return contactStationName;
    }

    public String getId() {
        return id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContactStationName(String contactStationName) {
        this.contactStationName = contactStationName;
    }

    public void setId(String id) {
        this.id = id;
    }
}
