/*
 * Wraps a single string of upvoter names.
 */
package com.syneren.module.home.bean;

public class UpvoteNamesBean {
    public String upvoteNames ;
}
