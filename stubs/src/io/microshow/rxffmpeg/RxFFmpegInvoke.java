/* Stand-in for RxFFmpeg 4.x (io.microshow.rxffmpeg), not served by any registry: only the members this app calls. The native FFmpeg library cannot run here, so every command reports onError("FFmpeg not available"). */
package io.microshow.rxffmpeg;

/** Runs ffmpeg commands. */
public class RxFFmpegInvoke {

    private static final RxFFmpegInvoke sInstance = new RxFFmpegInvoke();

    public static RxFFmpegInvoke getInstance() {
        return sInstance;
    }

    /** The command cannot run without the native FFmpeg library: the listener gets onError. */
    public void runCommandAsync(String[] command, IFFmpegListener listener) {
        if (listener != null) {
            listener.onError("FFmpeg not available");
        }
    }

    /** Stops the running command; none can be running. */
    public void exit() {
    }

    public interface IFFmpegListener {
        void onFinish();

        void onProgress(int progress, long progressTime);

        void onCancel();

        void onError(String message);
    }
}
