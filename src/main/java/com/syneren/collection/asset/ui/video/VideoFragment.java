/*
 * A fragment that plays one video with an optional cover image, configured by a Bundle holding
 * title, URL, cover path and toolbar mode. initView reads the URL and cover path from the
 * arguments and finds the player. initData needs both of those to be set, so it must run after
 * initView. initData routes the URL through the shared caching proxy, starts playback and shows
 * the status layout. getTitle and configureToolbar read the remaining arguments, and onPause
 * releases every player.
 */
package com.syneren.collection.asset.ui.video;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.syneren.collection.lib.ui.BaseFragment;

import app.api.LayoutIds;
import app.api.ResourceIds;
import app.ui.toolbar.ToolbarType;
import app.ui.toolbar.ToolbarConfig.ToolbarConfigBuilder;

public class VideoFragment extends BaseFragment {

    /**
     * args
     */
    private String title;
    private String url;
    private String coverPath;

    /**
     * views
     */
    private JzvdStdShowTitleAfterFullscreen videoView;


    /**
     * Passes a null mode, which configureToolbar later turns into ToolbarType.TOOLBAR.
     */
    public static Bundle createArguments(String title, String url, String coverPath) {
        return createArgumentsWithMode(title, url, coverPath, null);
    }

    /**
     * The type goes into the Bundle under "ModeEnum", so it survives recreation along with the
     * other arguments.
     */
    public static VideoFragment newInstance(String title, String url, String coverPath, ToolbarType type) {
        VideoFragment videoFragment = new VideoFragment();
        videoFragment.setArguments(createArgumentsWithMode(title, url, coverPath, type));
        return videoFragment;
    }

    @Override
    public void initData() {
        // An empty or missing URL shows a toast and closes the host activity.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort("无播放路径");
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        } else {
            // SAVE_PROGRESS is a static Jzvd flag, so this switch applies to every player in the
            // process.
            Jzvd.SAVE_PROGRESS = false;
            // Playback goes through the local caching proxy URL rather than the original address.
            url = VideoCacheManager.getInstance().getCache().getProxyUrl(url);
            videoView.setUp(url, title);
            if (!TextUtils.isEmpty(coverPath)) {
                // The cover is loaded only when a path is given, so a null or empty path leaves
                // the poster view untouched.
                Glide.with(videoView).load(coverPath).into(videoView.posterImageView);
            }
        }

        // Playback starts only on the non-empty URL path, because the empty case has already
        // returned.
        videoView.startVideo();
        statusLayout.showView();
    }

    @Override
    public void bindListeners() {
    }

    @Override
    public void initView() {
        // With no arguments both fields stay null, so initData takes its empty-URL branch.
        Bundle bundle = getArguments();
        if (bundle != null) {
            url = bundle.getString("Url");
            coverPath = bundle.getString("CoverPath");
        }
        // The layout's video_view must be this player subclass, or the cast throws.
        videoView = (JzvdStdShowTitleAfterFullscreen) findView(ResourceIds.video_view);
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.lib_video_fragment_video;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isTablet = PhoneUtils.isPhone();
        if (isTablet) {
            getActivity().setRequestedOrientation(1184);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // releaseAllVideos is static and stops every Jzvd player, not only this fragment's.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected String getTitle() {
        // Title is read here rather than in initView, and falls back to a fixed default when it is
        // absent.
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("Title");
        }
        return title == null ? "查看详情" : title;
    }

    public static Bundle createArgumentsWithMode(String title, String url, String coverPath, ToolbarType mode) {
        Bundle bundle = new Bundle();
        bundle.putString("Title", title);
        bundle.putString("Url", url);
        bundle.putString("CoverPath", coverPath);
        bundle.putSerializable("ModeEnum", mode);
        return bundle;
    }

    @Override
    protected ToolbarConfigBuilder configureToolbar(ToolbarConfigBuilder builder) {
        // A missing Bundle or a missing mode both yield null, which falls back to
        // ToolbarType.TOOLBAR.
        ToolbarType mode = getArguments() != null ? (ToolbarType) getArguments().getSerializable("ModeEnum") : null;
        builder.setType(mode == null ? ToolbarType.TOOLBAR : mode);
        return builder;
    }


}
