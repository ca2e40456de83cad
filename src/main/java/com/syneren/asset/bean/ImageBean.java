/*
 * Image reference that hands its url to PathProvider as the path. It is built from a url alone, or
 * from a url with a documentID that getID returns.
 */
package com.syneren.asset.bean;

import com.syneren.lib.form.core.file.PathProvider;

public class ImageBean implements PathProvider {
    public String mediaType;
    public String picName;
    public String url;
    public String documentID;
    public int width;
    public int height;

    public ImageBean(String url) {
        this.url = url;
    }




    /**
     * Returns null for instances built with the url-only constructor.
     */
    public String getID() {
        return documentID;
    }

    @Override
    public String getPath() {
        return url;
    }

    public ImageBean(String documentID, String url) {
        this.documentID = documentID;
        this.url = url;
    }
}
