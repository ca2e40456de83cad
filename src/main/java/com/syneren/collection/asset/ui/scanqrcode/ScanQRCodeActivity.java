/*
 * Scans a QR code with the camera and returns the decoded text to the caller. start launches it
 * for a result; on a successful scan, the text goes in the "ResultText" extra with RESULT_OK and
 * the activity finishes. Scanning is started in onStart and the camera stopped in onStop, and the
 * view is released in onDestroy. While the scene is dark, a flashlight hint is appended to the
 * scan box tip text.
 */
package com.syneren.collection.asset.ui.scanqrcode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.blankj.utilcode.util.LogUtils;
import com.syneren.collection.lib.ui.BaseActivity;

import app.res.R;
import app.ui.toolbar.ToolbarConfig.ToolbarConfigBuilder;
import app.ui.toolbar.ToolbarType;
import app.ui.util.ClickUtils;

/**
 * 扫描二维码
 */
public class ScanQRCodeActivity extends BaseActivity {

    private static final String TAG = ScanQRCodeActivity.class.getSimpleName();

    private ZXingView zxingView;


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_scan_qrcode;
    }


    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        zxingView = (ZXingView) findViewById(R.id.zxingview);
        zxingView.setDelegate(new QRCodeView.Delegate() {
            @Override
            public void onScanQRCodeSuccess(String result) {
                LogUtils.e(new Object[]{TAG, "result:" + result});
                Intent data = new Intent();
                data.putExtra("ResultText", result);
                setResult(Activity.RESULT_OK, data);
                finish();
            }

            @Override
            public void onCameraAmbientBrightnessChanged(boolean isDark) {
                // The hint is added at most once while dark; when light returns, the text is cut
                // at the hint's first occurrence, so a tip "A" becomes "A" plus the hint in the
                // dark and "A" again in the light.
                String tipText = zxingView.getScanBoxView().getTipText();
                String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
                if (isDark) {
                    if (!tipText.contains(ambientBrightnessTip)) {
                        zxingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
                    }
                } else {
                    if (tipText.contains(ambientBrightnessTip)) {
                        tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                        zxingView.getScanBoxView().setTipText(tipText);
                    }
                }
            }

            @Override
            public void onScanQRCodeOpenCameraError() {

                LogUtils.e(new Object[]{TAG, "打开相机出错"});
            }
        });

        // The close button finishes without calling setResult, so the caller gets no scan text.
        ClickUtils.setDebouncedClick(findViewById(R.id.btn_close), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected ToolbarConfigBuilder configureToolbar(ToolbarConfigBuilder builder) {
        builder.setType(ToolbarType.NULL);
        return builder;
    }

    @Override
    protected void onDestroy() {
        zxingView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        zxingView.startCamera();
        zxingView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        zxingView.stopCamera();
        super.onStop();
    }

    @Override
    public void bindEvents() {

    }

    /**
     * context builds the intent and activity launches it, so reqCode comes back to that activity's
     * onActivityResult.
     */
    public static void start(Context context, Activity activity, int reqCode) {
        Intent i = new Intent(context, ScanQRCodeActivity.class);
        activity.startActivityForResult(i, reqCode);
    }


}
