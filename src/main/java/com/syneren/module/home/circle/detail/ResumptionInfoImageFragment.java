/*
 * Hosts a NoteInfoImageFragment in a child container and connects its callbacks to this screen.
 * Back finishes the activity, the share action offers a single delete option, user taps open a
 * profile, image taps open a preview, and like changes rewrite the like-names row. A
 * ResumptionInfoImageViewModel runs the delete and liker-name requests. bindEvents observes its
 * deletedId and upvoteNames, either finishing with a result or refreshing the row. viewModel is
 * created in initView, so bindEvents depends on initView having run first.
 */
package com.syneren.module.home.circle.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ObjectUtils;
import com.tornero.module.community.ui.note.info.image.NoteInfoImageFragment;
import com.syneren.asset.bean.deputyinfo.UserIdOwnerId;
import com.syneren.collection.asset.ui.dialog.BottomActionDialog;
import com.syneren.collection.asset.ui.dialog.ImagePreviewHelper;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.module.home.bean.request.TypeRequest;

import app.router2.ModuleServices;
import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;
import app.drawable2.LayoutIds;
import app.drawable2.ViewIds;
import app.note.model.NoteImageInfo;
import app.note.model.User2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public class ResumptionInfoImageFragment extends BaseFragment {

    @Autowired(name = "Title")
    String title;

    @Autowired(name = "ID")
    String dutyId;

    /**
     * Passed unchanged to NoteInfoImageFragment along with dutyId.
     */
    @Autowired(name = "Type")
    TypeRequest type;

    /**
     * Also reached by LikeRemovedCallback, which reloads liker names through it.
     */
    ResumptionInfoImageViewModel viewModel;

    /**
     * Null until initView runs; updateLikeNames and LikeRemovedCallback both reach the child
     * through this field.
     */
    NoteInfoImageFragment noteFragment;

    @Override
    public void bindEvents() {
        // Every emission ends the activity; RESULT_OK is set only when the id passes ObjectUtils.isNotEmpty.
        viewModel.deletedId.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String deletedId) {
                if (ObjectUtils.isNotEmpty(deletedId)) {
                    // This Intent carries the deleted id back to the caller.
                    Intent data = new Intent().putExtra("ID", deletedId);
                    // A detached fragment has no activity, so in that case no result is set before
                    // finishing.
                    if (getActivity() != null) {
                        getActivity().setResult(Activity.RESULT_OK, data);
                    }
                }
                finishActivity();
            }
        });

        viewModel.upvoteNames.observe(this, new Observer<Pair<NoteImageInfo, String>>() {
            @Override
            public void onChanged(Pair<NoteImageInfo, String> pair) {
                // The view model reply and the child's own like callback both end in
                // updateLikeNames, so the row has one update path.
                updateLikeNames(pair.first, pair.second);
            }
        });


    }

    @Override
    public void initData() {
        statusLayout.showView();
    }

    @Override
    public void initView() {
        viewModel = obtainViewModel(ResumptionInfoImageViewModel.class);
        // dutyId and type come from the injected arguments and go straight to the child.
        noteFragment = NoteInfoImageFragment.newInstance(dutyId, type);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(ViewIds.fl_child_container, noteFragment);
        // commitAllowingStateLoss lets the transaction run even after state has been saved, at the
        // cost of losing it if the activity is later restored.
        transaction.commitAllowingStateLoss();

        noteFragment.setOnBackClick(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                finishActivity();
                return null;
            }
        });

        noteFragment.setOnShareClick(new Function1<NoteImageInfo, Unit>() {
            @Override
            public Unit invoke(NoteImageInfo info) {
                // Without a context no dialog can be built, so the tap is ignored.
                if (getContext() == null) {
                    return null;
                }
                new BottomActionDialog(getContext())
                        .addAction("删除", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Deletes by the id of the post passed to the callback rather than
                                // by dutyId; a successful delete comes back through deletedId.
                                viewModel.deleteDuty(info.getId());
                            }
                        })
                        .show();
                return null;
            }
        });
        noteFragment.setOnUserClick(new Function1<User2, Unit>() {
            @Override
            public Unit invoke(User2 user) {
                // UserIdOwnerId.fromJson splits the user's id string into the userId and ownerId
                // that openUserInfo takes separately.
                UserIdOwnerId id = UserIdOwnerId.fromJson(user.getId());
                ModuleServices.getResumptionProvider().openUserInfo(getContext(), id.userId, id.ownerId);
                return null;
            }
        });

        noteFragment.setOnImageClick(new Function4<RecyclerView, Integer, ArrayList<String>, Integer, Unit>() {
            @Override
            public Unit invoke(RecyclerView view, Integer position, ArrayList<String> list, Integer index) {
                ImagePreviewHelper.show(view, position, list, index);
                return null;
            }
        });

        noteFragment.setOnLikeChange(new Function2<NoteImageInfo, Object, Unit>() {
            @Override
            public Unit invoke(NoteImageInfo info, Object extra) {
                // extra is cast to String; any other non-null type would throw ClassCastException.
                updateLikeNames(info, (String) extra);
                return null;
            }
        });

        // LikeNamesViewFactory keeps this fragment so its rows can reach the child fragment
        // manager and viewModel.
        noteFragment.setCustomViewConvert(new LikeNamesViewFactory(this));

    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.module_home_fragment_container_child_fragment;
    }

    @Override
    protected String getTitle() {
        return title;
    }

    /**
     * Builds the bundle read by the injector with ID and Type only, so title stays null for
     * fragments made this way.
     */
    public static Bundle createArguments(String performDutiesID, TypeRequest type) {
        Bundle args = new Bundle();
        args.putString("ID", performDutiesID);
        args.putSerializable("Type", type);
        return args;
    }


    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
        builder.setType(ToolbarType.NULL);
        return builder;
    }

    /**
     * Stores the text on the post first, so a row built later by LikeNamesViewFactory shows it
     * even when no row is visible now.
     */
    private void updateLikeNames(NoteImageInfo info, String namesText) {

        info.setExtra(namesText);

        View view = noteFragment.getCustomView();
        // With no custom view or no text view there is nothing on screen to change; the stored
        // extra still applies on the next build.
        if (view == null) {
            return;
        }
        TextView tvLikeNames = view.findViewById(ViewIds.tv_like_names);
        if (tvLikeNames == null) {
            return;
        }
        // Uses the same empty check and placeholder as LikeNamesViewFactory, so both paths render
        // an empty names string alike.
        if (ObjectUtils.isNotEmpty(info.getExtra())) {
            tvLikeNames.setText(info.getExtra().toString());
        } else {
            tvLikeNames.setText("还没有代表点赞，快来第一个点赞吧");
        }
    }

}
