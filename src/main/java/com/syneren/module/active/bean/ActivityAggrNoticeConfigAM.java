/*
 * Four boolean flags for notice and to-do settings, all false until set.
 */
package com.syneren.module.active.bean;

public class ActivityAggrNoticeConfigAM {

    public boolean isNotice;
    public boolean isToDo;
    public boolean isToDoOn;
    public boolean isNoticeOn;

}
