/* Stand-in for DKPlayer 3.2 (com.dueeeke.videoplayer), not served under this package (only as xyz.doikki 3.3.7, whose ExoPlayer version is not served): only the members this app calls, playing through android.media.MediaPlayer. */
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.exo.ExoMediaPlayerFactory;

/** A video surface with an optional controller on top; plays one URL at a time. */
public class VideoView<P extends AbstractPlayer> extends FrameLayout implements AbstractPlayer.PlayerEventListener {

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    /**
     * The library also defines STATE_BUFFERING (6) and STATE_BUFFERED (7). This stub has no such
     * states, and no buffering is ever reported.
     */
    public static final int STATE_START_ABORT = 8;

    public static final int SCREEN_SCALE_DEFAULT = 0;
    public static final int SCREEN_SCALE_MATCH_PARENT = 3;
    public static final int SCREEN_SCALE_CENTER_CROP = 5;

    private PlayerFactory<P> mPlayerFactory;
    private P mMediaPlayer;
    private String mUrl;
    private boolean mLooping;
    private int mScreenScaleType = SCREEN_SCALE_DEFAULT;
    private BaseVideoController mVideoController;
    private OnStateChangeListener mOnStateChangeListener;
    private int mCurrentPlayState = STATE_IDLE;
    private int mVideoWidth;
    private int mVideoHeight;
    private Surface mSurface;
    private final RenderView mRenderView;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRenderView = new RenderView(context);
        addView(mRenderView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setPlayerFactory(PlayerFactory<P> playerFactory) {
        mPlayerFactory = playerFactory;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
        if (mMediaPlayer != null) {
            mMediaPlayer.setLooping(looping);
        }
    }

    /** 0 = fit keeping the aspect ratio, 3 = fill the view, 5 = centre-crop; other values fit. */
    public void setScreenScaleType(int screenScaleType) {
        mScreenScaleType = screenScaleType;
        mRenderView.requestLayout();
    }

    public void setVideoController(BaseVideoController videoController) {
        if (mVideoController != null) {
            removeView(mVideoController);
        }
        mVideoController = videoController;
        if (videoController != null) {
            if (videoController.getParent() instanceof ViewGroup) {
                ((ViewGroup) videoController.getParent()).removeView(videoController);
            }
            addView(videoController, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            videoController.setMediaPlayer(this);
            videoController.setPlayState(mCurrentPlayState);
        }
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        mOnStateChangeListener = listener;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    /** Opens and plays the URL from idle; carries on after a pause or the end otherwise. */
    public void start() {
        if (mCurrentPlayState == STATE_IDLE || mCurrentPlayState == STATE_ERROR || mCurrentPlayState == STATE_START_ABORT) {
            startPlay();
        } else if (isInPlaybackState() && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
            setPlayState(STATE_PLAYING);
        }
    }

    @SuppressWarnings("unchecked")
    private void startPlay() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        String scheme = Uri.parse(mUrl).getScheme();
        boolean network = "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
        if (network && mVideoController != null && mVideoController.showNetWarning()) {
            setPlayState(STATE_START_ABORT);
            return;
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        if (mPlayerFactory == null) {
            mPlayerFactory = (PlayerFactory<P>) (PlayerFactory<?>) ExoMediaPlayerFactory.create();
        }
        mMediaPlayer = mPlayerFactory.createPlayer(getContext());
        mMediaPlayer.setPlayerEventListener(this);
        mMediaPlayer.setLooping(mLooping);
        if (mSurface != null) {
            mMediaPlayer.setSurface(mSurface);
        }
        if (!mMediaPlayer.setDataSource(mUrl)) {
            setPlayState(STATE_ERROR);
            return;
        }
        mMediaPlayer.prepareAsync();
        setPlayState(STATE_PREPARING);
    }

    public void pause() {
        if (isInPlaybackState() && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            setPlayState(STATE_PAUSED);
        }
    }

    /** Plays on after pause(). */
    public void resume() {
        if (isInPlaybackState() && mCurrentPlayState != STATE_PLAYBACK_COMPLETED && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
            setPlayState(STATE_PLAYING);
        }
    }

    public void release() {
        if (mCurrentPlayState == STATE_IDLE) {
            return;
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mVideoWidth = 0;
        mVideoHeight = 0;
        setPlayState(STATE_IDLE);
    }

    public void seekTo(long pos) {
        if (isInPlaybackState()) {
            mMediaPlayer.seekTo(pos);
        }
    }

    public boolean isPlaying() {
        return isInPlaybackState() && mMediaPlayer.isPlaying();
    }

    public long getDuration() {
        return isInPlaybackState() ? mMediaPlayer.getDuration() : 0;
    }

    public long getCurrentPosition() {
        return isInPlaybackState() ? mMediaPlayer.getCurrentPosition() : 0;
    }

    private boolean isInPlaybackState() {
        return mMediaPlayer != null && (mCurrentPlayState == STATE_PREPARED || mCurrentPlayState == STATE_PLAYING
                || mCurrentPlayState == STATE_PAUSED || mCurrentPlayState == STATE_PLAYBACK_COMPLETED);
    }

    private void setPlayState(int playState) {
        mCurrentPlayState = playState;
        if (mVideoController != null) {
            mVideoController.setPlayState(playState);
        }
        if (mOnStateChangeListener != null) {
            mOnStateChangeListener.onPlayStateChanged(playState);
        }
    }

    @Override
    public void onPrepared() {
        setPlayState(STATE_PREPARED);
        mMediaPlayer.start();
        setPlayState(STATE_PLAYING);
    }

    @Override
    public void onCompletion() {
        setPlayState(STATE_PLAYBACK_COMPLETED);
    }

    @Override
    public void onError() {
        setPlayState(STATE_ERROR);
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        mVideoWidth = width;
        mVideoHeight = height;
        mRenderView.requestLayout();
    }

    /** Told about play state changes (STATE_*) and player mode changes (normal / full screen). */
    public interface OnStateChangeListener {
        /**
         * This stub never calls it, because it has no full-screen or small-window mode. The
         * library calls it when the player switches between such modes.
         */
        void onPlayerStateChanged(int playerState);

        void onPlayStateChanged(int playState);
    }

    /** The texture the video is drawn into, sized by the scale type. */
    private class RenderView extends TextureView implements TextureView.SurfaceTextureListener {

        RenderView(Context context) {
            super(context);
            setSurfaceTextureListener(this);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            // Only the default, match-parent and centre-crop types are told apart here. The
            // library's 16:9, 4:3 and original-size types (1, 2 and 4) fall through to plain
            // fitting.
            if (mVideoWidth > 0 && mVideoHeight > 0 && width > 0 && height > 0 && mScreenScaleType != SCREEN_SCALE_MATCH_PARENT) {
                boolean wider = (long) mVideoWidth * height > (long) width * mVideoHeight;
                boolean fitWidth = mScreenScaleType == SCREEN_SCALE_CENTER_CROP ? !wider : wider;
                if (fitWidth) {
                    height = (int) ((long) width * mVideoHeight / mVideoWidth);
                } else {
                    width = (int) ((long) height * mVideoWidth / mVideoHeight);
                }
            }
            setMeasuredDimension(width, height);
        }

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            mSurface = new Surface(surfaceTexture);
            if (mMediaPlayer != null) {
                mMediaPlayer.setSurface(mSurface);
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            if (mMediaPlayer != null) {
                mMediaPlayer.setSurface(null);
            }
            if (mSurface != null) {
                mSurface.release();
                mSurface = null;
            }
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        }
    }
}
