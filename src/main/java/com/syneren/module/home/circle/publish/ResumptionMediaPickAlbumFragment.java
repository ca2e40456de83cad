/*
 * Lets the user pick media from an album and returns the choice to the screen that started this
 * one for a result. Previously selected items arrive through the "MediaDataList" argument and are
 * checked in the picker in advance. initData attaches a MediaPickAlbumFragment. On pick it stores
 * the list in the result Intent under "Intent_Data" with RESULT_OK and finishes, and
 * getSelectedMedia reads the list back from that Intent.
 */
package com.syneren.module.home.circle.publish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.tornero.module.community.ui.upload.mediapick.MediaData;
import com.tornero.module.community.ui.upload.mediapick.album.MediaPickAlbumFragment;
import com.syneren.collection.lib.ui.BaseFragment;

import app.drawable2.LayoutIds;
import app.drawable2.ViewIds;
import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ResumptionMediaPickAlbumFragment extends BaseFragment {

    @Autowired(name = "Title")
    String title;

    @Autowired(name = "MediaDataList")
    ArrayList<MediaData> mediaList;

    public static Bundle createBundle(ArrayList<MediaData> mediaList) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("MediaDataList", mediaList);

        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.module_home_fragment_container_child_fragment;
    }

    @Override
    protected String getTitle() {
        return title;
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
        builder.setType(ToolbarType.NULL);
        return builder;
    }

    ResumptionMediaPickAlbumViewModel viewModel;

    @Override
    public void initData() {
        viewModel.prepare();

        MediaPickAlbumFragment fragment = new MediaPickAlbumFragment();
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(ViewIds.fl_child_container, fragment);
        transaction.commitAllowingStateLoss();
        // Back finishes without setting a result, so the caller gets RESULT_CANCELED and no list.
        fragment.setOnBack(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                finishActivity();
                return null;
            }
        });

        fragment.setOnPick(new Function1<ArrayList<MediaData>, Unit>() {
            @Override
            public Unit invoke(ArrayList<MediaData> list) {
                final Intent intent = new Intent();
                intent.putParcelableArrayListExtra("Intent_Data", list);
                // The result is set on the hosting activity before finishActivity, because a
                // result set after finishing would not reach the caller.
                getActivity().setResult(Activity.RESULT_OK, intent);
                finishActivity();
                return null;
            }
        });

        // Marks the items passed through createBundle as checked, so reopening the album keeps the
        // earlier selection.
        fragment.setCheckItems(mediaList);
        statusLayout.showView();


    }

    @Override
    public void initView() {
        viewModel = obtainViewModel(ResumptionMediaPickAlbumViewModel.class);
    }

    @Override
    public void bindEvents() {

    }

    /**
     * Reads the list under the same key that the pick callback writes. data must be non-null, and
     * a result Intent without that extra gives null.
     */
    public static ArrayList<MediaData> getSelectedMedia(Intent data) {
        return data.getParcelableArrayListExtra("Intent_Data");
    }

}
