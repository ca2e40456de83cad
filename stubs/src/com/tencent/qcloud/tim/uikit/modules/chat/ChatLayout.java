/* Stand-in for TUIKit 5.x as customised by the app (com.tencent.qcloud.tim.uikit), not served by any registry: only the members this app calls, working on the IM SDK stand-in and its in-process IM service (stub.im.ImService). */
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;

import stub.im.ImService;

/**
 * A chat screen: title bar, message list and input row, stacked vertically. Opening a chat marks
 * it read; what the input row sends goes through the chat's kit and shows in the list.
 */
public class ChatLayout extends LinearLayout {

    private final TitleBarLayout mTitleBar;
    private final MessageLayout mMessageLayout;
    private final InputLayout mInputLayout;
    private ChatInfo mChatInfo;
    /** Told when the other side types; no such signal comes from the service here. */
    private ChatProvider.TypingListener mTypingListener;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // Built in code here; TUIKit's layout inflates these parts from its own XML layout.
        mTitleBar = new TitleBarLayout(context);
        mMessageLayout = new MessageLayout(context);
        mInputLayout = new InputLayout(context);
        addView(mTitleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mMessageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(mInputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mInputLayout.setMessageHandler(new InputLayout.MessageHandler() {
            @Override
            public void sendMessage(MessageInfo msg) {
                ChatLayout.this.sendMessage(msg);
            }
        });
    }

    /** Sets up the default parts; they are built in the constructor, so this only shows them. */
    public void initDefault() {
        mTitleBar.setVisibility(VISIBLE);
        mMessageLayout.setVisibility(VISIBLE);
        mInputLayout.setVisibility(VISIBLE);
    }

    public void setChatInfo(ChatInfo chatInfo) {
        mChatInfo = chatInfo;
        if (chatInfo == null) {
            return;
        }
        mTitleBar.setTitle(chatInfo.getChatName());
        getChatManager().setCurrentChatInfo(chatInfo);
        loadMessages();
    }

    /** Shows the chat's messages and marks them read. */
    private void loadMessages() {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null || mChatInfo == null) {
            return;
        }
        boolean group = mChatInfo.getType() == 2;
        ImService.get().markRead(user, mChatInfo.getId(), group);
        List<MessageInfo> messages = new ArrayList<>();
        for (V2TIMMessage message : ImService.get().messages(user, mChatInfo.getId(), group)) {
            messages.add(MessageInfoUtil.createMessageInfo(message));
        }
        mMessageLayout.setMessages(messages);
    }

    public void sendMessage(MessageInfo msg) {
        getChatManager().sendMessage(msg, false, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                loadMessages();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                Toast.makeText(getContext(), "发送失败：" + errMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public TitleBarLayout getTitleBar() {
        return mTitleBar;
    }

    public MessageLayout getMessageLayout() {
        return mMessageLayout;
    }

    public InputLayout getInputLayout() {
        return mInputLayout;
    }

    /** The group kit for group chats (type 2), the one-to-one kit otherwise. */
    public ChatManagerKit getChatManager() {
        if (mChatInfo != null && mChatInfo.getType() == 2) {
            return GroupChatManagerKit.getInstance();
        }
        return C2CChatManagerKit.getInstance();
    }

    public void setmTypingListener(ChatProvider.TypingListener typingListener) {
        mTypingListener = typingListener;
    }

    public void exitChat() {
        AudioPlayer.getInstance().stopPlay();
        getChatManager().destroyChat();
        mTypingListener = null;
    }
}
