package com.syneren.module.im.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.syneren.module.im.common.activity.BaseImActivity;
import com.syneren.module.im.fragment.ChatFragment;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;

import app.res.drawable.LayoutIds;
import app.res.drawable.ViewIds;
import app.util.throttle.ClickThrottle;

/**
 * 聊天界面: hosts a ChatFragment for one chat (type 1 = single chat, 2 = group) under a toolbar
 * titled with the chat name; the notice bar shows while the other side is typing.
 */
public class ChatActivity extends BaseImActivity {

    /** How long the typing notice stays after the last typing signal. */
    private static final long TYPING_NOTICE_MILLIS = 3000;

    // Filled by ChatActivity_ViewBinding.
    View ll_notice;
    TextView tv_notice;
    TextView tv_tool_title;
    Toolbar toolbar;

    /**
     * A single instance, so removeCallbacks can cancel the pending hide.
     */
    private final Runnable hideNotice = new Runnable() {
        @Override
        public void run() {
            ll_notice.setVisibility(View.GONE);
        }
    };

    @Override
    protected void loadLayout() {
        setContentView(LayoutIds.module_im_activity_chat);
    }

    /**
     * Expects the "chatInfo" extra set by the start methods; without it the title lookup throws.
     */
    @Override
    protected void initViews() {
        ChatInfo chatInfo = (ChatInfo) getIntent().getSerializableExtra("chatInfo");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Clears the bar's own title, so only tv_tool_title shows the chat name.
            actionBar.setTitle((CharSequence) null);
        }
        // Back taps pass through ClickThrottle before onBackPressed.
        toolbar.setNavigationOnClickListener(ClickThrottle.wrap(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        }));
        tv_tool_title.setText(chatInfo.getChatName());
        // Hidden until the first typing signal arrives.
        ll_notice.setVisibility(View.GONE);

        ChatFragment fragment = ChatFragment.newInstance(chatInfo);
        // Set before the fragment's initData runs, which hands the listener to the chat layout.
        fragment.setTypingListener(new ChatProvider.TypingListener() {
            @Override
            public void onTyping() {
                tv_notice.setText("对方正在输入...");
                ll_notice.setVisibility(View.VISIBLE);
                // Each signal restarts the window. With signals at 0 s and 2 s, the notice hides
                // at 5 s.
                ll_notice.removeCallbacks(hideNotice);
                ll_notice.postDelayed(hideNotice, TYPING_NOTICE_MILLIS);
            }
        });
        getSupportFragmentManager().beginTransaction()
                .replace(ViewIds.fragment_content, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        // ll_notice is filled by view binding. Removing the pending hide stops it from running
        // after the activity is gone.
        if (ll_notice != null) {
            ll_notice.removeCallbacks(hideNotice);
        }
        super.onDestroy();
    }

    /**
     * The type is 1 for a single chat and 2 for a group. ChatInfo takes name, type, id, unlike
     * this method's parameter order.
     */
    public static void start(Context context, String id, String name, int type) {
        start(context, new ChatInfo(name, type, id));
    }

    public static void startChat(Context context, String id, String name, int type) {
        start(context, id, name, type);
    }

    public static void startChatWithInfo(Context context, ChatInfo chatInfo) {
        start(context, chatInfo);
    }

    /**
     * A context that is not an Activity (e.g. the application) starts the chat in a new task.
     */
    public static void start(Context context, ChatInfo chatInfo) {
        Intent starter = new Intent(context, ChatActivity.class);
        starter.putExtra("chatInfo", chatInfo);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context.
        if (!(context instanceof Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }
}
