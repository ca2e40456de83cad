/* Stand-in for DKPlayer 3.2 (com.dueeeke.videoplayer), not served under this package (only as xyz.doikki 3.3.7, whose ExoPlayer version is not served): only the members this app calls, playing through android.media.MediaPlayer. */
package com.dueeeke.videoplayer.exo;

import android.content.Context;

import com.dueeeke.videoplayer.player.PlayerFactory;

public class ExoMediaPlayerFactory extends PlayerFactory<ExoMediaPlayer> {

    public static ExoMediaPlayerFactory create() {
        return new ExoMediaPlayerFactory();
    }

    @Override
    public ExoMediaPlayer createPlayer(Context context) {
        return new ExoMediaPlayer(context);
    }
}
