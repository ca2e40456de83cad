/* Stand-in for TUIKit 5.x as customised by the app (com.tencent.qcloud.tim.uikit), not served by any registry: only the members this app calls, working on the IM SDK stand-in and its in-process IM service (stub.im.ImService). */
package com.tencent.qcloud.tim.uikit.modules.message;

import android.net.Uri;

import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.nio.charset.StandardCharsets;

public class MessageInfoUtil {

    public static MessageInfo buildTextMessage(String text) {
        V2TIMMessage message = new V2TIMMessage();
        message.setElemType(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
        message.setText(text);
        return createMessageInfo(message);
    }

    /** compressed chooses the upload size; the picture is not uploaded here, so it is not kept. */
    public static MessageInfo buildImageMessage(Uri uri, boolean compressed) {
        V2TIMMessage message = new V2TIMMessage();
        message.setElemType(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE);
        message.setImagePath(uri.toString());
        return createMessageInfo(message);
    }

    public static MessageInfo buildCustomMessage(String data) {
        V2TIMCustomElem elem = new V2TIMCustomElem();
        elem.setData(data.getBytes(StandardCharsets.UTF_8));
        V2TIMMessage message = new V2TIMMessage();
        message.setElemType(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM);
        message.setCustomElem(elem);
        return createMessageInfo(message);
    }

    /** The kit's view of an SDK message. */
    public static MessageInfo createMessageInfo(V2TIMMessage message) {
        MessageInfo info = new MessageInfo();
        info.setTimMessage(message);
        info.setSelf(message.getSender() == null || message.getSender().equals(V2TIMManager.getInstance().getLoginUser()));
        switch (message.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                info.setMsgType(MessageInfo.MSG_TYPE_IMAGE);
                info.setDataUri(Uri.parse(message.getImagePath()));
                info.setExtra("[图片]");
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                // the list shows this; the message's own view draws the data
                info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
                info.setExtra("[自定义消息]");
                break;
            // Every other element type, sound, video or file, is shown here as a text message; the
            // kit gives each one its own type.
            default:
                info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
                info.setExtra(message.getText());
                break;
        }
        return info;
    }
}
