/* Stand-in for DKPlayer 3.2 (com.dueeeke.videoplayer), not served under this package (only as xyz.doikki 3.3.7, whose ExoPlayer version is not served): only the members this app calls, playing through android.media.MediaPlayer. */
package com.dueeeke.videoplayer.player;

import android.view.Surface;

/** A media engine VideoView drives. */
public abstract class AbstractPlayer {

    /** What the engine reports back to VideoView. */
    public interface PlayerEventListener {
        void onPrepared();

        void onCompletion();

        void onError();

        void onVideoSizeChanged(int width, int height);
    }

    protected PlayerEventListener mPlayerEventListener;

    public void setPlayerEventListener(PlayerEventListener listener) {
        mPlayerEventListener = listener;
    }

    /** url: http(s), content:// or file URL, or a plain file path. Returns false when it cannot be opened. */
    public abstract boolean setDataSource(String url);

    public abstract void prepareAsync();

    public abstract void start();

    public abstract void pause();

    public abstract boolean isPlaying();

    public abstract void seekTo(long time);

    public abstract void release();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract void setSurface(Surface surface);

    public abstract void setLooping(boolean isLooping);
}
