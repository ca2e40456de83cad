/* Stand-in for RxFFmpeg 4.x (io.microshow.rxffmpeg), not served by any registry: only the members this app calls. Its native FFmpeg library is Android's; here the command runs on the ffmpeg program of the served org.bytedeco:ffmpeg (GPL build, with libx264), whose path javacpp's Loader gives for this machine. */
package io.microshow.rxffmpeg;

import org.bytedeco.javacpp.Loader;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Runs ffmpeg commands. */
public class RxFFmpegInvoke {

    private static final RxFFmpegInvoke sInstance = new RxFFmpegInvoke();

    /** "Duration: 00:00:05.00" of the input, "time=00:00:01.20" of the output written so far. */
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    private final Set<Process> mRunning = ConcurrentHashMap.newKeySet();

    public static RxFFmpegInvoke getInstance() {
        return sInstance;
    }

    /**
     * Runs the command (its first word "ffmpeg" is the program) on a thread of its own: the listener
     * hears the progress (percent, and the time written so far in microseconds), then onFinish, onError
     * with the program's last line, or onCancel after exit().
     */
    public void runCommandAsync(final String[] command, final IFFmpegListener listener) {
        new Thread(() -> run(command, listener), "RxFFmpeg").start();
    }

    private void run(String[] command, IFFmpegListener listener) {
        Process process;
        List<String> line = new ArrayList<>(Arrays.asList(command));
        // RxFFmpeg's FFmpeg 4 took an output rate (-r) beside -vsync 2 (the frames' own times), as the
        // frame strip's command has it; FFmpeg 7 refuses the pair, so the rate is left out
        int rate = line.indexOf("-r");
        int vsync = line.indexOf("-vsync");
        if (rate > 0 && vsync > 0 && vsync + 1 < line.size() && line.get(vsync + 1).matches("2|vfr")) {
            line.subList(rate, rate + 2).clear();
        }
        try {
            line.set(0, Loader.load(org.bytedeco.ffmpeg.ffmpeg.class));
            process = new ProcessBuilder(line).redirectErrorStream(true)
                    .redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null"))).start();
        } catch (IOException | RuntimeException | LinkageError e) {
            if (listener != null) {
                listener.onError(e.toString());
            }
            return;
        }
        mRunning.add(process);
        String last = "";
        long duration = 0;
        try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
            // progress lines end in \r, the others in \n
            StringBuilder text = new StringBuilder();
            for (int c = out.read(); c != -1; c = out.read()) {
                if (c != '\r' && c != '\n') {
                    text.append((char) c);
                    continue;
                }
                if (text.length() == 0) {
                    continue;
                }
                last = text.toString();
                text.setLength(0);
                Matcher matcher = DURATION.matcher(last);
                if (duration == 0 && matcher.find()) {
                    duration = micros(matcher);
                }
                matcher = TIME.matcher(last);
                if (matcher.find() && listener != null) {
                    long time = micros(matcher);
                    listener.onProgress(duration > 0 ? (int) Math.min(100, time * 100 / duration) : 0, time);
                }
            }
            int exit = process.waitFor();
            if (listener == null) {
                return;
            }
            if (!mRunning.contains(process)) {
                listener.onCancel();
            } else if (exit == 0) {
                listener.onFinish();
            } else {
                listener.onError(last);
            }
        } catch (IOException | InterruptedException e) {
            if (listener != null) {
                listener.onError(e.toString());
            }
        } finally {
            mRunning.remove(process);
        }
    }

    private static long micros(Matcher time) {
        return (Long.parseLong(time.group(1)) * 3600 + Long.parseLong(time.group(2)) * 60) * 1000000L
                + (long) (Double.parseDouble(time.group(3)) * 1000000);
    }

    /** Stops the running commands; each listener hears onCancel. */
    public void exit() {
        for (Process process : mRunning) {
            mRunning.remove(process);
            process.destroy();
        }
    }

    public interface IFFmpegListener {
        void onFinish();

        void onProgress(int progress, long progressTime);

        void onCancel();

        void onError(String message);
    }
}
