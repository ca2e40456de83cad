package com.syneren.module.im.bean.request;

/**
 * Reports one single-chat message, by its IM message id, after it was sent.
 */
public class SendSingleMessageRequest {
    /**
     * Only the message id is sent; the peer is not in the body.
     */
    public String msgID;

    public SendSingleMessageRequest(String msgID) {
        this.msgID = msgID;
    }
}
