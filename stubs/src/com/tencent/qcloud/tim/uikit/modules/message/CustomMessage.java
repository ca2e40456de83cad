/* Stand-in for TUIKit 5.x as customised by the app (com.tencent.qcloud.tim.uikit), not served by any registry: only the members this app calls, working on the IM SDK stand-in and its in-process IM service (stub.im.ImService). */
package com.tencent.qcloud.tim.uikit.modules.message;

/** Envelope of a custom message: a type and the JSON of its payload. */
public class CustomMessage {

    private int type;
    private String jsonData;

    public CustomMessage() {
    }

    public CustomMessage(int type, String jsonData) {
        this.type = type;
        this.jsonData = jsonData;
    }

    public int getType() {
        return type;
    }

    public String getJsonData() {
        return jsonData;
    }
}
