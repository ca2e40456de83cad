/*
 * Base for lazily initialized fragments: one-time setup runs in onInitView, which is final and
 * creates the subscription manager, binds ButterKnife views to the root view, then calls
 * setupViews. onDestroy clears subscriptions and unbinds, guarding both because onInitView never
 * runs for a fragment that was never shown. The class also keeps the host activity when it is a
 * BaseImActivity and can show a confirm popup built from a Config.
 */
package com.syneren.module.im.common.fragment;

import android.app.Activity;
import android.text.TextUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.data.model.Config;
import app.event.bus.SubscriptionManager;

import com.syneren.module.im.common.activity.BaseImActivity;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import io.reactivex.functions.Consumer;

public abstract class BaseFragment extends LazyLoadingFragment {

    SubscriptionManager disposables;
    private Unbinder unbinder;
    protected BaseImActivity activity;

    /**
     * disposables is created in onInitView, so this must not be called before setupViews starts;
     * all subscriptions share that one manager and are cleared in onDestroy.
     */
    protected <T> SubscriptionManager subscribe(Class<T> clz, Consumer<T> callback) {
        SubscriptionManager manager = disposables;
        manager.subscribe(clz, callback);
        return manager;
    }

    @Override
    public final void onInitView() {
        disposables = new SubscriptionManager();
        unbinder = ButterKnife.bind(this, getRootView());
        setupViews();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // For any other host type the field stays null, so subclasses must check it before use.
        if (activity instanceof BaseImActivity) {
            this.activity = (BaseImActivity) activity;
        }
    }

    @Override
    public void onDestroy() {
        if (disposables != null) {
            disposables.clear();
        }

        if (this.unbinder != null) {
            this.unbinder.unbind();
        }

        super.onDestroy();
    }

    /**
     * 初始化视图和请求数据
     */
    public abstract void setupViews();

    @Override
    public void onShown() {

    }

    private com.lxj.xpopup.impl.ConfirmPopupView loadingDialog;

    /**
     * Any earlier popup is dismissed first, and a new one is shown only when config.cancelable is
     * true. showConfirm decides whether a touch outside dismisses it, and showCancel decides
     * whether back dismisses it. When hint is empty the final asConfirm argument is true, which in
     * XPopup hides the cancel button.
     */
    public void showDialog(final Config config) {
        com.lxj.xpopup.core.BasePopupView dialog = loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        if (config.cancelable) {
            com.lxj.xpopup.XPopup.Builder dialogBuilder = new com.lxj.xpopup.XPopup.Builder(getContext());
            dialogBuilder.dismissOnTouchOutside(config.showConfirm);
            dialogBuilder.dismissOnBackPressed(config.showCancel);
            loadingDialog = dialogBuilder.asConfirm(config.title, config.message, config.hint, config.content, new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    if (config.callback != null) {
                        config.callback.click();
                    }
                }
            }, new com.lxj.xpopup.interfaces.OnCancelListener() {
                @Override
                public void onCancel() {
                    if (config.cancelCallback != null) {
                        config.cancelCallback.click();
                    }
                }
            }, TextUtils.isEmpty(config.hint));
            loadingDialog.show();
        }
    }
}
