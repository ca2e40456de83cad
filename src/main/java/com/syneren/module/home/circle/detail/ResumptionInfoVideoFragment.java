/*
 * Hosts the note video screen as a child fragment and wires its callbacks: back closes the
 * activity, share offers a delete action, tapping a user opens a profile, like changes refresh the
 * liker names, and LikeCountViewFactory supplies each note's custom view. Delete and liker-name
 * results come back from the view model as LiveData observed in bindEvents. bindEvents reads
 * viewModel, which initView creates, so the base class has to call initView first. For the home
 * type the fragment listens to network changes between onStart and onStop and warns when Wi-Fi is
 * off.
 */
package com.syneren.module.home.circle.detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.tornero.module.community.ui.note.info.video.NoteInfoVideoAdapter;
import com.tornero.module.community.ui.note.info.video.NoteInfoVideoFragment;
import com.tornero.module.community.ui.note.info.video.VideoControlComponent;
import com.syneren.asset.bean.deputyinfo.UserIdOwnerId;
import com.syneren.collection.asset.ui.dialog.BottomActionDialog;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.module.home.bean.request.TypeRequest;

import app.router2.ModuleServices;
import app.ui.toolbar.ToolbarType;
import app.ui.toolbar.ToolbarConfig.ToolbarConfigBuilder;
import app.drawable2.LayoutIds;
import app.drawable2.ViewIds;
import app.note.model.User2;
import app.note.model.NoteVideoInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ResumptionInfoVideoFragment extends BaseFragment implements NetworkUtils.OnNetworkStatusChangedListener {

    /**
     * These three fields are filled from the argument bundle by the generated ARouter syringe.
     */
    @Autowired(name = "Title")
    String title;

    @Autowired(name = "ID")
    String noteId;

    @Autowired(name = "Type")
    TypeRequest typeRequest;

    /**
     * Created in initView; LikeCountUpdateCallback also reaches it through the factory's fragment
     * reference to reload names.
     */
    ResumptionInfoVideoViewModel viewModel;

    /**
     * Null until LikeCountViewFactory first builds a view; while it is null, updateLikeNames only
     * caches the names on the note.
     */
    NoteInfoVideoAdapter adapter;

    @Override
    public void bindEvents() {
        viewModel.deleteResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String id) {
                // A non-empty id hands RESULT_OK back to the caller with the deleted id in the
                // "ID" extra; an empty id finishes without a result.
                if (ObjectUtils.isNotEmpty(id)) {
                    Intent intent = new Intent();
                    intent.putExtra("ID", id);

                    if (getActivity() != null) {
                        getActivity().setResult(Activity.RESULT_OK, intent);
                    }
                }
                finishActivity();
            }
        });

        viewModel.upvoteNamesResult.observe(this, new Observer<Pair<NoteVideoInfo, String>>() {
            @Override
            public void onChanged(Pair<NoteVideoInfo, String> value) {
                updateLikeNames(value.first, value.second);
            }
        });
    }

    @Override
    public void initData() {
        statusLayout.showView();
    }

    @Override
    public void initView() {
        viewModel = obtainViewModel(ResumptionInfoVideoViewModel.class);
        // The child is built from the injected noteId and typeRequest, so injection must have
        // happened before initView.
        NoteInfoVideoFragment fragment = NoteInfoVideoFragment.newInstance(noteId, typeRequest);
        // beginTransaction() starts a child transaction here; commitAllowingStateLoss() commits it, so the
        // child is attached under this fragment's lifecycle.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(ViewIds.fl_child_container, fragment);
        // commitAllowingStateLoss commits even after state has been saved; the trade-off is that
        // the transaction can be lost if the activity is later restored.
        fragmentTransaction.commitAllowingStateLoss();
        fragment.setOnBackClick(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                finishActivity();
                return null;
            }
        });
        // The share icon opens an action sheet whose only action deletes the note; the result
        // comes back through deleteResult.
        fragment.setOnShareClick(new Function1<NoteVideoInfo, Unit>() {
            @Override
            public Unit invoke(final NoteVideoInfo noteInfo) {
                Context context = getContext();
                if (context == null) {
                    return null;
                }
                new BottomActionDialog(context)
                        .addAction("删除", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                viewModel.deleteItem(noteInfo.getId());
                            }
                        }).show();
                return null;
            }
        });
        fragment.setOnUserClick(new Function1<User2, Unit>() {
            @Override
            public Unit invoke(User2 noteUser) {
                // Same JSON id parsing as ProfileNavigationCallback: the user id string yields the
                // user and owner ids for the profile screen.
                UserIdOwnerId idOwnerId = UserIdOwnerId.fromJson(noteUser.getId());
                ModuleServices.getResumptionProvider().openDeputyInfo(getContext(), idOwnerId.userId, idOwnerId.ownerId);
                return null;
            }
        });
        fragment.setOnLikeChange(new Function2<NoteVideoInfo, Object, Unit>() {
            @Override
            public Unit invoke(NoteVideoInfo noteVideoInfo, Object s) {
                // The names arrive as an Object and are cast; any non-String value would throw
                // ClassCastException here.
                updateLikeNames(noteVideoInfo, (String) s);
                return null;
            }
        });
        // The factory also captures the adapter into this fragment's adapter field.
        fragment.setCustomViewConvert(new LikeCountViewFactory(this));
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
     * Losing the connection is ignored; only onConnected reacts.
     */
    @Override
    public void onDisconnected() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Only the home feed listens for network changes
        if (isHomeType()) {
            NetworkUtils.registerNetworkStatusChangedListener(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The same home-type check as onStart keeps registration and unregistration paired; the
        // registered check avoids unregistering a listener that was never added.
        if (isHomeType()) {
            if (NetworkUtils.isRegisteredNetworkStatusChangedListener(this)) {
                NetworkUtils.unregisterNetworkStatusChangedListener(this);
            }
        }
    }

    public boolean isHomeType() {
        // Compares type codes with the home request; typeRequest must already be injected, because
        // a null value throws here.
        return typeRequest.getType() == TypeRequest.home().getType();
    }

    public static Bundle buildArguments(String noteId, TypeRequest typeRequest) {
        Bundle bundle = new Bundle();
        bundle.putString("ID", noteId);
        bundle.putSerializable("Type", typeRequest);
        return bundle;
    }

    @Override
    protected ToolbarConfigBuilder configureToolbar(ToolbarConfigBuilder builder) {
        builder.setType(ToolbarType.NULL);
        return builder;
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onConnected(NetworkUtils.NetworkType status) {
        // The reported status is not used; Wi-Fi is queried directly, and any non-Wi-Fi connection
        // shows a mobile data warning.
        if (!NetworkUtils.isWifiConnected()) {
            showToast("当前非Wi-Fi网络环境，请注意流量消耗");
        }
    }

    /**
     * The names are cached on the note first, so a view the factory builds later shows them even
     * if the row is not on screen now.
     */
    private void updateLikeNames(NoteVideoInfo noteVideoInfo, String s) {
        noteVideoInfo.setExtra(s);

        if (adapter != null) {
            int pos = adapter.getData().indexOf(noteVideoInfo);
            VideoControlComponent component = (VideoControlComponent) adapter.getViewByPosition(pos, ViewIds.control);
            // No control view means the row is not currently bound; the cached extra still carries
            // the names.
            if (component == null) {
                return;
            }

            TextView tvLikeNames = component.getCustomView().findViewById(ViewIds.tv_like_names);

            if (ObjectUtils.isNotEmpty(s)) {
                tvLikeNames.setText(s);
            } else {
                tvLikeNames.setText("还没有代表点赞，快来第一个点赞吧");
            }
        }
    }
}
