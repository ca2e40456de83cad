/*
 * Lets the user pick a recent conversation to share a content item to, or to forward it. Arguments
 * supply the item under "Data" and the forward flag under "BooleanData", and the recent
 * conversations are loaded from the IM UI kit into the adapter that initViews creates. Tapping a
 * row opens a share dialog for that conversation; once it shares, the screen closes and the chat
 * opens. The search menu passes the same two arguments to another search page, and any Payload
 * event received through subscribe closes the hosting activity.
 */
package com.syneren.module.im.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syneren.module.im.activity.ChatActivity;
import com.syneren.module.im.common.activity.ContainerActivity;
import com.syneren.module.im.common.fragment.CommonFragment;
import app.ui.decoration.DividerDecoration;
import com.syneren.module.im.dialog.ShareNewsViewDialog;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationIconView;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import app.data.model.content.ContentItem;
import app.data.model.content.Payload;
import app.res.drawable.LayoutIds;
import app.res.drawable.MenuIds;
import app.res.drawable.ViewIds;
import app.ui.adapter.ItemAdapter;
import app.ui.adapter.ItemViewHolder;
import app.util.common.ToastUtils;
import io.reactivex.functions.Consumer;

@Route(path = "/module_im/fragment/selectcontactsfragment")
public class SelectContactsFragment extends CommonFragment {
    /**
     * Filled in by the generated SelectContactsFragment_ViewBinding.
     */
    @BindView(2841)
    RecyclerView recycler_view;
    private ItemAdapter<ConversationInfo> adapter;
    private ContentItem shareData;
    /**
     * Passed to the dialog as its image-share setting and forwarded to the search page.
     */
    private boolean forwardMode = false;

    @Override
    protected int getPageLayoutId() {
        return LayoutIds.module_im_fragment_select_contacts;
    }

    @Override
    protected void initData() {
        super.initData();
        // These keys match the ones onOptionsItemSelected writes, so the search page receives the
        // same values.
        shareData = (ContentItem) getArguments().getSerializable("Data");
        forwardMode = getArguments().getBoolean("BooleanData");
        ConversationManagerKit.getInstance().loadConversation(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // The result is cast to ConversationProvider; null data leaves the list empty.
                if (data != null) {
                    ConversationProvider v2TIMConversationResult = (ConversationProvider) data;
                        adapter.setItems(v2TIMConversationResult.getDataSource());
                }
            }

            @Override
            public void onError(String module, final int errCode, final String errMsg) {
                ToastUtils.showToast("最近联系人加载失败" );
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Each Payload delivered here finishes the hosting activity.
        subscribe(Payload.class, new Consumer<Payload>() {
            @Override
            public void accept(Payload payload) throws Exception {
                getActivity().finish();
            }
        });
        // The icon gets a corner radius of 5 and is set from the conversation only when its icon
        // URL list is not null. The row title is the conversation title.
        adapter = new ItemAdapter<ConversationInfo>(LayoutIds.module_im_item_select_contacts_list) {
            @Override
            protected void bindItem(ItemViewHolder holder, ConversationInfo item, int position) {
                ConversationIconView conversationIconView = (ConversationIconView) holder.getView(ViewIds.conversation_icon);
                conversationIconView.setRadius(5);
                if (item.getIconUrlList() !=null) {
                    conversationIconView.setConversation(item);
                }
                holder.setText(ViewIds.conversation_title, item.getTitle());
            }
        };
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.addItemDecoration(new DividerDecoration());
        recycler_view.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call Android does not call onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(MenuIds.menu_search, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.action_search) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("Data", shareData);
            bundle.putBoolean("BooleanData", forwardMode);
            // Opens the search page with the same share data and mode, so a share made from it
            // behaves alike.
            ContainerActivity.start(getContext(), "/module_im/fragment/searchListFragment1", bundle);
        }
        // The search item is not consumed here; the result comes from the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ConversationInfo item = (ConversationInfo) adapter.getItem(position);
                // Uses type 2 for a group and 1 otherwise, the same values SearchListFragment2
                // passes to ChatActivity.
                ChatInfo chatInfo = new ChatInfo(item.getTitle(), item.isGroup() ? 2 : 1, item.getId());
                new ShareNewsViewDialog().setIconUrls(item.getIconUrlList())
                        .setShareNews(shareData)
                        .setImageShare(forwardMode)
                        .setChatInfo(chatInfo)
                        .setCallback(new ShareNewsViewDialog.ShareCallback() {
                            @Override
                            public void onShare() {
                                // Closes this picker first, then opens the chat the content was
                                // shared to.
                                getActivity().finish();
                                ChatActivity.start(context, chatInfo);
                            }
                        })
                        .show(getFragmentManager(), "ShareNewsViewDialog");
            }
        });
    }

    @Override
    public String getPageName() {
        // Title shown for this page.
        return "选择";
    }
}
