/*
 * Hosts a VideoCutFragment for one video and turns its transcode events into UI. Transcode start
 * shows a wait dialog. On success the dialog closes, ResumptionPublishFragment opens with a
 * one-item list holding the transcoded MediaData, and this screen finishes. On failure a toast is
 * shown and the screen finishes. Progress callbacks are received but ignored.
 */
package com.syneren.module.home.circle.publish;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.tornero.module.community.ui.upload.cut.VideoCutFragment;
import com.tornero.module.community.ui.upload.mediapick.MediaData;
import com.syneren.collection.lib.bean.WaitDialogParam;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.collection.lib.ui.ContainerActivity;

import app.drawable2.LayoutIds;
import app.drawable2.ViewIds;
import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class ResumptionVideoCutFragment extends BaseFragment {

    @Autowired(name = "Title")
    String title;

    @Autowired(name = "MediaData")
    MediaData mediaData;


    ResumptionVideoCutViewModel viewModel;

    /**
     * Puts the item under the key the injector reads into mediaData; no title is added.
     */
    public static Bundle createArguments(MediaData data) {

        Bundle bundle = new Bundle();

        bundle.putParcelable("MediaData", data);

        return bundle;
    }


    @Override
    public void bindEvents() {

    }

    @Override
    public void initData() {

        // viewModel is assigned in initView, so that must run before initData.
        viewModel.loadData();

        VideoCutFragment videoCutFragment = VideoCutFragment.newInstance(mediaData);

        FragmentTransaction t = getChildFragmentManager().beginTransaction();
        t.replace(ViewIds.fl_child_container, videoCutFragment);
        t.commitAllowingStateLoss();

        videoCutFragment.setOnBack(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                finishActivity();
                return null;
            }
        });

        videoCutFragment.setOnTranscodeStart(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                //转码显示loading
                showWaitDialog(new WaitDialogParam(true, "转码中..."));
                return null;
            }
        });

        // Percent and processed time arrive here but nothing is shown.
        videoCutFragment.setOnTranscoding(new Function2<Integer, Long, Unit>() {
            @Override
            public Unit invoke(Integer percent, Long processedTime) {
                return null;
            }
        });

        // The mediaData parameter shadows the field: it is the transcoded output, not the input
        // video.
        videoCutFragment.setOnTranscodeComplete(new Function3<Boolean, MediaData, String, Unit>() {
            @Override
            public Unit invoke(Boolean success, MediaData mediaData, String errMsg) {

                // Unboxing success throws if the child passes null.
                if (!success) {
                    showToast("转码失败");

                    finishActivity();
                    return null;
                }

                // 转码完毕关闭loading
                showWaitDialog(new WaitDialogParam(false));

                ArrayList<MediaData> data = new ArrayList<MediaData>();

                data.add(mediaData);

                // The publish screen starts before this one finishes, so backing out of publishing
                // skips the cut screen.
                ContainerActivity.startWithArgs(getContext(), ResumptionPublishFragment.class.getCanonicalName(),
                        ResumptionPublishFragment.createArguments(data));
                finishActivity();

                return null;
            }
        });

        statusLayout.showView();
    }

    @Override
    public void initView() {
        viewModel = obtainViewModel(ResumptionVideoCutViewModel.class);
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

}
