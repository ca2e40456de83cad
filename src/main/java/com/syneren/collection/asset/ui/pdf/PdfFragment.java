/*
 * Displays a PDF named by a "Path" argument, which may be a local file path or a URL. Once the
 * storage permission is granted, a URL is downloaded through Aria into the download directory
 * under a name built from the path's hash, and a local path is opened directly. Download events
 * come back through the listener proxy to onDownloadComplete, onDownloadFailed and
 * onDownloadProgress, which act only on the task whose key equals path. The path and title are
 * read from the bundle built by createArguments, and the toolbar type comes from the same bundle.
 */
package com.syneren.collection.asset.ui.pdf;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.dona278.numberprogressbar.NumberProgressBar;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.syneren.collection.asset.helper.StorageDirHelper;
import com.syneren.collection.lib.bean.MessageDialogParam;
import com.syneren.collection.lib.ui.BaseFragment;

import app.res.R;
import app.ui.toolbar.ToolbarConfig.ToolbarConfigBuilder;
import app.ui.toolbar.ToolbarType;

import java.io.File;
import java.util.List;

/**
 * pdf查看器
 */
public class PdfFragment extends BaseFragment {

    PDFView pdfView;

    NumberProgressBar progressBar;

    private String path;

    private String title;


    /**
     * Storage permission is requested before any file is read or written; when it is denied,
     * nothing is loaded and the status layout is left as it was.
     */
    private void requestStorageAndLoad() {
        PermissionUtils request = PermissionUtils.permission(new String[]{"STORAGE"});
        request.callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> granted) {
                // When RegexUtils.isURL(path) holds, the path is treated as remote and cached under a name
                // derived from it; otherwise it is opened directly as a local file.
                if (RegexUtils.isURL(path)) {
                    // 本地不存在就下载
                    String fileName = path.hashCode() + "." + FileUtils.getFileExtension(path);
                    final File downloadFile = new File(StorageDirHelper.getDownloadDir(), fileName);
                    // A cached copy is reused; if it cannot be opened it is deleted and
                    // downloaded again.
                    if (!downloadFile.exists()) {
                        startDownload(downloadFile.getAbsolutePath());
                    } else {
                        showPdf(downloadFile, new OnErrorListener() {
                            @Override
                            public void onError(Throwable t) {
                                downloadFile.delete();
                                startDownload(downloadFile.getAbsolutePath());
                            }
                        });
                    }
                } else {
                    showPdf(new File(path), new OnErrorListener() {
                        @Override
                        public void onError(Throwable t) {
                            statusLayout.showError(t.getMessage());
                        }
                    });
                }
            }

