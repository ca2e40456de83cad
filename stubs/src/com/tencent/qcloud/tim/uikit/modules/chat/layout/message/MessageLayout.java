/* Stand-in for TUIKit 5.x as customised by the app (com.tencent.qcloud.tim.uikit), not served by any registry: only the members this app calls, working on the IM SDK stand-in and its in-process IM service (stub.im.ImService). */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/**
 * The message list of a chat, oldest first: the sender's nick over each message of another, the
 * own ones to the right; a text, a picture, or a custom message drawn by its draw listener. A tap
 * on a text with a web address or on a picture goes to the click listener, as does a long press.
 */
public class MessageLayout extends RecyclerView {

    private OnItemClickListener mOnItemClickListener;
    private IOnCustomMessageDrawListener mOnCustomMessageDrawListener;
    private final List<MessageInfo> mMessages = new ArrayList<>();

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setStackFromEnd(true);
        setLayoutManager(manager);
        setAdapter(new MessageAdapter());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        mOnCustomMessageDrawListener = listener;
    }

    /** Shows these messages, scrolled to the latest. */
    public void setMessages(List<MessageInfo> messages) {
        mMessages.clear();
        mMessages.addAll(messages);
        getAdapter().notifyDataSetChanged();
        if (!mMessages.isEmpty()) {
            scrollToPosition(mMessages.size() - 1);
        }
    }

    /** Long-press menu of a message: text messages can be copied. */
    public void showItemPopMenu(int index, final MessageInfo messageInfo, View view) {
        if (messageInfo == null || view == null || messageInfo.getMsgType() != MessageInfo.MSG_TYPE_TEXT) {
            return;
        }
        PopupMenu menu = new PopupMenu(getContext(), view);
        menu.getMenu().add("复制").setOnMenuItemClickListener(item -> {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText("message", String.valueOf(messageInfo.getExtra())));
            }
            return true;
        });
        menu.show();
    }

    /**
     * In this stub onUserIconClick and onFileMessageClick are never called, since the rows draw no
     * avatar and no file message, whereas TUIKit's message list calls them when an avatar or a
     * file message is tapped.
     */
    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);

        void onUrlClick(String url);

        void onFileMessageClick(String path, String filename);

        void onImageMessageClick(String url);
    }

    /** The bubble of a custom message. */
    private static class CustomBubble extends FrameLayout implements ICustomMessageViewGroup {
        CustomBubble(Context context) {
            super(context);
        }

        @Override
        public void addMessageContentView(View view) {
            addView(view);
        }
    }

    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(24, 12, 24, 12);
            row.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final MessageInfo info = mMessages.get(position);
            LinearLayout row = (LinearLayout) holder.itemView;
            row.removeAllViews();
            row.setGravity(info.isSelf() ? Gravity.END : Gravity.START);
            Context context = row.getContext();
            if (!info.isSelf() && info.getTimMessage() != null) {
                TextView nick = new TextView(context);
                nick.setText(info.getTimMessage().getNickName());
                row.addView(nick);
            }
            View content;
            if (info.getMsgType() == MessageInfo.MSG_TYPE_IMAGE) {
                ImageView image = new ImageView(context);
                image.setLayoutParams(new LinearLayout.LayoutParams(320, 320));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(image).load(info.getDataUri()).into(image);
                content = image;
                image.setOnClickListener(v -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onImageMessageClick(String.valueOf(info.getDataUri()));
                    }
                });
            } else if (info.getMsgType() == MessageInfo.MSG_TYPE_CUSTOM) {
                CustomBubble bubble = new CustomBubble(context);
                if (mOnCustomMessageDrawListener != null) {
                    mOnCustomMessageDrawListener.onDraw(bubble, info);
                }
                content = bubble;
            } else {
                TextView text = new TextView(context);
                final String said = String.valueOf(info.getExtra());
                text.setText(said);
                content = text;
                text.setOnClickListener(v -> {
                    Matcher url = Patterns.WEB_URL.matcher(said);
                    if (mOnItemClickListener != null && url.find()) {
                        mOnItemClickListener.onUrlClick(url.group());
                    }
                });
            }
            final int index = position;
            content.setOnLongClickListener(v -> {
                if (mOnItemClickListener != null) {
                    // positions count from 1, after the list's loading header, as the kit's do
                    mOnItemClickListener.onMessageLongClick(v, index + 1, info);
                }
                return true;
            });
            row.addView(content);
        }

        @Override
        public int getItemCount() {
            return mMessages.size();
        }
    }
}
