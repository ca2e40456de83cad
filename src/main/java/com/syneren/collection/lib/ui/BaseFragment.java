/*
 * Base for app fragments: it logs each lifecycle step under a per-instance tag, reports page start
 * and end to the analytics agent, binds ButterKnife views, and runs view and data setup once on
 * first lazy load. obtainViewModel connects a BaseViewModel's message, toast, wait and state
 * LiveData to this fragment's dialogs, toast and status layout, so a view model drives the UI just
 * by posting values. At most one message dialog and one wait dialog stay alive, because each new
 * param first dismisses the previous one.
 */
package com.syneren.collection.lib.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.MetaDataUtils;
import com.syneren.collection.lib.bean.MessageDialogParam;
import com.syneren.collection.lib.bean.WaitDialogParam;
import com.syneren.lib.core.ui.fragment.template.TemplateFragment;
import com.syneren.lib.core.ui.viewmodel.CoreLifecycleViewModel;
import com.umeng.analytics.MobclickAgent;

import app.ui.state.StatusViewConfig;
import com.lxj.xpopup.impl.LoadingPopupView;

import me.jessyan.autosize.internal.CustomAdapt;

public abstract class BaseFragment extends TemplateFragment implements CustomAdapt {
    /**
     * 日志标记
     */
    private String logTag;
    /**
     * 加载对话框
     */
    private LoadingPopupView waitDialog;
    /**
     * 消息提醒对话框
     */
    private com.lxj.xpopup.impl.ConfirmPopupView messageDialog;
    /**
     * Fragment是否初始化数据
     */
    boolean dataLoaded;

    /**
     * butterknife的绑定解绑
     */
    private Unbinder unbinder;

    public BaseFragment() {
        super();
        // The hash code tells apart two live instances of the same class in the log, e.g.
        // LifeMonitor:SomePage12345678.
        logTag = "LifeMonitor:" + this.getClass().getSimpleName() + hashCode();
    }



    @Override
    public boolean isBaseOnWidth() {
        // AutoSize adapts density to screen width in portrait and to height in landscape.
        return ScreenUtils.isPortrait();
    }

    @Override
    public float getSizeInDp() {
        // Reads the design_width_in_dp app meta-data string; an absent or non-numeric value makes
        // parsing throw.
        return Float.parseFloat(MetaDataUtils.getMetaDataInApp("design_width_in_dp"));
    }

    /**
     * 返回键按下时调用
     */
    protected void buildToolbarConfig() {
        // ContainerActivity calls this on back press in place of the default handling, so by
        // default it runs finishActivity(); override it to handle back inside the page.
        finishActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.eTag(logTag,":onCreate");

        // ARouter fills the annotated fields from the fragment's arguments here, once
        // super.onCreate has run.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
    }

    @Override
    public void onDestroy() {
        LogUtils.eTag(logTag,":beforeOnDestroy");
        super.onDestroy();
        LogUtils.eTag(logTag,":onDestroy");

        // unbinder stays null when no view was ever created, and unbind is then skipped.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.eTag(logTag,":onDestroyView");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.eTag(logTag,":onPause");
        // Ends the page with the same canonical class name that onResume starts it with, so the
        // analytics agent can pair the two calls.
        MobclickAgent.onPageEnd(this.getClass().getCanonicalName());
    }
    @Override
    public void onResume() {
        super.onResume();
        LogUtils.eTag(logTag,":onResume");
        MobclickAgent.onPageStart(this.getClass().getCanonicalName());
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.eTag(logTag,":onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.eTag(logTag,":onStop");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtils.eTag(logTag,":onViewCreated");
        // Keeps the Unbinder so onDestroy can release the bound views.
        unbinder = ButterKnife.bind(this, view);
    }

    /**
     * 首次调用时初始化UI组件和数据
     */
    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();

        //一个Fragment的生命周期只初始化一次数据
        if (!dataLoaded) {
            // The flag is set before the two calls, so lazyInitView and lazyInitData run once per
            // instance even when onLazyLoad fires again, including a call made during init.
            dataLoaded = true;
            lazyInitView();
            lazyInitData();
        }
    }

    /**
     * 初始化UI组件
     */
    protected void lazyInitView() {
    }

    /**
     * 懒加载获取数据
     */
    protected void lazyInitData() {
    }

