/*
 * Shows a swipeable, zoomable gallery of image paths or addresses and, on a long press, decodes a
 * QR code from the image on screen. Arguments from buildArgs carry the list, start position and
 * toolbar mode; initData reads them and fills a ViewPager through ListPagerAdapter, creating a
 * PhotoView per page and loading its item into it. A tap closes the host activity. A long press
 * resolves the current item to a local file, directly or through the disk cache, and passes it to
 * analyzeImage, which decodes in the background and opens a link as a document or shows other text
 * in a local HTML page.
 */
package com.syneren.collection.asset.ui.image;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.github.chrisbanes.photoview.PhotoView;
import com.syneren.collection.asset.helper.DiskCacheHelper;
import com.syneren.collection.asset.helper.DocOpenHelper;
import com.syneren.collection.lib.ui.BaseFragment;

import app.api.LayoutIds;
import app.api.ResourceIds;
import app.ui.image.ImageLoader;
import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;

import java.util.ArrayList;

/**
 * 功能：
 * 1. 查看图片
 * 2. 长按图片扫描二维码
 * <p>
 * 需要参数：
 * 1. 当前图片的url
 * 2. 需要查看的图片url集合
 */
public class ImageFragment extends BaseFragment {
    /**
     * Builds a fragment for a single image with the given toolbar mode.
     */
    public static ImageFragment newInstance(String title, String url, ToolbarType mode) {
        ImageFragment fragment = new ImageFragment();
        fragment.setArguments(createArgsWithMode(title, url, mode));
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.lib_image_fragment_image;
    }

    @Override
    public void bindEvents() {
    }

    @Override
    public void initView() {

    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    public void initData() {
        String title = getArguments().getString("Title");
        // The "List" argument must be non-null, since list.size() is called below.
        ArrayList<String> list = (ArrayList<String>) getArguments().getSerializable("List");
        int position = getArguments().getInt("Position");
        ViewPager mViewPager = (ViewPager) findView(ResourceIds.view_pager2);
        mViewPager.setAdapter(new ListPagerAdapter<String>(list) {
            @Override
            protected View createView(ViewGroup parent, int position, String item) {
                // A PhotoView is made only when the adapter has none to reuse; the listeners read
                // the pager's current item rather than this page's position, so a reused view
                // still acts on what is shown.
                PhotoView view = new PhotoView(parent.getContext());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finishActivity();
                    }
                });
                view.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // A local path is decoded directly; otherwise the cached copy is used, and
                        // nothing happens if none exists yet, e.g. an image still downloading.
                        String current = list.get(mViewPager.getCurrentItem());
                        if (!FileUtils.isFileExists(current)) {
                            String path = DiskCacheHelper.getCachedFilePath(context, current);
                            if (FileUtils.isFileExists(path)) {
                                analyzeImage(path);
                            }
                        } else {
                            analyzeImage(current);
                        }
                        // Returning false leaves the long press unconsumed.
                        return false;
                    }
                });
                return view;
            }

            @Override
            protected void bindView(View view, int position, String item) {
                ImageLoader.ImageRequestBuilder builder = ImageLoader.with((ImageView) view).load(item);
                // A gray placeholder shows until the image has loaded.
                builder.placeholder(android.R.color.darker_gray);
                builder.display();
            }
        });
        // An out-of-range position is ignored and the pager stays on the first page.
        if (position >= 0 && position < list.size()) {
            mViewPager.setCurrentItem(position);
        }
        statusLayout.showView();
    }

    /**
     * Defaults to the close-button toolbar.
     */
    public static Bundle createArgs(String title, String url) {
        return createArgsWithMode(title, url, ToolbarType.CLOSE_BUTTON);
    }

    /**
     * 解析二维码
     *
     * @param filePath 文件路径
     */
    private void analyzeImage(final String filePath) {
        // Decoding runs on a single background thread, and onSuccess is delivered back to the main
        // thread for the UI work.
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                return QRCodeDecoder.syncDecodeQRCode(filePath);
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.e("analyzeBitmap:" + result);
                // An empty or null result means no code was found or decoding failed; it is only
                // logged.
                if (ObjectUtils.isEmpty(result)) {
                    LogUtils.e("二维码解析失败或者无二维码");
                } else {
                    // 使用正则表达式检查内容是否为链接
                    boolean isWebLink = RegexUtils.isMatch(
                            "(?:(?:https?|ftp|file)://|www.|ftp.)" +
                                    "(?:([-A-Za-z0-9+&@#/%=~_|$?!:,.]*)|[-A-Za-z0-9+&@#/%=~_|$?!:,.])*" +
                                    "(?:([-A-Za-z0-9+&@#/%=~_|$?!:,.]*)|[A-Za-z0-9+&@#/%=~_|$])",
                            result);

                    // Text matching the link pattern is opened with itself as both address and
                    // name.
                    if (isWebLink) {
                        DocOpenHelper.openDocWithName(getContext(), result, result);
                    } else {
                        // 转义后再拼接到 JavaScript 字符串中
                        String escaped = result.replace("\\", "\\\\").replace("'", "\\'")
                                .replace("\n", "\\n").replace("\r", "\\r");
                        DocOpenHelper.openLocalHtml(getContext(), "",
                                "file:///android_asset/errorCode.html",
                                String.format("javascript:changeInfo('%s','%s')", escaped, ""));
                    }
                }
            }
        });
    }

    /**
     * Wraps one image in a single-item list starting at position 0.
     */
    public static Bundle createArgsWithMode(String title, String img, ToolbarType mode) {
        ArrayList<String> list = new ArrayList<>();
        list.add(img);
        return buildArgs(title, list, 0, mode);
    }

    /**
     * These keys must match the ones read in initData and configureToolbar.
     */
    public static Bundle buildArgs(String title, ArrayList<String> list, int position, ToolbarType mode) {
        Bundle bundle = new Bundle();
        bundle.putString("Title", title);
        bundle.putSerializable("List", list);
        bundle.putInt("Position", position);
        bundle.putSerializable("ModeEnum", mode);
        return bundle;
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
        // Missing arguments or a missing mode fall back to the close button.
        ToolbarType mode = null;
        if (getArguments() != null) {
            mode = (ToolbarType) getArguments().getSerializable("ModeEnum");
        }
        builder.setType(mode == null ? ToolbarType.CLOSE_BUTTON : mode);
        return builder;
    }
}
