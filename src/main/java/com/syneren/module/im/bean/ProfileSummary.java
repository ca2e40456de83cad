package com.syneren.module.im.bean;

/**
 * A row of the contacts' group list: a group, or a fixed contact-type entry.
 */
public interface ProfileSummary {

    /**
     * The avatar shown when there is no avatar URL.
     */
    int getAvatarRes();

    /**
     * When this gives no URL, the row shows getAvatarRes instead.
     */
    String getAvatarUrl();

    /**
     * The id a chat is opened with; null for an entry that opens no chat.
     */
    String getIdentify();

    String getDescription();

    String getName();

    long getMemberNum();
}
