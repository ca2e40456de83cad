/*
 * Wraps one activity id; the constructor sets activityID from its argument.
 */
package com.syneren.module.active.bean.request;

public class ActiveIDRequest {
    public ActiveIDRequest(String id) {
        activityID = id;
    }
    public String activityID;
}
