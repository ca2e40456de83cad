/*
 * Shows the user's recent IM conversations in one tab and a group-contacts fragment in the other,
 * with buttons leading to search, friend search and group creation. bindListeners uses the adapter
 * and tab layout created in bindViews and initViews, so it must run after them. Each onShown and
 * each tab switch reloads the conversations through ConversationManagerKit, fills the list and
 * posts the total unread count on the IM message count event, which MainActivity shows as the chat
 * tab's badge.
 */
package com.syneren.module.im.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.syneren.collection.asset.helper.EventBusHelper;
import com.syneren.module.im.activity.ChatActivity;
import com.syneren.module.im.activity.SearchActivity;
import com.syneren.module.im.common.activity.ContainerActivity;
import com.syneren.module.im.common.fragment.CommonFragment;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationIconView;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;

import app.data.model.TabItem;
import app.platform.module.im.R;
import app.res.drawable.LayoutIds;
import app.res.drawable.ViewIds;
import app.ui.adapter.ItemAdapter;
import app.ui.adapter.ItemViewHolder;
import app.ui.clicks.ClickUtils;
import app.util.common.ToastUtils;

/**
 * 即时通讯 tab: the recent conversations with their unread counts (their sum goes to the main
 * screen's tab), and the groups; search, search for a friend and start a group chat. Tapping a
 * conversation opens its chat.
 */
public class IMFragment extends CommonFragment {

    private RecyclerView recyclerView;
    private CommonTabLayout tabLayout;
    /**
     * Holds the conversations of the last successful load; the whole list is replaced on each
     * load.
     */
    private ItemAdapter<ConversationInfo> adapter;

    @Override
    protected int getPageLayoutId() {
        return LayoutIds.module_im_fragment_im;
    }

    @Override
    protected void bindViews() {
        super.bindViews();
        recyclerView = getView().findViewById(ViewIds.recycler_view);
        tabLayout = getView().findViewById(R.id.tab_layout_im);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Rows reuse the contact-picker item layout; each row shows icon, title, last message and
        // unread badge.
        adapter = new ItemAdapter<ConversationInfo>(LayoutIds.module_im_item_select_contacts_list) {
            @Override
            protected void bindItem(ItemViewHolder holder, ConversationInfo item, int position) {
                ConversationIconView conversationIconView = (ConversationIconView) holder.getView(ViewIds.conversation_icon);
                conversationIconView.setRadius(5);
                if (item.getIconUrlList() != null) {
                    conversationIconView.setConversation(item);
                }
                holder.setText(ViewIds.conversation_title, item.getTitle());
                View lastMessage = holder.getView(ViewIds.conversation_last_msg);
                lastMessage.setVisibility(View.VISIBLE);
                // A conversation with no last message gets an empty line; otherwise the message's
                // extra is shown as text.
                holder.setText(ViewIds.conversation_last_msg, item.getLastMessage() == null ? "" : String.valueOf(item.getLastMessage().getExtra()));
                View unread = holder.getView(ViewIds.conversation_unread);
                // The badge hides at 0 unread, but its text is still set so a reused row never
                // keeps an old count.
                unread.setVisibility(item.getUnRead() > 0 ? View.VISIBLE : View.GONE);
                holder.setText(ViewIds.conversation_unread, String.valueOf(item.getUnRead()));
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        // Tab order matters: showTab treats position 0 as the conversation list and 1 as the
        // groups; neither tab has icons (0, 0).
        tabs.add(new TabItem("消息", 0, 0));
        tabs.add(new TabItem("群组", 0, 0));
        tabLayout.setTabData(tabs);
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
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showTab(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        ClickUtils.setDebouncedClickListener(getView().findViewById(R.id.tv_search), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, SearchActivity.class));
            }
        });
        ClickUtils.setDebouncedClickListener(getView().findViewById(R.id.tv_search_friend), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both routes open in ContainerActivity with no arguments, so the pages get an
                // empty argument bundle.
                ContainerActivity.start(context, "/module_im/fragment/searchListFragment2", null);
            }
        });
        ClickUtils.setDebouncedClickListener(getView().findViewById(R.id.tv_create_group), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContainerActivity.start(context, "/module_im/fragment/directoryIM", null);
            }
        });
    }

    /**
     * Runs after the views are set up and again each time the tab comes back, so new
     * conversations and groups show up.
     */
    @Override
    public void onShown() {
        super.onShown();
        // getCurrentTab keeps the user's tab, so coming back to the groups tab rebuilds that tab
        // instead of jumping to the conversations.
        showTab(tabLayout.getCurrentTab());
    }

    /**
     * Tab 0 the conversations, tab 1 the groups (a new list each time, so it is current).
     */
    private void showTab(int position) {
        recyclerView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // Only one of the list and the group container is visible for positions 0 and 1.
        getView().findViewById(R.id.fl_group_contacts).setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        if (position == 1) {
            // commitAllowingStateLoss lets the swap run even after the state is saved, where a
            // plain commit would throw.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl_group_contacts, GroupContactsFragment.newInstance())
                    .commitAllowingStateLoss();
        }
        // Conversations reload on either tab, so the unread badge also refreshes while the groups
        // tab is open.
        loadConversations();
    }

    private void loadConversations() {
        ConversationManagerKit.getInstance().loadConversation(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // A null result leaves the list and the badge as they were.
                if (data != null) {
                    adapter.setItems(((ConversationProvider) data).getDataSource());
                    // Example: conversations with 3, 0 and 4 unread post 7, and MainActivity shows
                    // 7 on the chat tab; a total of 0 hides that badge.
                    int unread = 0;
                    for (ConversationInfo conversation : ((ConversationProvider) data).getDataSource()) {
                        unread += conversation.getUnRead();
                    }
                    EventBusHelper.imMessageCountChangeEvent().post(unread);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // On error only a toast shows; the list keeps its previous items and no count is
                // posted.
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
