/*
 * Makes custom IM messages that carry a share payload show up as share cards in a chat screen.
 * bindLayout installs ShareMessageDrawListener on the chat's message layout. For each custom
 * element, the listener decodes its bytes as JSON into CustomMessage. For type 2 it then decodes
 * the nested JSON string into ShareMessage and passes that to ShareMessageRenderer. Any other
 * element type or custom type adds no content view, and bad JSON is logged and dropped.
 */
package app.chat.share;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.CustomMessage;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.ShareMessage;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

import app.util.common.Logger;
import com.google.gson.Gson;

public class ChatLayoutHelper {
    private static final String TAG = "a";

    public ChatLayoutHelper(Context context) {

    }

    public void bindLayout(ChatLayout chatLayout, boolean isGroup) {
        // 自定义消息
        chatLayout.getMessageLayout().setOnCustomMessageDrawListener(new ShareMessageDrawListener());
        chatLayout.getInputLayout();
    }

    /**
     * 分享的消息
     */
    public class ShareMessageDrawListener implements IOnCustomMessageDrawListener {

        @Override
        public void onDraw(ICustomMessageViewGroup parent, MessageInfo info) {
            // 自定义消息显示
            if (info.getTimMessage().getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                // Only custom elements carry the byte payload that getCustomElem returns, so every
                // other element type stops here undrawn.
                return;
            }
            V2TIMCustomElem elem = info.getTimMessage().getCustomElem();
            CustomMessage data = null;


            try {
                // The bytes become a String in the platform default charset before parsing; Gson
                // throws on malformed JSON and returns null on empty input.
                data = new Gson().fromJson(new String(elem.getData()), CustomMessage.class);
            } catch (Exception e) {
                TUIKitLog.e(TAG, "invalid json: " + new String(elem.getData()) + " " + e.getMessage());
            }

            // This covers both failure paths: the catch above leaves data null, and Gson can
            // return null without throwing.
            if (data == null) {
                TUIKitLog.e(TAG, "invalid json: " + new String(elem.getData()));
                return;
            }

            // 分享
            if (data.getType() == 2) {
                ShareMessage shareMessage = null;
                try {
                    // The outer payload holds the share fields as a JSON string, not as an object,
                    // so they are parsed a second time into ShareMessage.
                    shareMessage = new Gson().fromJson(data.getJsonData(), ShareMessage.class);
                } catch (Exception e) {
                    Logger.logInfo(TAG, "invalid json: " + data.getJsonData() + " " + e.getMessage());
                }
                if (shareMessage == null) {
                    Logger.logInfo(TAG, "No Custom Data: " + new String(elem.getData()));
                    return;
                }
                // Only type 2 reaches this point; the renderer adds the card view itself.
                ShareMessageRenderer.render(parent, shareMessage);
            }

        }
    }
}
