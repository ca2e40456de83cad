/* Stand-in for DKPlayer 3.2 (com.dueeeke.videoplayer), not served under this package (only as xyz.doikki 3.3.7, whose ExoPlayer version is not served): only the members this app calls, playing through android.media.MediaPlayer. */
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.VideoView;

import java.util.LinkedHashMap;
import java.util.Map;

/** The layer over a VideoView that hosts the control components and feeds them state and progress. */
public abstract class BaseVideoController extends FrameLayout {

    private final Map<IControlComponent, Boolean> mControlComponents = new LinkedHashMap<>();
    private VideoView<?> mPlayer;
    private ControlWrapper mControlWrapper;
    private boolean mProgressRunning;

    private final Runnable mShowProgress = new Runnable() {
        @Override
        public void run() {
            if (mPlayer == null || !mPlayer.isPlaying()) {
                mProgressRunning = false;
                return;
            }
            int duration = (int) mPlayer.getDuration();
            int position = (int) mPlayer.getCurrentPosition();
            for (IControlComponent component : mControlComponents.keySet()) {
                component.setProgress(duration, position);
            }
            postDelayed(this, 1000);
        }
    };

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        }
    }

    /** Layout inflated into the controller; 0 for none. */
    protected abstract int getLayoutId();

    /** Whether VideoView must hold a network source back (mobile-network warning). The stand-in does not look at the network type. */
    public boolean showNetWarning() {
        return false;
    }

    /** isPrivate: the component's view is placed by its owner and not added to this controller. */
    public void addControlComponent(IControlComponent component, boolean isPrivate) {
        mControlComponents.put(component, isPrivate);
        if (mControlWrapper != null) {
            component.attach(mControlWrapper);
        }
        if (!isPrivate && component.getView() != null) {
            addView(component.getView(), 0);
        }
    }

    /** Called by VideoView.setVideoController. */
    public void setMediaPlayer(VideoView<?> player) {
        mPlayer = player;
        mControlWrapper = new ControlWrapper(player, this);
        for (IControlComponent component : mControlComponents.keySet()) {
            component.attach(mControlWrapper);
        }
    }

    /** Called by VideoView when its play state changes. */
    public void setPlayState(int playState) {
        for (IControlComponent component : mControlComponents.keySet()) {
            component.onPlayStateChanged(playState);
        }
        if (playState != VideoView.STATE_PLAYING) {
            stopProgress();
        }
    }

    void startProgress() {
        if (!mProgressRunning) {
            mProgressRunning = true;
            post(mShowProgress);
        }
    }

    void stopProgress() {
        if (mProgressRunning) {
            removeCallbacks(mShowProgress);
            mProgressRunning = false;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopProgress();
    }
}
