/* Stand-in for RxFFmpeg 4.x (io.microshow.rxffmpeg), not served by any registry: only the members this app calls. The commands run on the served FFmpeg program (see RxFFmpegInvoke). */
package io.microshow.rxffmpeg;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;

/** An ffmpeg command line built argument by argument; starts with "ffmpeg -y". */
public class RxFFmpegCommandList extends ArrayList<String> {

    public RxFFmpegCommandList() {
        add("ffmpeg");
        add("-y");
    }

    public RxFFmpegCommandList append(String s) {
        add(s);
        return this;
    }

    public String[] build() {
        return build(true);
    }

    /** isLog: also write the command line to the log. */
    public String[] build(boolean isLog) {
        String[] command = toArray(new String[0]);
        if (isLog) {
            Log.d("RxFFmpegCommandList", TextUtils.join(" ", command));
        }
        return command;
    }
}
