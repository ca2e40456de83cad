/*
 * Describes one clicked item through a type code, a url and a model id.
 */
package com.syneren.module.im.bean;

public class MeJSClickItem {
    /**
     * Named values for type; setType accepts any int and does not check it against them.
     */
    public static final int TYPE_RESUMPTION = 1;
    public static final int TYPE_PROPOSAL = 2;
    public static final int TYPE_ACTIVITY = 3;

    private int type;
    private String url;// 跳转链接
    private String modelID;

    public String getModelID() {
        return modelID;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setModelID(String modelID) {
        this.modelID = modelID;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
