/*
 * First step of publishing: shows a media picker and sends the picked media to the next screen
 * according to its type. The toolbar is hidden. initView obtains the view model that initData then
 * prepares, so initView must run first. initData attaches a MediaPickFragment to the child
 * container and installs its back and pick callbacks. Every path through those callbacks finishes
 * this screen's activity, except an empty pick, which leaves the picker open.
 */
package com.syneren.module.home.circle.publish;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ObjectUtils;
import com.tornero.module.community.ui.upload.mediapick.MediaData;
import com.tornero.module.community.ui.upload.mediapick.MediaDataType;
import com.tornero.module.community.ui.upload.mediapick.MediaPickFragment;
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

public class ResumptionCircleFragment extends BaseFragment {
    @Autowired(name = "Title")
    String title;

    /**
     * Returns an empty Bundle; DutyCircleTabFragment passes it on unchanged when starting this
     * screen.
     */
    public static Bundle newArguments() {
        Bundle bundle = new Bundle();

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

    ResumptionCircleViewModel viewModel;

    @Override
    public void initData() {
        viewModel.prepare();

        MediaPickFragment fragment = new MediaPickFragment();

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(ViewIds.fl_child_container, fragment);
        transaction.commitAllowingStateLoss();
        fragment.setOnBack(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                finishActivity();
                return null;
            }
        });

        fragment.setOnPick(new Function1<ArrayList<MediaData>, Unit>() {
            @Override
            public Unit invoke(ArrayList<MediaData> items) {
                // ObjectUtils.isEmpty is true for null or empty lists, so nothing is picked and
                // the user stays on the picker.
                if (ObjectUtils.isEmpty(items))
                    return null;

                // 检查是否是图片
                MediaData currentMediaData = items.get(0);
                // Only the first item's type decides the route. PICTURE sends the whole list to
                // image preview, VIDEO sends only that first item to video cutting, and any other
                // type opens nothing.
                MediaDataType type = currentMediaData.getType();
                if (type == MediaDataType.PICTURE) {
                    ContainerActivity.startWithArgs(getContext(), ResumptionImagePreviewFragment.class.getCanonicalName(),
                            ResumptionImagePreviewFragment.createBundle(items));
                } else if (type == MediaDataType.VIDEO) {
                    ContainerActivity.startWithArgs(getContext(), ResumptionVideoCutFragment.class.getCanonicalName(),
                            ResumptionVideoCutFragment.createArguments(currentMediaData));
                }
                // This runs even when the type matched neither branch, so an unrecognized pick
                // closes the picker without opening a next screen.
                finishActivity();
                return null;
            }
        });
        statusLayout.showView();

    }

    @Override
    public void initView() {
        viewModel = obtainViewModel(ResumptionCircleViewModel.class);
    }

    @Override
    public void bindEvents() {

    }


}
