/*
 * Holds a single unread count.
 */
package com.syneren.module.home.bean;

public class UnreadInfo {
    public int unreadCount;
}
