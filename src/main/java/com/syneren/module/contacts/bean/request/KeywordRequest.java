/*
 * Request wrapping only a search keyword, stored as passed, null included.
 */
package com.syneren.module.contacts.bean.request;

public class KeywordRequest {
    public String keyword;

    public KeywordRequest(String keyword) {
        this.keyword = keyword;
    }
}
