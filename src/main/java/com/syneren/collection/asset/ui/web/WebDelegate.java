/*
 * Wraps an AgentWeb X5 web view for a fragment. onCreate builds it with a token header, a
 * back/forward bar and a client that handles page finish, errors and URL filtering, and it adds a
 * download listener. mFinishJs is shared: the error and download handlers set it before loading a
 * local asset page, and onPageFinished runs it. mDownloadUrl is also shared, letting the error
 * handler skip the failure that follows a download. Getters that need mWeb throw until onCreate
 * has assigned it, while the navigation and lifecycle methods do nothing when it is null.
 */
package com.syneren.collection.asset.ui.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.syneren.asset.bean.cache.LoginCache;
import com.syneren.collection.asset.helper.DocOpenHelper;
import com.syneren.collection.asset.helper.ImageSaveHelper;
import com.just.agentwebX5.AgentWeb;
import com.just.agentwebX5.ILoader;
import com.just.agentwebX5.JsEntraceAccess;
import com.just.agentwebX5.JsInterfaceHolder;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewCallbackClient;
import com.tencent.smtt.sdk.WebViewClient;

import app.api.ResourceIds;
import app.ui.status.StatusLayout;
import app.ui.util.ClickUtils;

import java.lang.reflect.Field;

@Keep
public final class WebDelegate {

	private Context mContext;
	private AgentWeb mWeb;
	private String mFinishJs;
	private String mDownloadUrl;

	private ImageView iv_back;
	private ImageView iv_forword;
	private ViewGroup view_navi;

	/**
	 * Returns true only when a step back actually happened; the back button and handleKeyEvent
	 * callers rely on that result.
	 */
	public boolean back() {
		if (mWeb != null && mWeb.getWebCreator().get().canGoBack()) {
			mWeb.getWebCreator().get().goBack();
			return true;
		}
		return false;
	}

	public boolean forword() {
		if (mWeb != null && mWeb.getWebCreator().get().canGoForward()) {
			mWeb.getWebCreator().get().goForward();
			return true;
		}
		return false;
	}

	/**
	 * These three getters throw when onCreate has not yet stored mWeb, rather than returning null.
	 */
	public JsEntraceAccess getJsEntraceAccess() {
		if (mWeb == null) {
			throw new RuntimeException("请先调用onCreate()");
		}
		return mWeb.getJsEntraceAccess();
	}

	public JsInterfaceHolder getJsInterfaceHolder() {
		if (mWeb == null) {
			throw new RuntimeException("请先调用onCreate()");
		}
		return mWeb.getJsInterfaceHolder();
	}

	public ILoader getLoader() {
		if (mWeb == null)
			throw new RuntimeException("请先调用onCreate()");
		return mWeb.getLoader();
	}

	public boolean handleKeyEvent(int keyCode, KeyEvent event) {
		return mWeb != null && mWeb.handleKeyEvent(keyCode, event);
	}

