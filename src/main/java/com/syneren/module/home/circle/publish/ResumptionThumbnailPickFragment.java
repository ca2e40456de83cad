/*
 * Shows a ThumbnailPickFragment for one media item and hands the chosen frame back to the publish
 * screen. The child reports a Bitmap through setOnThumbnail. handleCroppedBitmap scales it to 300
 * px high, stores it in the static croppedBitmap, sets RESULT_OK and finishes.
 * ResumptionPublishFragment then reads it with getCroppedBitmap under request code 1001, since the
 * result Intent carries nothing.
 */
package com.syneren.module.home.circle.publish;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ImageUtils;
import com.tornero.module.community.ui.upload.mediapick.MediaData;
import com.tornero.module.community.ui.upload.tuhmbnail.ThumbnailPickFragment;
import com.syneren.collection.lib.ui.BaseFragment;

import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;

import app.drawable2.LayoutIds;
import app.drawable2.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ResumptionThumbnailPickFragment extends BaseFragment {

    @Autowired(name = "Title")
    String title;

    @Autowired(name = "MediaData")
    MediaData mediaData;

    ResumptionThumbnailPickViewModel viewModel;

    /**
     * Static so it outlives this fragment and its activity; it keeps the last result until the
     * next pick overwrites it.
     */
    static Bitmap croppedBitmap;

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

        ThumbnailPickFragment thumbnailFragment = ThumbnailPickFragment.newInstance(mediaData);

        FragmentTransaction t = getChildFragmentManager().beginTransaction();
        t.replace(ViewIds.fl_child_container, thumbnailFragment);
        t.commitAllowingStateLoss();

        thumbnailFragment.setOnBack(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                finishActivity();
                return null;
            }
        });

        thumbnailFragment.setOnThumbnail(new Function1<Bitmap, Unit>() {
            @Override
            public Unit invoke(Bitmap thumbnail) {
                handleCroppedBitmap(thumbnail);
                return null;
            }
        });

        statusLayout.showView();
    }

    @Override
    public void initView() {
        viewModel = obtainViewModel(ResumptionThumbnailPickViewModel.class);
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

    public void handleCroppedBitmap(Bitmap bitmap) {
        // scale so that the thumbnail is 300px high
        float scale = 300f / bitmap.getHeight();
        croppedBitmap = ImageUtils.scale(bitmap, scale, scale, true);
        // The source is recycled after scaling, so the child must not reuse the Bitmap it passed
        // in.
        bitmap.recycle();

        Intent intent = new Intent();
        // The Intent is empty; RESULT_OK alone tells the caller to read getCroppedBitmap.
        getActivity().setResult(Activity.RESULT_OK, intent);
        finishActivity();
    }

    public static Bitmap getCroppedBitmap() {

        return croppedBitmap;
    }
}
