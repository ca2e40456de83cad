package com.syneren.module.im.bean.request;

/**
 * Reports one group message, by its IM message id, after it was sent.
 */
public class SendGroupMessageRequest {
    /**
     * Only the message id is sent; no group id travels with it.
     */
    public String msgID;

    public SendGroupMessageRequest(String msgID) {
        this.msgID = msgID;
    }
}
