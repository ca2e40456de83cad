package com.syneren.module.im.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syneren.module.im.activity.ChatActivity;
import com.syneren.module.im.common.fragment.CommonFragment;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationIconView;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import app.res.drawable.LayoutIds;
import app.res.drawable.ViewIds;
import app.ui.adapter.ItemAdapter;
import app.ui.adapter.ItemViewHolder;
import app.util.common.ToastUtils;

/**
 * 即时通讯 tab: the recent conversations; tapping one opens its chat.
 */
public class IMFragment extends CommonFragment {

    private RecyclerView recyclerView;
    private ItemAdapter<ConversationInfo> adapter;

    @Override
    protected int getPageLayoutId() {
        return LayoutIds.module_im_fragment_im;
    }

    @Override
    protected void bindViews() {
        super.bindViews();
        recyclerView = getView().findViewById(ViewIds.recycler_view);
    }

    @Override
    protected void initViews() {
        super.initViews();
        adapter = new ItemAdapter<ConversationInfo>(LayoutIds.module_im_item_select_contacts_list) {
            @Override
            protected void bindItem(ItemViewHolder holder, ConversationInfo item, int position) {
                ConversationIconView conversationIconView = (ConversationIconView) holder.getView(ViewIds.conversation_icon);
                conversationIconView.setRadius(5);
                if (item.getIconUrlList() != null) {
                    conversationIconView.setConversation(item);
                }
                holder.setText(ViewIds.conversation_title, item.getTitle());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ConversationInfo item = (ConversationInfo) adapter.getItem(position);
                // Type 2 for groups, 1 for single chats, as everywhere in this module.
                ChatActivity.start(context, new ChatInfo(item.getTitle(), item.isGroup() ? 2 : 1, item.getId()));
            }
        });
    }

    /**
     * Runs after the views are set up and again each time the tab comes back, so new
     * conversations show up.
     */
    @Override
    public void onShown() {
        super.onShown();
        loadConversations();
    }

    private void loadConversations() {
        ConversationManagerKit.getInstance().loadConversation(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                if (data != null) {
                    adapter.setItems(((ConversationProvider) data).getDataSource());
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtils.showToast("最近联系人加载失败");
            }
        });
    }

    /**
     * The main screen's factory passes the tab's title here (as chatId); it is kept in the
     * arguments only.
     */
    public static IMFragment newInstance(String chatId) {
        IMFragment fragment = new IMFragment();
        Bundle bundle = new Bundle();
        bundle.putString("chatId", chatId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
