/* Stand-in for the update-app fork the app ships as com.syneren.update_app (a renamed fork of Vector's update-app, com.vector.update_app), not served by any registry: only the members this app calls. */
package com.syneren.update_app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.AppUtils;
import com.syneren.update_app.listener.ExceptionHandler;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** Asks the update URL whether a newer app exists and, if so, offers to download and install it. */
public class UpdateAppManager {

    private final Activity mActivity;
    private final String mUpdateUrl;
    private final Map<String, String> mParams;
    private final boolean mPost;
    private final ExceptionHandler mExceptionHandler;
    private final HttpManager mHttpManager;
    private final int mTopPic;

    private UpdateAppManager(Builder builder) {
        mActivity = builder.activity;
        mUpdateUrl = builder.updateUrl;
        mParams = builder.params != null ? builder.params : new HashMap<String, String>();
        mPost = builder.post;
        mExceptionHandler = builder.exceptionHandler;
        mHttpManager = builder.httpManager;
        mTopPic = builder.topPic;
    }

    /** Sends the params to the update URL through the HttpManager and hands the answer to the callback. */
    public void checkNewApp(final UpdateCheckCallback callback) {
        if (mActivity == null || mHttpManager == null || TextUtils.isEmpty(mUpdateUrl)) {
            callback.onNoUpdate("activity, http manager or update url not set");
            return;
        }
        HttpManager.Callback httpCallback = new HttpManager.Callback() {
            @Override
            public void onResponse(String result) {
                UpdateAppBean bean;
                try {
                    bean = callback.parseJson(result);
                } catch (Exception e) {
                    handle(e);
                    callback.onNoUpdate("parse error: " + e.getMessage());
                    return;
                }
                if (bean != null && bean.isUpdate()) {
                    callback.hasNewApp(bean, UpdateAppManager.this);
                } else {
                    callback.onNoUpdate("没有新版本");
                }
            }

            @Override
            public void onError(String error) {
                callback.onNoUpdate(error);
            }
        };
        if (mPost) {
            mHttpManager.asyncPost(mUpdateUrl, mParams, httpCallback);
        } else {
            mHttpManager.asyncGet(mUpdateUrl, mParams, httpCallback);
        }
    }

    /** Offers the update; a constraint update cannot be put off. */
    void showDialog(final UpdateAppBean bean) {
        if (mActivity.isFinishing()) {
            return;
        }
        LinearLayout content = new LinearLayout(mActivity);
        content.setOrientation(LinearLayout.VERTICAL);
        if (mTopPic != 0) {
            ImageView top = new ImageView(mActivity);
            top.setImageResource(mTopPic);
            top.setAdjustViewBounds(true);
            content.addView(top);
        }
        TextView log = new TextView(mActivity);
        int pad = Math.round(16 * mActivity.getResources().getDisplayMetrics().density);
        log.setPadding(pad, pad, pad, 0);
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(bean.getTargetSize())) {
            text.append("新版本大小：").append(bean.getTargetSize()).append("\n\n");
        }
        if (!TextUtils.isEmpty(bean.getUpdateLog())) {
            text.append(bean.getUpdateLog());
        }
        log.setText(text);
        content.addView(log);
        String title = !TextUtils.isEmpty(bean.getUpdateDefDialogTitle())
                ? bean.getUpdateDefDialogTitle() : "是否升级到" + bean.getNewVersion() + "版本？";
        AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity)
                .setTitle(title)
                .setView(content)
                .setCancelable(!bean.isConstraint())
                .setPositiveButton("升级", (d, which) -> download(bean));
        if (!bean.isConstraint()) {
            dialog.setNegativeButton("暂不升级", null);
        }
        dialog.show();
    }

    /**
     * Downloads behind a progress dialog and never reads newMd5. The library uses the md5 to reuse
     * an installer it has already downloaded.
     */
    private void download(UpdateAppBean bean) {
        String url = bean.getApkFileUrl();
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(mActivity, "下载地址为空", Toast.LENGTH_SHORT).show();
            return;
        }
        File dir = mActivity.getExternalCacheDir() != null ? mActivity.getExternalCacheDir() : mActivity.getCacheDir();
        String fileName = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(fileName) || !fileName.endsWith(".apk")) {
            fileName = "update_" + bean.getNewVersion() + ".apk";
        }
        final ProgressDialog progress = new ProgressDialog(mActivity);
        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progress.setMax(100);
        progress.setCancelable(false);
        progress.setTitle("正在下载");
        mHttpManager.download(url, dir.getAbsolutePath(), fileName, new HttpManager.FileCallback() {
            @Override
            public void onStart() {
                mActivity.runOnUiThread(progress::show);
            }

            @Override
            public void onProgress(float value, long total) {
                mActivity.runOnUiThread(() -> progress.setProgress(Math.round(value * 100)));
            }

            @Override
            public void onResponse(File file) {
                mActivity.runOnUiThread(() -> {
                    progress.dismiss();
                    try {
                        AppUtils.installApp(file);
                    } catch (Exception e) {
                        handle(e);
                    }
                });
            }

            @Override
            public void onError(String error) {
                mActivity.runOnUiThread(() -> {
                    progress.dismiss();
                    Toast.makeText(mActivity, error, Toast.LENGTH_SHORT).show();
                });
            }
        });
    }

    private void handle(Exception e) {
        if (mExceptionHandler != null) {
            mExceptionHandler.onException(e);
        }
    }

    public static class Builder {
        private Activity activity;
        private String updateUrl;
        private Map<String, String> params;
        private boolean post;
        private ExceptionHandler exceptionHandler;
        private HttpManager httpManager;
        private int topPic;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder setParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

        public Builder setPost(boolean post) {
            this.post = post;
            return this;
        }

        public Builder setExceptionHandler(ExceptionHandler exceptionHandler) {
            this.exceptionHandler = exceptionHandler;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        /** Drawable shown on top of the update dialog. */
        public Builder setTopPic(int topPic) {
            this.topPic = topPic;
            return this;
        }

        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }
}
