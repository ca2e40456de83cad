/*
 * Holds one contact category parsed by Gson, with JSON keys mapped through SerializedName, and
 * exposes it as a ProfileSummary. Only the name carries a real value: avatar url, identifier and
 * description are null, and the avatar resource and member count are 0.
 */
package com.syneren.module.im.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeputyContactTypeBean implements ProfileSummary, Serializable {
    @SerializedName("contactTypeName")
    private String contactTypeName;
    /**
     * The JSON key imFavoriteContactGroupID is read into id.
     */
    @SerializedName("imFavoriteContactGroupID")
    private String id;
    @SerializedName("imContactType")
    private String imContactType;

    public String getContactTypeName() {
        return contactTypeName;
    }

    public String getId() {
        return id;
    }

    public String getImContactType() {
        return imContactType;
    }

    public void setContactTypeName(String contactTypeName) {
        this.contactTypeName = contactTypeName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImContactType(String imContactType) {
        this.imContactType = imContactType;
    }

    @Override
    public int getAvatarRes() {
        return 0;
    }

    @Override
    public String getAvatarUrl() {
        return null;
    }

    @Override
    public String getIdentify() {
        return null;
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public String getName() {
        // Returns the same value as getContactTypeName.
        return contactTypeName;
    }

    @Override
    public long getMemberNum() {
        return 0;
    }
}
