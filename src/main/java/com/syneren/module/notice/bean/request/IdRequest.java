/*
 * Wraps a single id for requests that carry only an identifier.
 */
package com.syneren.module.notice.bean.request;

/**
 * @description: id的请求对象
 */
public class IdRequest {
    String id;

    public IdRequest(String id) {
        this.id = id;
    }
}