	/**
	 * navi must contain iv_back and iv_forward, because both are looked up and given click
	 * handlers before anything else. The bar starts GONE and onPageFinished decides whether to
	 * show it.
	 */
	public void onCreate(@NonNull final Fragment fragment, ViewGroup viewGroup, final ViewGroup navi,
			ViewGroup.LayoutParams params, final StatusLayout statusLayout) {
		this.mContext = fragment.getContext();
		view_navi = navi;
		iv_back = view_navi.findViewById(ResourceIds.iv_back);
		iv_forword = view_navi.findViewById(ResourceIds.iv_forward);
		ClickUtils.setDebouncedClick(iv_back, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				back();
			}
		});
		ClickUtils.setDebouncedClick(iv_forword, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				forword();
			}
		});
		navi.setVisibility(View.GONE);
		AgentWeb.CommonBuilderForFragment builder =
				AgentWeb.with(fragment).setAgentWebParent(viewGroup, params).useDefaultIndicator();
		// The current login token is sent as a "tokenid" header on loads made through this
		// AgentWeb.
		builder.additionalHttpHeaders("tokenid", LoginCache.getToken());
		builder.setWebViewClient(new WebViewClient() {
				@Override
				public void onPageFinished(WebView webView, String s) {
					super.onPageFinished(webView, s);

					// Once set, mFinishJs is not cleared here, so the same script runs after each
					// later page finish as well.
					if (mFinishJs != null) {
						getJsEntraceAccess().callJs(mFinishJs);
					}
					// Example: on the first page both checks are false, so the bar is hidden.
					// After following a link canGoBack is true, so the bar shows with back enabled
					// and forward disabled.
					if (mWeb.getWebCreator().get().canGoBack() || mWeb.getWebCreator().get().canGoForward()) {
						navi.setVisibility(View.VISIBLE);
						iv_back.setEnabled(mWeb.getWebCreator().get().canGoBack());
						iv_forword.setEnabled(mWeb.getWebCreator().get().canGoForward());
					} else {
						navi.setVisibility(View.GONE);
					}

				}

				@Override
				public void onPageStarted(WebView webView, String s, Bitmap favicon) {
					super.onPageStarted(webView, s, favicon);
					statusLayout.showView();
				}

				@Override
				public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
					super.onReceivedError(webView, request, error);

					// Sub-resource failures such as an image are ignored; only main-frame errors
					// replace the page.
					if (!request.isForMainFrame()) {
						return;
					}
					LogUtils.dTag("WebView", "OriginalUrl:" + webView.getOriginalUrl() + "\n" + "Url:" + webView.getUrl() + "\n"
							+ "重定向Url:" + request.getUrl() + "\n" + error.getErrorCode() + ":"
							+ error.getDescription().toString());
					// A main-frame error for the URL just handed to the download listener is
					// skipped, so the download branch's page is not overwritten.
					if (request.getUrl().toString().equals(mDownloadUrl)) {
						return; // 下载链接
					}

					// Both branches load the same local page. Only the message and the code passed
					// to changeInfo differ: 404 stays 404, and any other code, for example -2, is
					// reported as 500.
					if (error.getErrorCode() == 404) {
						String js = String.format("javascript:changeInfo('%s','%s')", "抱歉！您要访问的页面弄丢了", 404);
						setFinishJs(js);
						getLoader().loadUrl("file:///android_asset/error404.html");
					} else {
						// 其他错误码
						String js = String.format("javascript:changeInfo('%s','%s')", "抱歉！您要访问的页面发生错误", 500);
						setFinishJs(js);
						getLoader().loadUrl("file:///android_asset/error404.html");
					}
				}

				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {

					WebView.HitTestResult hitTestResult = view.getHitTestResult();
					if (TextUtils.isEmpty(hitTestResult.getExtra()) || hitTestResult.getType() == 0) {// 重定向
						LogUtils.eTag("重定向: " + hitTestResult.getType() + " && EXTRA()" + hitTestResult.getExtra()
								+ "------", "GetURL: " + view.getUrl(), "getOriginalUrl()" + view.getOriginalUrl(),
								"URL: " + url);
					}

					// 非 http(s) 链接不加载
					if (!url.startsWith("http://") && !url.startsWith("https://")) {
						return true;
					}

					return  super.shouldOverrideUrlLoading(view, url);
				}

				@Override
				public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
					String url = request.getUrl().toString();
					WebView.HitTestResult hitTestResult = view.getHitTestResult();
					if (TextUtils.isEmpty(hitTestResult.getExtra()) || hitTestResult.getType() == 0) {// 重定向
						LogUtils.eTag("重定向: " + hitTestResult.getType() + " && EXTRA()" + hitTestResult.getExtra()
								+ "------", "GetURL: " + view.getUrl(), "getOriginalUrl()" + view.getOriginalUrl(),
								"URL: " + url);
					}
					// 非 http(s) 链接不加载
					if (!url.startsWith("http://") && !url.startsWith("https://")) {
						return true;
					}
					return super.shouldOverrideUrlLoading(view, request);
				}
		});

		AgentWeb.PreAgentWeb  web=  builder.createAgentWeb();
		web.ready();

		try {
				// mWeb is set only by reading PreAgentWeb's private field a. If that read throws,
				// the stack trace is printed and mWeb stays null.
				Field field= AgentWeb.PreAgentWeb.class.getDeclaredField("a");
				field.setAccessible(true);
				mWeb=(AgentWeb) field.get(web);

				mWeb.getWebCreator().get().setDownloadListener(new DownloadListener() {
					@Override
					public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
							long contentLength) {
						// Recorded before handling, so the error callback can recognise a failure
						// on this same URL.
						mDownloadUrl = url;
						int docType = DocOpenHelper.getDocType(url);
						// Doc types 1, 2 and 4 are opened through DocOpenHelper. Any other type
						// shows errorCode.html, with the escaped URL passed to changeInfo.
						if (docType == 1 || docType == 2 || docType == 4) {
							DocOpenHelper.openDocByPath(mContext, url);
						} else {
							String js = String.format("javascript:changeInfo('%s','%s')", escapeJsString(url), "请复制链接并使用其他浏览器打开");
							setFinishJs(js);
							getLoader().loadUrl("file:///android_asset/errorCode.html");
						}
					}
				});
		} catch (Exception e) {
				e.printStackTrace();
		}

	}

	private static String escapeJsString(String value) {
		if (value == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if (c < 0x20 || c == '\\' || c == '\'' || c == '"' || c == '%' || c == '<' || c == '>'
					|| c == '\u2028' || c == '\u2029') {
				sb.append(String.format("\\u%04x", (int) c));
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	private void setWebViewCallbackClient() {
		mWeb.getWebCreator().get().setWebViewCallbackClient(new WebViewCallbackClient() {
			@Override
			public boolean onTouchEvent(MotionEvent event, View view) {
				return false;
			}

			@Override
			public boolean dispatchTouchEvent(MotionEvent event, View view) {
				return false;
			}

			@Override
			public boolean onInterceptTouchEvent(MotionEvent event, View view) {
				return false;
			}

			@Override
			public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
										int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent,
										View view) {
				return false;
			}

			@Override
			public void computeScroll(View view) {
			}

			@Override
			public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view) {

			}

			@Override
			public void onScrollChanged(int l, int t, int oldl, int oldt, View view) {

			}

			@Override
			public void invalidate() {

			}
		});
	}

	/**
	 * A null mWeb means onCreate never completed, so there is nothing to tear down.
	 */
	public void onDestroy() {
		if (mWeb == null) {
			return;
		}
		// Calls destroy() before the view's onDestroy.
		mWeb.destroy();
		mWeb.getWebLifeCycle().onDestroy();
	}

	public void onPause() {
		if (mWeb == null) {
			return;
		}
		mWeb.getWebLifeCycle().onPause();
	}

	public void onResume() {
		if (mWeb == null) {
			return;
		}
		mWeb.getWebLifeCycle().onResume();
	}

	public void setFinishJs(String js) {
		mFinishJs = js;
	}

	/**
	 * 网页退后退 当网页没有页面可以返回时 ，关闭该界面
	 */
	public void webBack() {
		if (mWeb != null) {
			if (mWeb.getWebCreator().get().canGoBack()) {
				mWeb.getWebCreator().get().goBack();
			} else {
				// With no history left, this finishes the activity resolved from the fragment
				// context captured in onCreate. Nothing happens when mWeb is null.
				com.blankj.utilcode.util.ActivityUtils.finishActivity(com.blankj.utilcode.util.ActivityUtils.getActivityByContext(mContext));
			}
		}
	}

	/**
	 * Passing false returns without removing a listener set earlier. Passing true needs onCreate
	 * to have set mWeb.
	 */
	public void enableLongClickImage(boolean enable) {
		if (!enable){
			return;
		}

		mWeb.getWebCreator().get().setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				WebView.HitTestResult hitTestResult = mWeb.getWebCreator().get().getHitTestResult();
				int type = hitTestResult.getType();
				// Only image and image-link hits are consumed and get the save dialog with the
				// hit's extra; other long presses return false and fall through to default
				// handling.
				if(type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_ANCHOR_TYPE){
					ImageSaveHelper.showSaveImageDialog(v,
							hitTestResult.getExtra());
					return true;
				}
				return false;
			}
		});
	}

}
