/*
 * Displays a QR code image taken from a URL and lets the user save that image to the pictures
 * directory. createArguments builds the bundle that the ARouter injector reads into qrCodeUrl.
 * refresh loads the image into iv_code, and tapping tv_save saves the same URL.
 */
package com.syneren.module.active.qrcode;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.syneren.collection.asset.helper.StorageDirHelper;
import com.syneren.collection.lib.ui.BaseFragment;

import app.image.ImageSaver;
import app.ui.util.ClickUtils;
import app.ui.image.ImageLoader;
import app.active.api.LayoutRes;
import com.core.module.active.R2;

public class QrCodeImageFragment extends BaseFragment {
    @BindView(R2.id.tv_save)
    TextView tv_save;
    @Autowired(name = "qrCodeUrl")
    String qrCodeUrl;

    @BindView(R2.id.iv_code)
    ImageView iv_code;

    public static Bundle createArguments(String qr) {
        Bundle b = new Bundle();
        b.putString("qrCodeUrl", qr);
        return b;
    }

    @Override
    protected String getTitle() {
        return "签到二维码";
    }

    @Override
    protected int getLayoutId() {
        return LayoutRes.module_active_fragment_qrcode_image;
    }

    @Override
    public void initData() {
        statusLayout.showView();
    }

    @Override
    protected void refresh() {
        super.refresh();
        // The image is reloaded from the URL on every refresh, not just once.
        ImageLoader.with(iv_code).load(qrCodeUrl).display();
    }

    @Override
    public void initView() {

        // Debounced so that rapid repeated taps do not start several saves of the same image.
        ClickUtils.setDebouncedClick(tv_save, v -> {
            ImageSaver.saveImage(context, qrCodeUrl, StorageDirHelper.getPicturesDir().getPath());
        });

    }

    @Override
    public void bindEvents() {

    }
}
