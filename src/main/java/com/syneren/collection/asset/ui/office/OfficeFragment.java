/*
 * Shows a document, given by local path or URL, inside an embedded TBS reader. initView registers
 * for Aria downloads and reads the path. initData checks the path and then asks for storage
 * permission, and only a grant continues to prepareFile. A URL is downloaded once into the
 * download directory under a hash-based name, with progress reported through the Aria proxy
 * callbacks; an already cached file or a local path goes straight to openFile. openFile
 * initializes X5 and then either embeds TBSFileViewFragment or falls back to FileLauncher.
 */
package com.syneren.collection.asset.ui.office;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.dona278.numberprogressbar.NumberProgressBar;
import com.syneren.collection.asset.helper.StorageDirHelper;
import com.syneren.collection.asset.helper.TbsHelper;
import com.syneren.collection.lib.bean.MessageDialogParam;
import com.syneren.collection.lib.ui.BaseFragment;

import app.core.lib.R;
import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;

import java.io.File;
import java.util.List;

public class OfficeFragment extends BaseFragment {

    private String path;
    private String title;

    NumberProgressBar progressBar;

    public static OfficeFragment newInstance(String title, String path, ToolbarType type) {
        OfficeFragment fragment = new OfficeFragment();
        // initView, getTitle and configureToolbar read these arguments back by key.
        fragment.setArguments(buildArguments(title, path, type));
        return fragment;
    }

    private void checkPath() {
        // A null or empty path shows a dialog whose button closes the host activity instead of
        // loading anything.
        if (TextUtils.isEmpty(this.path)) {
            MessageDialogParam param = MessageDialogParam.simpleDialog("文件不存在！", new MessageDialogParam.OnClickListener() {
                @Override
                public void click() {
                    finishActivity();
                }
            });

            showMessageDialog(param);

            return;
        }

        requestStoragePermission();
    }

    private void requestStoragePermission() {
        PermissionUtils.permission(new String[]{"STORAGE"})
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> granted) {
                        prepareFile();
                    }

                    // A denial leaves the screen as it is: nothing is loaded and no message is
                    // shown.
                    @Override
                    public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {

                    }
                })
                .request();

    }

    private void prepareFile() {
        // A remote path is stored under its hash plus the extension of its last segment, so repeat
        // views reuse the cached file instead of downloading again. A last segment with no "."
        // gives no extension.
        if (RegexUtils.isURL(path)) {
            // 下载后的文件以地址的哈希值加原扩展名命名
            int hashCode = this.path.hashCode();
            String fileName = hashCode + fileExtension();

            final File file = new File(StorageDirHelper.getDownloadDir(), fileName);
            if (!file.exists()) {
                startDownload(file.getAbsolutePath());
            } else {
                openFile(file);
            }
        } else {
            openFile(new File(path));
        }
    }

    private String fileExtension() {
        int dot = this.path.lastIndexOf(".");
        return dot > this.path.lastIndexOf("/") ? this.path.substring(dot) : "";
    }

    void onDownloadFailed(DownloadTask task) {
        // A null task also shows the toast; otherwise only the task keyed by this fragment's URL
        // is reported.
        if (task == null || task.getKey().equals(path)) {
            showToast("文件下载失败");
        }
    }

    @Override
    public void initData() {
        checkPath();
    }

    @Override
    public void initView() {

        // Registration lets Aria deliver this fragment's task events through the generated
        // listener proxy.
        Aria.download(this).register();

        progressBar = (NumberProgressBar) findView(R.id.progress_bar);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // path must be set here before initData runs checkPath, or checkPath sees no path and
            // shows the missing-file dialog.
            path = arguments.getString("Path");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.lib_file_fragment_office;
    }

    @Override
    protected void onReload() {
        super.onReload();
        // Reload repeats the whole chain, including the permission request.
        initData();
    }

    @Override
    protected String getTitle() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            title = arguments.getString("Title");
        }

        return title == null ? "查看详情" : title;
    }

    public static Bundle buildArguments(String title, String path) {
        // A null toolbar type makes configureToolbar fall back to ToolbarType.TOOLBAR.
        return buildArguments(title, path, null);
    }

    private void startDownload(String filePath) {
        statusLayout.showView();
        progressBar.setVisibility(View.VISIBLE);
        // The URL in path is the task key that onDownloadComplete, onDownloadRunning and
        // onDownloadFailed compare against.
        Aria.download(this).load(path).setFilePath(filePath).ignoreFilePathOccupy().create();
    }

    public static Bundle buildArguments(String title, String path, ToolbarType toolbarType) {
        Bundle bundle = new Bundle();
        bundle.putString("Title", title);
        bundle.putString("Path", path);
        bundle.putSerializable("ModeEnum", toolbarType);
        return bundle;
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {

        ToolbarType typeEnum = null;
        if (getArguments() != null) {
            typeEnum = (ToolbarType) getArguments().getSerializable("ModeEnum");
        }

        builder.setType(typeEnum == null ? ToolbarType.TOOLBAR : typeEnum);
        return builder;
    }

    void onDownloadComplete(DownloadTask task) {
        if (task.getKey().equals(path)) {
            int hashCode = this.path.hashCode();
            // The name must be built exactly as in prepareFile, so that the file opened here is
            // the one just downloaded.
            String fileName = hashCode + fileExtension();
            openFile(new File(StorageDirHelper.getDownloadDir(), fileName));
            progressBar.setVisibility(View.GONE);
        }
    }

    protected void onDownloadRunning(DownloadTask task) {
        if (task.getKey().equals(path)) {
            int percent = task.getPercent();
            if (progressBar != null) {
                progressBar.setProgress(percent);
            }
        }
    }

    @Override
    public void refresh() {

    }

    private void openFile(final File file) {
        // X5 initialization reports back through a callback, so the viewer is chosen only after it
        // finishes.
        TbsHelper.initX5(new TbsHelper.InitCallback() {
            @Override
            public void onResult(boolean readerEnable) {
                showFileViewer(readerEnable, file);
            }
        });
    }

    private void showFileViewer(boolean readerEnable, File file) {
        if (readerEnable) {
            TBSFileViewFragment fileViewFragment = TBSFileViewFragment.newInstance(file.getPath());
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            // replace swaps out any reader already in fl_tbs, so a reload shows a single viewer.
            ft.replace(R.id.fl_tbs, fileViewFragment);
            ft.commit();
            statusLayout.showView();
        } else {
            // Without the reader, the user sees a toast and the file goes to FileLauncher instead.
            showToast("此文件不支持打开");
            FileLauncher.open(getContext(), file);
        }
    }
}
