/*
 * Media type codes, 1 for image and 2 for video, matching the mediaType fields.
 */
package com.syneren.module.home.bean;

public enum ResumptionCircleMediaType {
    IMAGE(1),
    VIDEO(2);
    public int code;

    ResumptionCircleMediaType(int code) {
        this.code = code;
    }
}
