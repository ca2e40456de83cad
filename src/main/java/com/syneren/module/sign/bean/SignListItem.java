/*
 * One activity row in the sign-in list, with its status as a code and as text.
 */
package com.syneren.module.sign.bean;

public class SignListItem {
    public String id;
    public String activityName;
    public String activityTime;
    public int attendStatus;
    public String attendStatusStr;
}
