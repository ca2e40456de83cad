/*
 * Holds an active plan's id, title, publish date text and HTML page URL.
 */
package com.syneren.module.deputy.bean;

public class ActivePlan {
    public String id;
    public String title;
    public String publishDateStr;
    public String htmlUrl;
}
