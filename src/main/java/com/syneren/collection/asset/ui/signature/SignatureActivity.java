/*
 * Collects a handwritten signature and returns it as an image file path. The submit button first
 * asks for storage permission, then checks that the SignatureView has strokes, takes its cropped
 * bitmap, writes it as JPEG to a fixed file in the pictures directory and returns that path in the
 * "Signature" extra with RESULT_OK. An optional "hint" extra sets the text above the pad. If the
 * intent's data names an existing file, that file becomes the pad's background. Touches the
 * activity receives are passed to the signature view.
 */
package com.syneren.collection.asset.ui.signature;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syneren.collection.asset.helper.StorageDirHelper;
import com.syneren.collection.lib.ui.BaseActivity;

import app.res.R;
import app.ui.toolbar.ToolbarConfig.ToolbarConfigBuilder;
import app.ui.toolbar.ToolbarType;
import app.ui.util.ClickUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * 签名
 */
public class SignatureActivity extends BaseActivity {

    protected SignatureView signatureView;
    /**
     * 提交按钮
     */
    private Button submitButton;
    /**
     * 清除按钮
     */
    private Button clearButton;

    /**
     * 关闭
     */
    private View closeButton;


    /**
     * Holds the "hint" extra as read in initData and stays null when the extra is absent.
     */
    public String hint;

    /* 手写板图片 */
    protected Bitmap signatureBitmap;


    @Override
    protected int getContentLayoutId() {
        return R.layout.lib_signature_activity_signature;
    }


    @Override
    protected String getPageTitle() {
        return "签名";
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            hint = intent.getStringExtra("hint");
            if (!TextUtils.isEmpty(hint)) {
                TextView tvHint = (TextView) findViewById(R.id.tv_hint);
                tvHint.setText(hint);
            }

            intent.getBooleanExtra("canIgnore", false);

            intent.getBooleanExtra("isSkipBtnVisibility", false);
        }

        // The data URI's string form is used directly as a file path; when no file exists there,
        // no background is set.
        Uri uri = getIntent().getData();
        if (uri != null) {
            File f = new File(uri.toString());
            if (f.exists()) {
                signatureView.setBitmap(BitmapFactory.decodeFile(f.getPath()));
            }
        }
        statusLayout.showView();
    }

    @Override
    public void initView() {
        signatureView = (SignatureView) findViewById(R.id.signature_view);
        submitButton = (Button) findViewById(R.id.btn_submit);
        clearButton = (Button) findViewById(R.id.btn_clear);
        closeButton = (View) findViewById(R.id.btn_close);

        ClickUtils.setDebouncedClick(submitButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 保存手写板内容
                PermissionUtils request = PermissionUtils.permission(new String[]{"STORAGE"});
                request.callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> granted) {
                        // The button is disabled only for the synchronous submitSignature call, so
                        // it is enabled again right after the save, or after the "please sign"
                        // toast.
                        submitButton.setEnabled(false);
                        submitSignature();
                        submitButton.setEnabled(true);
                    }

                    @Override
                    public void onDenied(List<String> deniedForever, List<String> denied) {

                    }
                });
                request.request();
            }
        });
        ClickUtils.setDebouncedClick(clearButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 清空手写板内容
                signatureView.clear();
            }
        });

        ClickUtils.setDebouncedClick(closeButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePage();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closePage();
    }


    /**
     * 当activity中的view接受到触屏点击时响应
     */
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // Delegates to the view's own onTouchEvent, which SignatureView does not override; its
        // drawing is driven from dispatchTouchEvent instead.
        return signatureView.onTouchEvent(event);
    }


    protected void saveSignature() {
        // The bitmap is already cropped to the signature's bounds by SignatureView.getBitmap; a
        // missing file after saving means the write failed.
        this.signatureBitmap = signatureView.getBitmap();
        File file = saveBitmapToFile(this.signatureBitmap);
        if (!file.exists()) {
            ToastUtils.showShort("签名保存失败");
            return;
        }
        returnResult(file);
    }

    @Override
    protected ToolbarConfigBuilder configureToolbar(ToolbarConfigBuilder builder) {
        builder.setType(ToolbarType.NULL);
        return builder;
    }

    protected void returnResult(File file) {
        Intent intent = new Intent();
        // Callers read the saved file's path from the "Signature" extra.
        intent.putExtra("Signature", file.getPath());
        setResult(Activity.RESULT_OK, intent);
        closePage();
    }

    /**
     * 保存签名数据
     */
    public static File saveBitmapToFile(Bitmap photo) {
        // Every save goes to the same "signature.jpg" and deletes any earlier one first, so a new
        // signature replaces the last.
        File fileFolder = StorageDirHelper.getPicturesDir();
        if (!fileFolder.exists()) {
            fileFolder.mkdirs();
        }

        File of = new File(fileFolder.getPath(), "signature.jpg");
        if (of.exists()) {
            of.delete();
        }

        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(of));
            // Written as JPEG at the highest quality setting, 100.
            photo.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            // On write failure the partial file is removed, so the returned file does not exist.
            e.printStackTrace();
            of.delete();
        }

        return of;
    }

    @Override
    public void bindEvents() {

    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // 忽略方向设置请求
    }

    /**
     * 使用设计图的高度进行适配
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    private void submitSignature() {
        // Any touch-down records a point, so even a single tap passes this check.
        if (signatureView.hasStrokes()) {
            saveSignature();
        } else {
            ToastUtils.showShort("请签名");
        }
    }

}
