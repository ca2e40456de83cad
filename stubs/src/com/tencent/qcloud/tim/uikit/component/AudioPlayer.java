/* Stand-in for TUIKit 5.x as customised by the app (com.tencent.qcloud.tim.uikit), not served by any registry: only the members this app calls. The IM servers are not available, so calls that need them report an error through their callback. */
package com.tencent.qcloud.tim.uikit.component;

/** Voice message player. No voice message can arrive without the IM servers, so nothing is ever playing. */
public class AudioPlayer {

    private static final AudioPlayer sInstance = new AudioPlayer();

    public static AudioPlayer getInstance() {
        return sInstance;
    }

    public void stopPlay() {
        // nothing is playing
    }
}
