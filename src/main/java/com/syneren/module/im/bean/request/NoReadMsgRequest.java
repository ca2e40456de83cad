package com.syneren.module.im.bean.request;

/**
 * Body for setting the unread message count; no caller fills it yet.
 */
public class NoReadMsgRequest {
}
