/* Stand-in for the update-app fork the app ships as com.syneren.update_app (a renamed fork of Vector's update-app, com.vector.update_app), not served by any registry: only the members this app calls. */
package com.syneren.update_app;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The server's answer to an update check; "update" is "Yes" when a newer version exists. */
public class UpdateAppBean implements Serializable {

    @SerializedName("update")
    private String update;
    @SerializedName("new_version")
    private String newVersion;
    @SerializedName("apk_file_url")
    private String apkFileUrl;
    @SerializedName("update_log")
    private String updateLog;
    @SerializedName("update_def_dialog_title")
    private String updateDefDialogTitle;
    @SerializedName("target_size")
    private String targetSize;
    @SerializedName("constraint")
    private boolean constraint;
    @SerializedName("new_md5")
    private String newMd5;
    /** The raw JSON the bean was parsed from; not part of the server's answer. */
    private transient String originRes;

    public boolean isUpdate() {
        return "Yes".equalsIgnoreCase(update);
    }

    public UpdateAppBean setUpdate(String update) {
        this.update = update;
        return this;
    }

    public UpdateAppBean setOriginRes(String originRes) {
        this.originRes = originRes;
        return this;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public UpdateAppBean setNewVersion(String newVersion) {
        this.newVersion = newVersion;
        return this;
    }

    public String getUpdateDefDialogTitle() {
        return updateDefDialogTitle;
    }

    public UpdateAppBean setUpdateDefDialogTitle(String updateDefDialogTitle) {
        this.updateDefDialogTitle = updateDefDialogTitle;
        return this;
    }

    public String getApkFileUrl() {
        return apkFileUrl;
    }

    public UpdateAppBean setApkFileUrl(String apkFileUrl) {
        this.apkFileUrl = apkFileUrl;
        return this;
    }

    public String getTargetSize() {
        return targetSize;
    }

    public UpdateAppBean setTargetSize(String targetSize) {
        this.targetSize = targetSize;
        return this;
    }

    public String getUpdateLog() {
        return updateLog;
    }

    public UpdateAppBean setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
        return this;
    }

    public boolean isConstraint() {
        return constraint;
    }

    public UpdateAppBean setConstraint(boolean constraint) {
        this.constraint = constraint;
        return this;
    }

    public UpdateAppBean setNewMd5(String newMd5) {
        this.newMd5 = newMd5;
        return this;
    }
}
