/*
 * Request body that carries the business id and the document id when a signature is saved.
 */
package com.syneren.module.todo.bean.request;

/**
 * @Description: 签名保存请求参数
 */

public class SaveSignatureRequest {

    public String bizID;

    public String documentID;

    public SaveSignatureRequest(String bizID, String documentID) {
        this.bizID = bizID;
        this.documentID = documentID;
    }
}
