/*
 * Serializable reference to an uploaded picture by its id and URL.
 */
package com.syneren.asset.bean.config;

import java.io.Serializable;

public class UploadedPicConfig implements Serializable {
    public String id; // 图片的id
    public String url; // 图片地址
}
