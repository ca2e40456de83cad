/*
 * Holds the picture shown at startup as an uploaded picture reference.
 */
package com.syneren.asset.bean.config;

public class AppSlashConfig {
    public UploadedPicConfig startupPic;
}
