/*
 * Shows a small dialog that previews a content item for one target conversation and, on confirm,
 * sends it there, followed by any note the user typed. Callers configure it through chained
 * setters before it is shown, because initViews reads chatInfo, shareNews and iconUrls as soon as
 * the view exists. onActivityCreated binds the views, fills them and attaches the click handlers,
 * in that order. Sharing picks the group or one-to-one chat manager by chat type and keeps it in
 * chatManagerKit, which sendTextMessage reuses once the first message has been sent successfully.
 */
package com.syneren.module.im.dialog;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.gatherimage.UserIconView;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.message.CustomMessage;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.ShareMessage;

import app.res.drawable.LayoutIds;
import app.res.drawable.ViewIds;
import app.ui.clicks.ClickUtils;
import app.data.model.content.ContentItem;
import com.google.gson.Gson;

import java.io.File;
import java.util.List;

public class ShareNewsViewDialog extends DialogFragment {

    private UserIconView userIconView;
    private TextView conversationNameView;
    private EditText contentInput;
    private TextView titleView;
    private View cancelButton;
    private View shareButton;
    private ImageView imageView;

    private ChatInfo chatInfo;
    private List<Object> iconUrls;
    private ContentItem shareNews;
    private boolean imageShare = false;
    private ShareCallback callback;
    private ChatManagerKit chatManagerKit;

    /**
     * Throws a NullPointerException if setChatInfo or setShareNews was not called before the
     * dialog was shown.
     */
    private void initViews() {
        userIconView.setRadius(5);
        userIconView.setIconUrls(iconUrls);
        conversationNameView.setText(chatInfo.getChatName());
        titleView.setText(shareNews.getTitle());

        // The preview always shows the title and hides the image view, whatever the imageShare
        // flag is.
        imageView.setVisibility(View.GONE);
        titleView.setVisibility(View.VISIBLE);
    }

    private void bindViews() {
        // getView() is non-null only after onCreateView has returned, which is why this runs from
        // onActivityCreated.
        userIconView = getView().findViewById(ViewIds.userIconView);
        conversationNameView = getView().findViewById(ViewIds.conversation_name);
        contentInput = getView().findViewById(ViewIds.ed_content);
        titleView = getView().findViewById(ViewIds.tv_title);
        cancelButton = getView().findViewById(ViewIds.btn_cancel);
        shareButton = getView().findViewById(ViewIds.btn_share);
        imageView = getView().findViewById(ViewIds.iv_image);
    }

    private void setListeners() {
        ClickUtils.setDebouncedClickListener(cancelButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ClickUtils.setDebouncedClickListener(shareButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, but the fields stay reachable from this listener
                // and the send callbacks, so sending still goes ahead.
                dismiss();
                // type 2: group chat
                if (chatInfo.getType() == 2) {
                    chatManagerKit = GroupChatManagerKit.getInstance();
                    // The group manager gets a fresh GroupInfo that carries only the id and the
                    // name copied from chatInfo.
                    ChatInfo groupChatInfo = new GroupInfo();
                    groupChatInfo.setId(chatInfo.getId());
                    groupChatInfo.setChatName(chatInfo.getChatName());
                    chatManagerKit.setCurrentChatInfo(groupChatInfo);
                } else {
                    chatManagerKit = C2CChatManagerKit.getInstance();
                    chatManagerKit.setCurrentChatInfo(chatInfo);
                }
                MessageInfo shareMessage;
                if (imageShare) {
                    // In image mode the item's image URL is treated as a local file path and
                    // turned into a file URI.
                    File file = new File(shareNews.getImageUrl());
                    shareMessage = MessageInfoUtil.buildImageMessage(Uri.fromFile(file), true);
                } else {
                    Gson jsonConverter = new Gson();
                    String content = jsonConverter.toJson(new ShareMessage(
                            shareNews.getImageUrl(),
                            shareNews.getTitle(),
                            shareNews.getUrl(),
                            shareNews.getContent()));
                    // The ShareMessage JSON is placed as a string inside a CustomMessage of type
                    // 2, so the payload is JSON nested inside JSON.
                    String data = jsonConverter.toJson(new CustomMessage(2, content));
                    shareMessage = MessageInfoUtil.buildCustomMessage(data);
                }
                chatManagerKit.sendMessage(shareMessage, false, new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        // The typed note is sent only after the share message succeeds, so it
                        // always arrives after the shared item.
                        sendTextMessage(contentInput.getText().toString());
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {

                    }
                });
                // Fires as soon as the send has been started, without waiting for it to succeed or
                // fail.
                if (callback != null) callback.onShare();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindViews();
        initViews();
        setListeners();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Drops the dialog's title bar; this has to happen before the content view is attached, so
        // it sits in onCreateView.
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(LayoutIds.module_im_dialog_share_news_view, null);
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Sets the width to 90% of the screen width and keeps the current height, e.g. 1080 px
        // wide gives (int)(972.0) = 972.
        this.getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.9), getDialog().getWindow().getAttributes().height);
    }

    /**
     * Each setter returns this so the calls can be chained before the dialog is shown.
     */
    public ShareNewsViewDialog setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        return this;
    }

    public ShareNewsViewDialog setShareNews(ContentItem shareNews) {
        this.shareNews = shareNews;
        return this;
    }

    public ShareNewsViewDialog setIconUrls(List<Object> iconUrls) {
        this.iconUrls = iconUrls;
        return this;
    }

    public ShareNewsViewDialog setImageShare(boolean imageShare) {
        this.imageShare = imageShare;
        return this;
    }

    public ShareNewsViewDialog setCallback(ShareCallback callback) {
        this.callback = callback;
        return this;
    }

    private void sendTextMessage(String text) {
        // Checks the input field again rather than the text argument; an empty field sends
        // nothing, while whitespace-only text is still sent.
        if (!TextUtils.isEmpty(contentInput.getText().toString())) {
            chatManagerKit.sendMessage(MessageInfoUtil.buildTextMessage(text), false, new IUIKitCallBack() {
                @Override
                public void onSuccess(Object data) {
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                }
            });
        }
    }

    /**
     * Lets the host react once a share has been started.
     */
    public interface ShareCallback {
        void onShare();
    }
}
