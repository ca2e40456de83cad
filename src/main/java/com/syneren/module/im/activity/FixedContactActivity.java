/*
 * Lists the contacts of one contact group passed in as a serializable bean, titled with that
 * group's name. initData reads the bean and builds the adapter, then onRetry fetches the list with
 * the group's id and contact type and switches the status view to content, empty or error. Each
 * row shows avatar, nick and native place, and greys out its sms and call buttons when the contact
 * cannot be called. The message button binds the contact as a friend and, once that succeeds,
 * opens a one-to-one chat and closes this screen.
 */
package com.syneren.module.im.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syneren.module.im.bean.DeputyContactTypeBean;
import com.syneren.module.im.bean.FixedContactBean;
import com.syneren.module.im.bean.request.BindFriendsRequest;
import com.syneren.module.im.bean.request.GetDeputyContactListRequest;
import com.syneren.module.im.common.activity.ToolbarActivity;

import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import app.res.drawable.ColorResources;
import app.res.drawable.DrawableIds2;
import app.res.drawable.ImApi;
import app.res.drawable.LayoutIds;
import app.res.drawable.ViewIds;
import app.ui.adapter.ItemAdapter;
import app.ui.adapter.ItemViewHolder;
import app.util.common.ImageLoader;
import app.util.common.PhoneUtils;
import app.util.request.RequestHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 固定通信录
 */

public class FixedContactActivity extends ToolbarActivity {

    @BindView(2841)
    RecyclerView mRecyclerView;

    private DeputyContactTypeBean deputyContact;
    private ItemAdapter adapter;

    @Override
    protected void initViews() {
        initData();
    }

    protected void initData() {
        // The extra must be present, as start puts it; the title and onRetry both read
        // deputyContact, so this must run before them.
        deputyContact = (DeputyContactTypeBean) getIntent().getSerializableExtra("deputyContactTypeBean");
        setToolbarTitle(deputyContact.getName());

        adapter = new ItemAdapter<FixedContactBean>(
                new ArrayList<>(),
                LayoutIds.module_im_item_fixed_contact) {
            @Override protected void bindItem(ItemViewHolder holder, FixedContactBean item, int position) {
                // The default head image serves as both the loading placeholder and the error
                // image.
                ImageLoader.loadWithPlaceholders(
                        item.getFaceUrl(),
                        (ImageView) holder.getView(ViewIds.iv_avatar),
                        DrawableIds2.ic_default_head, DrawableIds2.ic_default_head);

                holder.setText(ViewIds.tv_name, item.getNick());
                holder.setText(ViewIds.tv_position, item.getNativePlace());
                // One flag, isCanCall, drives the icons and text colours of both the sms and call
                // buttons, swapping in the forbidden icons and grey text when it is false.
                holder.setImageResource(
                        ViewIds.img_sms,
                        item.isCanCall() ? DrawableIds2.module_common_ic_sms : DrawableIds2.ic_sms_forbiden);
                holder.setTextColor(
                        ViewIds.tv_sms,
                        item.isCanCall() ? ColorResources.black : ColorResources.gray);
                holder.setImageResource(
                        ViewIds.img_call,
                        item.isCanCall() ? DrawableIds2.ic_call_phone : DrawableIds2.ic_call_phone_forbiden);
                holder.setTextColor(
                        ViewIds.tv_call,
                        item.isCanCall() ? ColorResources.black : ColorResources.gray);

                // The message button is wired on every row regardless of isCanCall.
                holder.setOnClickListener(ViewIds.btn_message, v -> {
                    bindFriend(item);
                });

                // The sms and call listeners act only when calling is allowed; disabled rows get
                // listeners that do nothing, so reused holders keep no earlier actions.
                if (item.isCanCall()) {
                    holder.setOnClickListener(ViewIds.btn_sms, v -> {
                        // Passes the contact's phone with an empty message text.
                        PhoneUtils.dialWithMessage(item.getPhone(), "");
                    });
                    holder.setOnClickListener(ViewIds.btn_call, v -> {
                        PhoneUtils.dial(item.getPhone());
                    });
                } else {
                    holder.setOnClickListener(ViewIds.btn_sms, v -> {
                    });
                    holder.setOnClickListener(ViewIds.btn_call, v -> {
                    });
                }
            }
        };
        // Row clicks do nothing; actions come only from the buttons bound above.
        adapter.setOnItemClickListener((parent, view, position, id) -> {
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(self));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // The first load is triggered only after the adapter is attached, so the results have a
        // list to fill.
        onRetry();
    }

    @Override
    protected int getStatusLayoutId() {
        return LayoutIds.module_im_activity_fixed_contact;
    }

    @Override
    protected void onRetry() {
        RequestHelper.subscribe(
                ApiProvider.createService(ImApi.class).getFavoriteContactList(
                        new GetDeputyContactListRequest(deputyContact.getId(), deputyContact.getImContactType(), "")
                ),
                new SimpleCallback<List<FixedContactBean>>() {
                    @Override public void onSuccess(List<FixedContactBean> data, String msg) {
                        // A null or empty list shows the empty state and leaves whatever items the
                        // adapter already held.
                        if (data != null && data.size() > 0) {
                            adapter.setItems(data);
                            statusManager.showContent();
                        } else {
                            statusManager.showEmpty();
                        }
                    }

                    @Override public void onError(ApiException e) {
                        // Any request failure switches to the error state.
                        statusManager.showError();
                    }
                }
        );
    }


    public static void start(Context context, DeputyContactTypeBean bean) {
        Intent starter = new Intent(context, FixedContactActivity.class);
        // The bean travels as a Serializable extra under the key initData reads.
        starter.putExtra("deputyContactTypeBean", bean);
        context.startActivity(starter);
    }

    private void bindFriend(FixedContactBean item) {
        RequestHelper.subscribe(ApiProvider.createService(ImApi.class)
                .bindFriends(new BindFriendsRequest(item.getIdentifier())), new SimpleCallback<Void>() {
            @Override
            public void onSuccess(Void data, String msg) {
                // Chat type 1 is passed here, whereas group creation passes 2; a failed bind is
                // silently ignored and the screen stays open.
                ChatActivity.start(self, item.getIdentifier(), item.getNick(), 1);
                FixedContactActivity.this.finish();
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }
}
