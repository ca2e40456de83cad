/*
 * Shows a web page inside a fragment, taking its title, address, script, close-button flag and
 * toolbar mode from a Bundle built by the static factories. On start, initData asks for storage
 * permission. Either answer leads to TbsHelper.initX5, whose callback reaches loadPage, so the
 * page loads whatever the permission or init result. loadPage attaches WebDelegate to the layout's
 * web container, navigation bar and statusLayout, and registers the "Android" script object. It
 * then loads the url or a bundled error page. EventBus observers let other code close the screen
 * or retitle the toolbar while it is open.
 */
package com.syneren.collection.asset.ui.web;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.syneren.asset.bean.TitleBean;
import com.syneren.asset.bean.event.EmptyEvent;
import com.syneren.collection.asset.helper.EventBusHelper;
import com.syneren.collection.asset.helper.TbsHelper;
import com.syneren.collection.lib.ui.BaseFragment;

import app.api.DrawableRes;
import app.api.LayoutIds;
import app.api.ResourceIds;
import app.ui.toolbar.NavigationSide;
import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;

import java.util.List;

/**
 * 内部浏览器
 */
public class WebViewFragment extends BaseFragment {

    /**
     * Read in initView and checked in loadPage; a null value leads to the bundled 404 page.
     */
    private String url;
    private String title;
    private String js;

    private ConstraintLayout closeLayout;
    /**
     * Stays false when there are no arguments, which keeps the close button hidden.
     */
    private boolean showClose;

    public static WebViewFragment newInstance(String title, String url) {
        return newInstance(title, url, null, null);
    }

    public static WebViewFragment newInstance(String title, String url, String js) {
        return newInstance(title, url, js, null);
    }

    /**
     * All newInstance overloads end here and never set the close flag, so fragments made this way
     * always hide the close button.
     */
    public static WebViewFragment newInstance(String title, String url, String js, ToolbarType type) {
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(createArguments(title, url, js, type));
        return fragment;
    }

    public static Bundle createArguments(String title, String url) {
        return createArguments(title, url, null);
    }

    public static Bundle createArguments(String title, String url, String js) {
        return createArguments(title, url, js, null);
    }

    public static Bundle createArguments(String title, String url, String js, ToolbarType type) {
        return createArguments(title, url, js, type, false);
    }

    /**
     * These keys must match the ones read in getTitle, initView and configureToolbar; a null type
     * stored here makes configureToolbar fall back to ToolbarType.TOOLBAR.
     */
    public static Bundle createArguments(String title, String url, String js, ToolbarType type, boolean isShowClose) {
        Bundle bundle = new Bundle();
        bundle.putString("Url", url);
        bundle.putString("Title", title);
        bundle.putString("JS", js);
        bundle.putBoolean("IsShowClose", isShowClose);
        bundle.putSerializable("ModeEnum", type);
        return bundle;
    }

    /**
     * Created with the fragment but attached to views only in loadPage, and released in
     * onDestroyView.
     */
    protected final WebDelegate webDelegate = new WebDelegate();

    @Override
    protected int getLayoutId() {
        return LayoutIds.lib_webview_fragment_webview;
    }

