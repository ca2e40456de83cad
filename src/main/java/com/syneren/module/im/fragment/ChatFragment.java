/*
 * Hosts one chat conversation inside the UIKit ChatLayout. The ChatInfo arrives in the arguments
 * through newInstance and is applied in initData, which relies on bindViews having already set
 * chatLayout. initData hides the built-in title bar, routes URL, file and image taps to app pages,
 * attaches the typing listener and restores any saved draft. After each successful send it reports
 * the message id to the server. Leaving the screen stops audio playback, and destroying it exits
 * the chat.
 */
package com.syneren.module.im.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.syneren.lib.router.provdier.IAppProvider;
import com.syneren.module.im.bean.request.SendGroupMessageRequest;
import com.syneren.module.im.bean.request.SendSingleMessageRequest;
import com.syneren.module.im.common.fragment.CommonFragment;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import app.router2.ModuleServices;
import app.res.drawable.ImApi;
import app.res.drawable.LayoutIds;
import app.res.drawable.ViewIds;
import app.chat.share.ChatLayoutHelper;
import app.util.request.RequestHelper;

/**
 * 聊天窗口界面
 */

public class ChatFragment extends CommonFragment {

    private ChatLayout chatLayout;
    private ChatProvider.TypingListener typingListener;
    private ChatInfo chatInfo;

    @Override
    protected int getPageLayoutId() {
        return LayoutIds.module_im_fragment_chat;
    }

    @Override
    protected void initData() {
        super.initData();
        // The "chatInfo" key must match the one written in newInstance.
        chatInfo = (ChatInfo) getArguments().getSerializable("chatInfo");
        chatLayout.initDefault();
        // 传入从上一个页面获取到的聊天信息
        chatLayout.setChatInfo(chatInfo);
        // 不使用原界面的标题栏
        chatLayout.getTitleBar().setVisibility(View.GONE);
        // The second argument is true only for group chats (type 2).
        new ChatLayoutHelper(getActivity()).bindLayout(chatLayout, chatInfo.getType() == 2);
        // 聊天组件的操作监听
        MessageLayout messageLayout = chatLayout.getMessageLayout();
        messageLayout.setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            //设置消息气泡长按监听
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                //适配器位置偏移1
                chatLayout.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
            }
            //设置点击用户头像回调
            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
            }

            @Override
            public void onUrlClick(String url) {
                // The URL is passed as both the address and the title.
                ModuleServices.getProvider(IAppProvider.class).openAppPage(context, url, url);

            }

            @Override
            public void onFileMessageClick(String path, String filename) {
                ModuleServices.getProvider(IAppProvider.class).openAppPage(context, path, filename);
            }

            @Override
            public void onImageMessageClick(String url) {
                // Image taps open a web page for the image URL, unlike URL and file taps, which
                // open app pages.
                ModuleServices.getProvider(IAppProvider.class).openWebPage(context, url, url);
            }
        });
        // Passes whatever setTypingListener stored, so it must be called before initData runs for
        // a listener to take effect.
        chatLayout.setmTypingListener(typingListener);
        chatLayout.getChatManager().setMessageSendSuccessListener(new ChatManagerKit.MessageSendSuccessListener() {
            @Override
            public void onMessageSendSuccess(String msgId) {
                // Type 1 reports to the single-message endpoint and any other type reports to the
                // group endpoint; the server's reply is ignored either way.
                RequestHelper.subscribe(chatInfo.getType() == 1
                        ? ApiProvider.createService(ImApi.class).sendSingleMessage(new SendSingleMessageRequest(msgId))
                        : ApiProvider.createService(ImApi.class).sendGroupMessage(new SendGroupMessageRequest(msgId)),
                        new SimpleCallback<Void>() {
                    @Override
                    public void onSuccess(Void data, String message) {

                    }

                    @Override
                    public void onError(ApiException exception) {

                    }
                });
            }
        });
        // 设置草稿
        if (!TextUtils.isEmpty(chatInfo.getDraftText())) {
            chatLayout.getInputLayout().setDraftText(chatInfo.getDraftText());
        }
    }

    @Override
    protected void bindViews() {
        super.bindViews();
        chatLayout = getView().findViewById(ViewIds.chat_layout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // chatLayout is null if the fragment is destroyed before bindViews ran.
        if (chatLayout != null) {
            chatLayout.exitChat();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any voice message still playing when the screen loses focus.
        AudioPlayer.getInstance().stopPlay();
    }

    /**
     * 获取聊天面板布局
     * @return ChatLayout 聊天面板布局
     */
    public ChatLayout getChatLayout() {
        return chatLayout;
    }

    /**
     * 创建聊天界面
     *
     * @param chatInfo 聊天信息
     * @return 聊天界面
     */
    public static ChatFragment newInstance(ChatInfo chatInfo) {
        ChatFragment chatFragment = new ChatFragment();
        Bundle bundle = new Bundle();
        // Stored as Serializable, so ChatInfo survives fragment re-creation through the arguments
        // bundle.
        bundle.putSerializable("chatInfo", chatInfo);
        chatFragment.setArguments(bundle);
        return chatFragment;
    }

    /**
     * 设置对方正输入的监听
     *
     * @param typingListener 对方正输入的监听
     */
    public void setTypingListener(ChatProvider.TypingListener typingListener) {
        // Stored only; it reaches chatLayout in initData.
        this.typingListener = typingListener;
    }
}
