/*
 * Second step for pictures: shows the chosen images in an ImagePreviewFragment and passes them on
 * to the publish screen. mediaList is injected from the "MediaDataList" argument that createBundle
 * writes. initView obtains the view model that initData prepares, so initView must run first.
 * initData attaches the preview to the child container with back and next callbacks, and both
 * callbacks close this screen's activity.
 */
package com.syneren.module.home.circle.publish;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.tornero.module.community.ui.upload.mediapick.MediaData;
import com.tornero.module.community.ui.upload.preview.ImagePreviewFragment;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.collection.lib.ui.ContainerActivity;

import app.drawable2.LayoutIds;
import app.drawable2.ViewIds;
import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ResumptionImagePreviewFragment extends BaseFragment {
    @Autowired(name = "Title")
    String title;

    @Autowired(name = "MediaDataList")
    ArrayList<MediaData> mediaList;


    public static Bundle createBundle(ArrayList<MediaData> mediaList) {
        Bundle bundle = new Bundle();
        // The key must match the @Autowired name on mediaList. putParcelableArrayList requires
        // MediaData to be Parcelable.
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

    ResumptionImagePreviewViewModel viewModel;

    @Override
    public void initData() {
        viewModel.prepare();

        ImagePreviewFragment fragment = ImagePreviewFragment.newInstance(mediaList);

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(ViewIds.fl_child_container, fragment);
        transaction.commitAllowingStateLoss();

        // Back finishes the hosting activity instead of popping the child transaction.
        fragment.setOnBack(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                finishActivity();
                return null;
            }
        });

        // The list reported by the preview, not the injected mediaList, is what goes to
        // ResumptionPublishFragment. This activity is then finished, so going back from publishing
        // skips the preview.
        fragment.setOnNext(new Function1<ArrayList<MediaData>, Unit>() {
            @Override
            public Unit invoke(ArrayList<MediaData> mediaData) {
                ContainerActivity.startWithArgs(getContext(), ResumptionPublishFragment.class.getCanonicalName(),
                        ResumptionPublishFragment.createArguments(mediaData));
                finishActivity();
                return null;
            }
        });
        statusLayout.showView();
    }

    @Override
    public void initView() {
        viewModel = obtainViewModel(ResumptionImagePreviewViewModel.class);
    }

    @Override
    public void bindEvents() {

    }


}