    @Override
    protected String getTitle() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            title = arguments.getString("Title");
            // The title "预算联网" becomes an empty string, not null, so the toolbar shows nothing
            // rather than the default.
            title = "预算联网".equals(title) ? "" : title;
        }
        // Only a missing title gets the default: no "Title" key yields "查看详情".
        return title == null ? "查看详情" : title;
    }

    @Override
    protected void buildToolbarConfig() {
        webDelegate.webBack();
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        if(arguments != null){
            url = arguments.getString("Url");
            js = arguments.getString("JS");
            showClose = arguments.getBoolean("IsShowClose");
        }

        // The click listener is set even when the layout is hidden, so setting the flag alone is
        // enough to enable closing.
        closeLayout = (ConstraintLayout) findView(ResourceIds.cl_close);
        closeLayout.setVisibility(showClose ? View.VISIBLE : View.GONE);
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
    }

    @Override
    public void observeViewModel() {
        // Bound to this fragment's lifecycle, so posts from elsewhere close the hosting activity
        // only while it is active.
        EventBusHelper.finishWebViewEvent().observe(this, new Observer<EmptyEvent>() {
            @Override
            public void onChanged(EmptyEvent emptyEvent) {
                finishActivity();
            }
        });

        EventBusHelper.setWebViewTitle().observe(this, new Observer<TitleBean>() {
            @Override
            public void onChanged(TitleBean s) {
                TextView tv_title = (TextView) findView(ResourceIds.tv_toolbar_title);
                // Null or empty titles are ignored, so the current toolbar text is kept.
                if (tv_title != null && !StringUtils.isEmpty((CharSequence) s.title)) {
                    tv_title.setText(s.title);
                }
            }
        });
    }

    @Override
    public void initData() {
        requestStoragePermission();
    }

    private void requestStoragePermission() {
        // Both callbacks continue to checkNetwork, so a denied permission never blocks loading.
        PermissionUtils permission = PermissionUtils.permission("STORAGE");
        permission.callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> granted) {
                checkNetwork();
            }

            @Override
            public void onDenied(List<String> deniedForever, List<String> denied) {
                checkNetwork();
            }
        });
        permission.request();
    }

    @Override
    protected void onReload() {
        super.onReload();
        // Reloads through the loader that loadPage set up.
        webDelegate.getLoader().reload();
    }

    @Override
    public void onDestroyView() {
        webDelegate.onDestroy();
        super.onDestroyView();
    }

    private void checkNetwork(){
        TbsHelper.initX5(new TbsHelper.InitCallback() {
            @Override
            public void onResult(boolean b) {
                onNetworkChecked(b);
            }
        });
    }

    /**
     * Both branches load the same url, so the init result does not change what is shown.
     */
    private void onNetworkChecked(boolean ret) {
        if (ret){
            loadPage(url);
        }
        else {
            loadPage(url);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void loadPage(String url) {
        // The init callback can arrive after the fragment is detached; returning here avoids
        // looking up views that are gone.
        if(!isAdded()){
            return;
        }
        statusLayout.showView();
        webDelegate
                .onCreate(this,
                        (ViewGroup) findView(ResourceIds.layout_web),
                        (ViewGroup) findView(ResourceIds.cl_navigation),
                        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
                        statusLayout);
        webDelegate.setFinishJs(js);
        // Page scripts reach the bridge under the name "Android"; subclasses supply their own
        // bridge through createJsBridge.
        webDelegate.getJsInterfaceHolder().addJavaObject("Android", createJsBridge());

        // The 404 message replaces the caller's script set above: a null url loads error404.html
        // with changeInfo('抱歉！您要访问的页面弄丢了','404').
        if (this.url == null) {
            String js = String.format("javascript:changeInfo('%s','%s')", "抱歉！您要访问的页面弄丢了", 404);
            webDelegate.setFinishJs(js);
            webDelegate.getLoader().loadUrl("file:///android_asset/error404.html");
            return;
        }

        // "https" passes because it starts with "http"; a value such as "E1001" loads
        // errorCode.html with changeInfo('E1001','').
        if (!this.url.startsWith("http") && !this.url.startsWith("file")) {
            String js = String.format("javascript:changeInfo('%s','%s')", this.url, "");
            webDelegate.setFinishJs(js);
            webDelegate.getLoader().loadUrl("file:///android_asset/errorCode.html");
            return;
        }

        // Loads the parameter, while the checks above test the field; when called from
        // onNetworkChecked they hold the same value.
        webDelegate.getLoader().loadUrl(url);
        // Long-press image handling is enabled only for real pages, never for the error pages.
        webDelegate.enableLongClickImage(true);
    }

    protected WebJsBridge createJsBridge() {
        return new WebJsBridge();
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
        ToolbarType type = null;
        if (getArguments() != null) {
            type = (ToolbarType) getArguments().getSerializable("ModeEnum");
        }
        // With no mode argument, the default toolbar type is used.
        builder.setType(type == null ? ToolbarType.TOOLBAR : type);
        builder.setNavigationSide(NavigationSide.RIGHT);
        builder.setNavigationIcon(DrawableRes.lib_core_ic_arrow_back);
        // The right-side back arrow finishes the hosting activity through closePage.
        builder.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closePage();
            }
        });
        return builder;
    }

    /**
     * Public, so other code, or a subclass by overriding it, can change how the page closes.
     */
    public void closePage() {
        finishActivity();
    }
}