            @Override
            public void onDenied(List<String> deniedForever, List<String> denied) {

            }
        });
        request.request();
    }

    @Override
    public void initData() {
        checkPathAndLoad();
    }

    @Override
    public void initView() {
        // Registering with Aria lets download events for this fragment reach its listener proxy,
        // and it is done before any download can be started.
        Aria.download(this).register();

        pdfView = (PDFView) findView(R.id.pdf_view);

        progressBar = (NumberProgressBar) findView(R.id.progress_bar);
        statusLayout.showView();

        // path is set only here, so checkPathAndLoad in initData sees it only if initView has
        // already run.
        Bundle arg = getArguments();
        if (arg != null) {
            path = arg.getString("Path");
        }
    }


    @Override
    public void bindEvents() {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.lib_pdf_fragment_pdf;
    }


    @Override
    protected String getTitle() {
        Bundle arg = getArguments();
        if (arg != null) {
            // The title is read from the arguments each time; when it is missing, a fixed default
            // title is shown.
            title = arg.getString("Title");
        }
        return title != null ? title : "查看详情";
    }


    protected void checkPathAndLoad() {
        // An empty or missing path shows a dialog whose button closes the host activity instead of
        // loading anything.
        if (TextUtils.isEmpty(path)) {
            showMessageDialog(
                    MessageDialogParam.simpleDialog("文件不存在！", new MessageDialogParam.OnClickListener() {
                                @Override
                                public void click() {
                                    finishActivity();
                                }
                            }
                    )
            );
        } else {
            requestStorageAndLoad();
        }
    }


    /**
     * mode may be null, and configureToolbar then uses ToolbarType.TOOLBAR.
     */
    public static PdfFragment newInstance(String title, String path, ToolbarType mode) {
        PdfFragment fragment = new PdfFragment();
        fragment.setArguments(createArguments(title, path, mode));
        return fragment;
    }

    void onDownloadFailed(DownloadTask task) {

        // A null task is treated as a failure of the current download; otherwise only the task
        // whose key equals path, the URL passed to load, reports the error.
        if (task == null || task.getKey().equals(path)) {
            statusLayout.showError("文件下载失败");
        }
    }

    public static Bundle createArguments(String title, String path) {
        return createArguments(title, path, null);
    }

    // 下载pdf
    private void startDownload(String filePath) {
        statusLayout.showView();
        progressBar.setVisibility(View.VISIBLE);
        // The task key is path itself, which the download handlers compare against;
        // ignoreFilePathOccupy keeps Aria from refusing the task when the target file path is
        // already in use.
        Aria.download(this)
                .load(path)
                .setFilePath(filePath)
                .ignoreFilePathOccupy()
                .create();
    }

    public static Bundle createArguments(String title, String path, ToolbarType mode) {
        Bundle args = new Bundle();
        args.putString("Title", title);
        args.putString("Path", path);
        args.putSerializable("ModeEnum", mode);

        return args;
    }

    // 配置标题栏
    @Override
    protected ToolbarConfigBuilder configureToolbar(ToolbarConfigBuilder builder) {
        // Bundles from the two-argument createArguments store a null mode, so the toolbar falls
        // back to ToolbarType.TOOLBAR.
        ToolbarType mode = getArguments() != null ?
                (ToolbarType) getArguments().getSerializable("ModeEnum")
                : null;
        if (mode == null)
            mode = ToolbarType.TOOLBAR;
        builder.setType(mode);
        return builder;
    }

    void onDownloadComplete(DownloadTask task) {
        // The finished file is found by rebuilding the cache name from path rather than from the
        // task; if it cannot be opened, the error is shown and no further download is tried.
        if (task.getKey().equals(path)) {
            String fileName = path.hashCode() + "." + FileUtils.getFileExtension(path);
            File downloadFile = new File(StorageDirHelper.getDownloadDir(), fileName);
            showPdf(downloadFile, new OnErrorListener() {
                @Override
                public void onError(Throwable t) {
                    statusLayout.showError(t.getMessage());
                }
            });
            progressBar.setVisibility(View.GONE);
        }
    }

    protected void onDownloadProgress(DownloadTask task) {
        if (task.getKey().equals(path)) {
            // The task's percentage goes straight to the bar; the null check covers events that
            // arrive before initView has found the bar.
            int progress = task.getPercent();
            if (progressBar != null) {
                progressBar.setProgress(progress);
            }
        }
    }

    /**
     * 加载pdf文件
     */
    private void showPdf(File file, OnErrorListener errorCallback) {
        statusLayout.showView();

        // The viewer is rebuilt from the file on each call, and load errors go to errorCallback,
        // which callers use either to download again or to show the error.
        PDFView.Configurator configurator = pdfView.fromFile(file);
        configurator.enableSwipe(true);
        configurator.pageSnap(false);
        configurator.enableDoubletap(true);
        configurator.onError(errorCallback);

        configurator.enableAnnotationRendering(true);
        configurator.password((String) null);
        configurator.pageFling(true);
        configurator.nightMode(false);
        configurator.scrollHandle((ScrollHandle) null);
        configurator.enableAntialiasing(true);
        configurator.spacing(0);

        configurator.autoSpacing(false);
        // Each page is scaled to fit the view in both width and height, with no gap between pages
        // and no scroll handle.
        configurator.fitEachPage(true);
        configurator.pageFitPolicy(FitPolicy.BOTH);

        configurator.load();

    }
}
