package com.syneren.module.search.bean;

/**
 * The keyword being searched, one instance shared by a result list and its item providers, so
 * rows rebound after a new search highlight the new keyword.
 */
public class KeywordBean {
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    /**
     * Every list and provider sharing this instance sees the new keyword; null is stored as given.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
