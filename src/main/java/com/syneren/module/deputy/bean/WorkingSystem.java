package com.syneren.module.deputy.bean;

/**
 * Holds an entry's id, title and HTML page URL.
 */
public class WorkingSystem {
    public String htmlUrl;
    public String id;
    public String title;
}
