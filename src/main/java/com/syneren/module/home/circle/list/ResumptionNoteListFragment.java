/*
 * Wraps a community NoteListFragment that is filtered by a TypeRequest and sends item clicks to
 * the image or video detail screens. Arguments written by createBundle are injected into the
 * annotated fields under matching keys. initView builds and attaches the inner list, and initData
 * then refreshes it, so initView must run first. A detail screen that returns RESULT_OK triggers
 * another refresh, and like changes published on the event bus are applied to the list by item id.
 */
package com.syneren.module.home.circle.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.tornero.module.community.ui.note.list.NoteListFragment;
import com.syneren.asset.bean.event.SimpleResumptionCircleItem;
import com.syneren.collection.asset.helper.EventBusHelper;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.collection.lib.ui.ContainerActivity;
import com.syneren.module.home.bean.request.TypeRequest;
import com.syneren.module.home.circle.detail.ResumptionInfoImageFragment;
import com.syneren.module.home.circle.detail.ResumptionInfoVideoFragment;

import app.drawable2.LayoutIds;
import app.drawable2.ViewIds;
import app.note.model.NoteListItem;
import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class ResumptionNoteListFragment extends BaseFragment {

    NoteListFragment noteListFragment;

    @Autowired(name = "Title")
    String title;

    @Autowired(name = "PARAM_HAVE_TOOLBAR")
    boolean haveToolbar;

    @Autowired(name = "PARAM_TYPE_REQUEST")
    TypeRequest typeRequest;

    public static Bundle createBundle(boolean haveToolbar, TypeRequest typeRequest) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("PARAM_HAVE_TOOLBAR", haveToolbar);
        bundle.putSerializable("PARAM_TYPE_REQUEST", typeRequest);
        return bundle;
    }

    public static ResumptionNoteListFragment newInstance(boolean haveToolbar, TypeRequest typeRequest) {
        ResumptionNoteListFragment fragment = new ResumptionNoteListFragment();
        fragment.setArguments(createBundle(haveToolbar, typeRequest));
        return fragment;
    }

    @Override
    protected String getTitle() {
        return title;
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
        // DutyCircleTabFragment passes false, so embedded pages get ToolbarType.NULL and show no
        // toolbar of their own.
        if (haveToolbar) {
            builder.setType(ToolbarType.TOOLBAR);
        } else {
            builder.setType(ToolbarType.NULL);
        }
        return builder;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.module_home_fragment_container_child_fragment;
    }

    @Override
    public void initData() {
        noteListFragment.refreshData();
        statusLayout.showView();
    }

    @Override
    public void initView() {
        ResumptionNoteListViewModel viewModel = obtainViewModel(ResumptionNoteListViewModel.class);

        // The inner list is created here and kept in noteListFragment. initData, onActivityResult
        // and the like observer all use this field later.
        noteListFragment = new NoteListFragment();
        noteListFragment.setTag(typeRequest); //设置查询条件
        noteListFragment.setRefreshEnable(true);

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(ViewIds.fl_child_container, noteListFragment);
        // commitAllowingStateLoss lets the replace go ahead even after the host's state was saved.
        // The commit runs asynchronously, so the child is not yet attached when the click listener
        // below is set.
        transaction.commitAllowingStateLoss();

        noteListFragment.setOnListItemClick(new Function3<View, NoteListItem, Float, Unit>() {
            @Override
            public Unit invoke(View view, NoteListItem item, Float aFloat) {
                // IMAGE items open the image detail with request code 1000 and VIDEO items open
                // the video detail with 1001. Both pass the item id and this fragment's
                // typeRequest; any other type does nothing.
                switch (item.getType()) {
                    case IMAGE:
                        ContainerActivity.startForResult(getActivity(), ResumptionInfoImageFragment.class.getCanonicalName(),
                                ResumptionInfoImageFragment.createArguments(item.getId(), typeRequest), 1000);
                        break;
                    case VIDEO:

                        ContainerActivity.startForResult(getActivity(), ResumptionInfoVideoFragment.class.getCanonicalName(),
                                ResumptionInfoVideoFragment.buildArguments(item.getId(), typeRequest), 1001);
                        break;
                    default:
                        break;
                }
                return null;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so a RESULT_OK for either 1000 or 1001 reloads the
        // list.
        if (resultCode == Activity.RESULT_OK) {
            noteListFragment.refreshData();
        }

    }

    @Override
    public void bindEvents() {

        EventBusHelper.changeResumptionCircleLike().observe(this, new Observer<SimpleResumptionCircleItem>() {
            @Override
            public void onChanged(SimpleResumptionCircleItem simpleResumptionCircleItem) {
                // The null check covers events delivered before initView creates the inner list.
                // The event's id and self-upvote flag update only that single row.
                if (null != noteListFragment) {
                    noteListFragment.setItemLike(simpleResumptionCircleItem.id, simpleResumptionCircleItem.livenessAM.isSelfUpvote);
                }
            }
        });

    }


}
