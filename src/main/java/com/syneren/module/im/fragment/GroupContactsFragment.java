/*
 * Lists the groups the current user has joined, each row showing the group name with its member
 * count and an avatar or a default group icon. The list loads in initData and reloads whenever a
 * group tips event arrives through subscribe. Each load rebuilds the adapter's items from scratch:
 * first the fixed deputyContacts entries when the list is non-null, then the groups sorted by
 * creation time, newest first. Tapping a fixed entry opens FixedContactActivity, and tapping a
 * group opens its chat as type 2.
 */
package com.syneren.module.im.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syneren.module.im.activity.ChatActivity;
import com.syneren.module.im.activity.FixedContactActivity;
import com.syneren.module.im.bean.DeputyContactTypeBean;
import com.syneren.module.im.bean.GroupProfile;
import com.syneren.module.im.bean.ProfileSummary;
import com.syneren.module.im.common.fragment.CommonFragment;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupTipsElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import app.res.drawable.DrawableIds;
import app.core.module.im.IconIds;
import app.res.drawable.LayoutIds;
import app.core.module.im.R2;
import app.res.drawable.ViewIds;
import app.ui.adapter.ItemAdapter;
import app.ui.adapter.ItemViewHolder;
import app.util.common.ImageLoader;
import app.util.common.Logger;

import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * 通讯录-群列表
 */
public class GroupContactsFragment extends CommonFragment {
    /**
     * Filled in by GroupContactsFragment_ViewBinding when the view is bound.
     */
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;

    private List<DeputyContactTypeBean> deputyContacts;

    private ItemAdapter<ProfileSummary> adapter;

    public static GroupContactsFragment newInstance() {
        return new GroupContactsFragment();
    }

    @Override
    protected int getPageLayoutId() {
        return LayoutIds.module_im_fragment_group_contacts;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        // Any group tips event, such as a membership change, triggers a full reload of the list.
        subscribe(V2TIMGroupTipsElem.class, new Consumer<V2TIMGroupTipsElem>() {
            @Override
            public void accept(V2TIMGroupTipsElem v2TIMGroupTipsElem) throws Exception {
                loadJoinedGroups();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        loadJoinedGroups();
    }

    @Override
    protected void initViews() {
        super.initViews();
        adapter = new ItemAdapter<ProfileSummary>(LayoutIds.module_im_item_contact_group) {
            @Override
            protected void bindItem(ItemViewHolder helper, ProfileSummary item, int position) {
                // Renders the name followed by the member count in full-width parentheses, e.g.
                // name "Team" and 12 members give "Team（12）".
                helper.setText(ViewIds.tv_name, item.getName() + "（" + item.getMemberNum() + "）");
                // An empty avatar URL shows the default icon; otherwise the image loads with a
                // fade and the same icon is passed as the fallback image.
                if (TextUtils.isEmpty(item.getAvatarUrl())) {
                    helper.setImageResource(ViewIds.iv_avatar, IconIds.module_im_ic_group);
                } else {
                    ImageLoader.loadFaded(item.getAvatarUrl(), (ImageView) helper.getView(ViewIds.iv_avatar), IconIds.module_im_ic_group);
                }
            }
        };
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View view, int position, long id1) {
                // Reads from the outer adapter field, because the adapter parameter here shadows
                // it.
                ProfileSummary item = (ProfileSummary) GroupContactsFragment.this.adapter.getItem(position);
                // 点击联系人或群跳转到相应界面
                if (item instanceof DeputyContactTypeBean) {// 特殊按钮，通讯录-固定按钮
                    FixedContactActivity.start(getActivity(), (DeputyContactTypeBean) item);
                } else {
                    String id = item.getIdentify();
                    // Rows without an id are ignored.
                    if (TextUtils.isEmpty(id))
                        return;
                    // Type 2 marks the chat as a group chat.
                    ChatActivity.start(getActivity(), id, item.getName(), 2);
                }
            }
        });
        // 分割线
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // requireNonNull throws at once if the divider drawable cannot be resolved.
        decoration.setDrawable(Objects.requireNonNull(getContext().getDrawable(DrawableIds.module_lib_tuikit_ic_line)));
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(adapter);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        mRecyclerView.setItemAnimator(animator);
    }

    private void loadJoinedGroups() {
        // The SDK answers asynchronously, and onSuccess touches adapter, so adapter must already
        // be created.
        V2TIMManager.getGroupManager().getJoinedGroupList(new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
            @Override
            public void onError(int code, String desc) {
                // On failure the error is only logged and the current list stays as it is.
                Logger.logInfo("getGroupList err code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess(List<V2TIMGroupInfo> v2TIMGroupInfos) {
                // Clearing first keeps repeated reloads from duplicating rows.
                adapter.getItems().clear();
                if (deputyContacts != null) {
                    adapter.getItems().addAll(deputyContacts);
                }
                if (v2TIMGroupInfos != null && v2TIMGroupInfos.size() > 0) {
                    // Sorts the list returned by the SDK in place; Long.compare orders the values
                    // without the overflow that subtraction could cause.
                    Collections.sort(v2TIMGroupInfos, new Comparator<V2TIMGroupInfo>() {
                        @Override
                        public int compare(V2TIMGroupInfo o1, V2TIMGroupInfo o2) {
                            // Sorts newest first. Equal create times compare as equal.
                            return Long.compare(o2.getCreateTime(), o1.getCreateTime());
                        }
                    });
                    for (V2TIMGroupInfo groupInfo : v2TIMGroupInfos) {
                        adapter.getItems().add(new GroupProfile(groupInfo));
                    }
                }
                // Refreshes every row, because the whole list was rebuilt.
                adapter.notifyDataSetChanged();
            }
        });
    }
}
