/* Stand-in for DKPlayer 3.2 (com.dueeeke.videoplayer), not served under this package (only as xyz.doikki 3.3.7, whose ExoPlayer version is not served): only the members this app calls, playing through android.media.MediaPlayer. */
package com.dueeeke.videoplayer.controller;

import android.view.View;
import android.view.animation.Animation;

/** A part of a controller's UI, told about the player's state and progress. */
public interface IControlComponent {

    void attach(ControlWrapper controlWrapper);

    View getView();

    void onVisibilityChanged(boolean isVisible, Animation anim);

    void onPlayStateChanged(int playState);

    void onPlayerStateChanged(int playerState);

    void setProgress(int duration, int position);

    void onLockStateChanged(boolean isLocked);
}
