/*
 * Configures LogUtils once, when the class loads, and exposes three static logging shortcuts. The
 * static block runs after the static fields above it are initialized, so ConfigInit reads their
 * values; placed above them, it would see null and false defaults. Log files go under a "log"
 * folder in the external cache dir when storage is mounted, and otherwise in the internal cache
 * dir.
 */
package app.util.common;

import android.annotation.SuppressLint;
import android.os.Environment;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.LogUtils;

public final class Logger {

    public static class ConfigInit {

        private LogUtils.Config logConfig;

        @SuppressLint("WrongConstant")
        private ConfigInit() {
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && Utils.getApp().getExternalCacheDir() != null)
                logDir = Utils.getApp().getExternalCacheDir() + fileSeparator + "log" + fileSeparator;
            else {
                logDir = Utils.getApp().getCacheDir() + fileSeparator + "log" + fileSeparator;
            }
            logConfig = LogUtils.getConfig();

            // Values reach LogUtils exactly as passed here. With the current fields,
            // setLog2FileSwitch receives stackEnabled (false), so nothing is written to file, and
            // setStackDeep receives logLevel (1).
            logConfig.setLogSwitch(consoleEnabled);
            logConfig.setConsoleSwitch(fileEnabled);
            logConfig.setGlobalTag(tagPrefix);
            logConfig.setLogHeadSwitch(borderEnabled);
            logConfig.setLog2FileSwitch(stackEnabled);
            logConfig.setDir(logDir);
            logConfig.setFilePrefix(logTag);
            logConfig.setBorderSwitch(threadEnabled);
            logConfig.setConsoleFilter(stackDepth);
            logConfig.setFileFilter(methodCount);
            logConfig.setStackDeep(logLevel);
        }
    }

    private static final String fileSeparator = System.getProperty("file.separator");

    private static String logDir;

    private static String logTag = "util";
    private static boolean consoleEnabled = true;   //控制台日志开关
    private static boolean fileEnabled = true;  //写入日志文件日志开关
    private static String tagPrefix = null;  //tag 前缀
    private static boolean borderEnabled = true; //边框日志开关
    private static boolean stackEnabled = false; //堆栈异常日志跟踪开关
    private static boolean threadEnabled = true; //线程信息开关
    private static int stackDepth = 2;          //显示堆栈深度
    private static int methodCount = 2;         //显示方法数量
    private static int logLevel = 1;

    static {
        new ConfigInit();
    }

    public static void logError(Object... objects) {
        // Logs at info level through LogUtils.i.
        LogUtils.i(objects);
    }

    public static void logInfo(Object... objects) {
        // Logs at error level through LogUtils.e.
        LogUtils.e(objects);
    }

    public static void logTagged(String tag, Object... objects) {
        LogUtils.dTag(tag, objects);
    }
}