    @Override
    protected <T extends CoreLifecycleViewModel> T obtainViewModel(Class<T> modelClass) {
        // The hasObservers checks stop repeated obtainViewModel calls on a shared model from
        // adding duplicate observers, which would run each handler twice per value. If another
        // owner already observes that model, this fragment adds none.
        T t = super.obtainViewModel(modelClass);
        if (t instanceof BaseViewModel) {
            BaseViewModel mode = (BaseViewModel) t;

            if (!mode.getDialogLiveData().getMessageBuilder().hasObservers()) {
                // With this fragment as lifecycle owner, values arrive only while it is started,
                // and the observer is removed when it is destroyed.
                mode.getDialogLiveData().getMessageBuilder().observe(this, new Observer<MessageDialogParam>() {
                    @Override
                    public void onChanged(MessageDialogParam param) {
                        showMessageDialog(param);
                    }
                });
            }

            if (!mode.getDialogLiveData().getToastData().hasObservers()) {
                mode.getDialogLiveData().getToastData().observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        showToast(s);
                    }
                });
            }

            if (!mode.getDialogLiveData().getWaitBuilder().hasObservers()) {
                mode.getDialogLiveData().getWaitBuilder().observe(this, new Observer<WaitDialogParam>() {
                    @Override
                    public void onChanged(WaitDialogParam param) {
                        showWaitDialog(param);
                    }
                });
            }

            if (!mode.getStateLiveData().getStateData().hasObservers()) {
                mode.getStateLiveData().getStateData().observe(this, new Observer<StatusViewConfig>() {
                    @Override
                    public void onChanged(StatusViewConfig viewConfig) {
                        // A statusCode of -1 picks the plain empty or error view; any other code
                        // is passed on as the icon. A status outside these four cases changes
                        // nothing.
                        switch (viewConfig.status) {
                            case CONTENT:
                                statusLayout.showView();
                                break;
                            case LODING:
                                // A null or empty message gives the default loading view.
                                if (!TextUtils.isEmpty(viewConfig.message)) {
                                    statusLayout.showLoadingMessage(viewConfig.message);
                                } else {
                                    statusLayout.showLoading();
                                }
                                break;
                            case EMPTY:
                                if (viewConfig.statusCode != -1) {
                                    statusLayout.showEmptyWithIcon(viewConfig.statusCode, viewConfig.message);
                                } else {
                                    statusLayout.showEmpty();
                                }
                                break;
                            case ERROR:
                                if (viewConfig.statusCode != -1) {
                                    statusLayout.showErrorWithIcon(viewConfig.statusCode, viewConfig.message);
                                } else {
                                    statusLayout.showError(viewConfig.message);
                                }
                                break;
                        }
                    }
                });
            }
        }
        return t;
    }

    /**
     * 显示消息提醒对话框
     */
    public void showMessageDialog(final MessageDialogParam param) {
        // Dismissing first keeps a single message dialog, so a param with show false just closes
        // the current one.
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
        if (param.show) {
            messageDialog = new com.lxj.xpopup.XPopup.Builder(getContext())
                    .asConfirm(
                            param.title,
                            param.content,
                            param.leftButtonText,
                            param.rightButtonText,
                            new com.lxj.xpopup.interfaces.OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    if (param.rightClickListener != null) {
                                        param.rightClickListener.click();
                                    }
                                }
                            },
                            new com.lxj.xpopup.interfaces.OnCancelListener() {
                                @Override
                                public void onCancel() {
                                    if (param.leftClickListener != null) {
                                        param.leftClickListener.click();
                                    }
                                }
                            },
                            TextUtils.isEmpty(param.leftButtonText)
                    );
            messageDialog.show();
        }
    }

    /**
     * 显示消息提醒Toast
     */
    public void showToast(String message) {
        ToastUtils.showShort(message);
    }

    public void showWaitDialog(WaitDialogParam param) {
        // Follows the same dismiss-then-maybe-show rule as the message dialog, so show false only
        // hides the current loading popup.
        if (waitDialog != null) {
            waitDialog.dismiss();
        }
        if (param.show) {
            waitDialog = new com.lxj.xpopup.XPopup.Builder(getContext()).asLoading(param.message);
            waitDialog.show();
        }
    }
}
