/*
 * Checks the server for a newer APK and lets UpdateAppManager handle the update dialog and the
 * download. Each call builds a manager that sends the installed version name to the
 * UpdateAndroidApp endpoint through UpdateAppHttpUtil, and parseJson turns the reply into an
 * UpdateAppBean. When the server reports no update, the optional callback runs, and a manual check
 * also shows a toast. A static flag lets only the first automatic check in a process run, while
 * manual checks always go ahead.
 */
package com.syneren.collection.asset.update;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.syneren.collection.asset.bean.cache.URLCache;
import com.syneren.update_app.UpdateAppBean;
import com.syneren.update_app.UpdateAppManager;
import com.syneren.update_app.UpdateCheckCallback;
import com.syneren.update_app.listener.ExceptionHandler;

import app.api.DrawableIds;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * app版本更新
 */

public class AppUpdateHelper {
    /**
     * The shown code calls this only from onNoUpdate. It is not called on errors, when an update
     * is offered, or when an automatic check is skipped.
     */
    public interface UpdateCallback {
        public void onFinished();
    }

    /**
     * The first automatic check clears this flag and nothing sets it back, so later automatic
     * checks return at once. Manual checks ignore it.
     */
    private static boolean autoCheckEnabled = true;

    public static void checkUpdate(final Context context, final boolean manual){
        checkUpdate(context, manual, null);
    }

    public static void checkUpdate(final Context context, final boolean manual, final UpdateCallback callback) {
        // Example: after one automatic check, a second call with manual=false returns here, while
        // a call with manual=true still continues.
        if (!autoCheckEnabled && !manual) {
            return;
        }
        if (!manual) {
            autoCheckEnabled = false;
        }
        String url = URLCache.getRootUrl() + "/api/Home/UpdateAndroidApp";
        Log.e("HZUpdateAppUtil", "update: " + url);
        Map<String, String> params = new HashMap<>();
        params.put("version", AppUtils.getAppVersionName());
        UpdateAppManager.Builder builder = new UpdateAppManager.Builder();
        // The context must be an Activity, or this cast throws ClassCastException.
        builder.setActivity((Activity) context);
        builder.setUpdateUrl(url);
        builder.setParams(params);
        builder.setPost(true);
        // Failures are only logged, and the UpdateCallback is not told about them.
        builder.setExceptionHandler(new ExceptionHandler() {
            @Override
            public void onException(Exception e) {
                e.printStackTrace();
                Log.e("HZUpdateAppUtil", "onException: " + e.getMessage());
            }
        });
        builder.setHttpManager(new UpdateAppHttpUtil());
        builder.setTopPic(DrawableIds.update_top);
        builder.build()
                .checkNewApp(new UpdateCheckCallback() {

                    @Override
                    protected void onNoUpdate(String s) {
                        LogUtils.e("HZUpdateAppUtil:" + s);
                        if(callback != null) {
                            callback.onFinished();
                        }

                        if (manual){
                            ToastUtils.showShort("当前已是最新版本");
                        }
                    }

                    @Override
                    protected UpdateAppBean parseJson(String s) {
                        UpdateAppBean bean = new UpdateAppBean();
                        try {
                            JSONObject json = new JSONObject(s);
                            LogUtils.e("HZUpdateAppUtil:" + json.optString("update"));
                            bean.setUpdate(json.optString("update")).setOriginRes(s).
                                    setNewVersion(json.optString("new_version")).
                                    setUpdateDefDialogTitle(json.optString("update_def_dialog_title")).
                                    setApkFileUrl(json.optString("apk_file_url")).setTargetSize(json.optString("target_size")).
                                    setUpdateLog(json.optString("update_log")).
                                    setConstraint(json.optBoolean("constraint")). //apk包的md5，可以验证是否下载成功
                                            setNewMd5(json.optString("new_md5"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return bean;
                    }
                });
    }
}
