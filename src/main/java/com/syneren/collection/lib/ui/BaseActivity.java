/*
 * An abstract activity base that sizes its screen density from the app's "design_width_in_dp"
 * metadata and requests its orientation before the base setup runs. It also injects ARouter fields
 * and binds ButterKnife views. Any view model it hands out that is a BaseViewModel gets observers
 * on its dialog and state LiveData. Those observers turn each message, toast or wait request into
 * an XPopup dialog, a ToastUtils toast or a status layout change, tied to this activity's
 * lifecycle. Resume and pause are reported to MobclickAgent for analytics.
 */
package com.syneren.collection.lib.ui;

import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.MetaDataUtils;
import com.syneren.collection.lib.bean.MessageDialogParam;
import com.syneren.collection.lib.bean.WaitDialogParam;
import com.syneren.lib.core.ui.viewmodel.CoreLifecycleViewModel;
import com.umeng.analytics.MobclickAgent;

import app.ui.state.StatusViewConfig;
import ui.template.toolbar.ToolbarActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

public abstract class BaseActivity extends ToolbarActivity implements CustomAdapt {

    private LoadingPopupView waitDialog;
    private com.lxj.xpopup.impl.ConfirmPopupView messageDialog;

    @Override
    public Resources getResources() {
        // Every call re-reads and parses the metadata value, so the manifest must define
        // "design_width_in_dp" as a float string. The last argument makes the conversion
        // width-based in portrait and height-based in landscape.
        AutoSizeCompat.autoConvertDensity(super.getResources(), Float.parseFloat(MetaDataUtils.getMetaDataInApp("design_width_in_dp")), ScreenUtils.isPortrait());
        return super.getResources();
    }

    @Override
    public float getSizeInDp() {
        // Reads the same metadata as getResources, so the CustomAdapt size and the compat
        // conversion stay in step.
        return Float.parseFloat(MetaDataUtils.getMetaDataInApp("design_width_in_dp"));
    }

    @Override
    public boolean isBaseOnWidth() {
        // True in portrait, so AutoSize scales by width there and by height in landscape.
        return ScreenUtils.isPortrait();
    }

    /**
     * 在页面生成前的预处理
     * 1. 页面方向
     * 2. 路由初始化
     */
    @Override
    protected void prepare() {
        // The orientation is requested before super.prepare, so a subclass that overrides
        // getScreenOrientation has it applied before the base preparation runs.
        setRequestedOrientation(getScreenOrientation());
        super.prepare();

        // 路由初始化
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
    }

    /**
     * 获取ViewModel
     * 绑定注册ViewModeL数据观察
     */
    @Override
    protected <T extends CoreLifecycleViewModel> T getViewModel(Class<T> modelClass) {
        // Only a BaseViewModel gets observers; any other model is returned untouched. Each call
        // adds a new set of observers, so calling it twice for one model makes every event show
        // twice.
        @SuppressWarnings("unchecked")
        T viewModel = super.getViewModel(modelClass);
        if (viewModel instanceof BaseViewModel) {
            BaseViewModel baseViewModel = (BaseViewModel) viewModel;
            // 显示消息框
            baseViewModel.getDialogLiveData().getMessageBuilder().observe(this, new Observer<MessageDialogParam>() {
                @Override
                public void onChanged(MessageDialogParam param) {
                    showMessageDialog(param);
                }
            });
            // 显示Toast
            baseViewModel.getDialogLiveData().getToastData().observe(this, new Observer<String>() {
                @Override
                public void onChanged(String message) {
                    showToast(message);
                }
            });
            // 显示等待框
            baseViewModel.getDialogLiveData().getWaitBuilder().observe(this, new Observer<WaitDialogParam>() {
                @Override
                public void onChanged(WaitDialogParam param) {
                    showWaitDialog(param);
                }
            });
            // 绑定状态显示
            baseViewModel.getStateLiveData().getStateData().observe(this, new Observer<StatusViewConfig>() {
                @Override
                public void onChanged(StatusViewConfig stateConfig) {
                    // Any status not listed here leaves the status layout unchanged.
                    switch (stateConfig.status) {
                        case CONTENT:
                            statusLayout.showView();
                            break;
                        case LODING:
                            // A null or empty message falls back to the plain loading view.
                            if (!TextUtils.isEmpty(stateConfig.message)) {
                                statusLayout.showLoadingMessage(stateConfig.message);
                            } else {
                                statusLayout.showLoading();
                            }
                            break;
                        case EMPTY:
                            // A statusCode of -1 means no icon. Any other value is passed with the
                            // message, so a statusCode of 3 calls showEmptyWithIcon(3, message).
                            if (stateConfig.statusCode != -1) {
                                statusLayout.showEmptyWithIcon(stateConfig.statusCode, stateConfig.message);
                            } else {
                                statusLayout.showEmpty();
                            }
                            break;
                        case ERROR:
                            if (stateConfig.statusCode != -1) {
                                statusLayout.showErrorWithIcon(stateConfig.statusCode, stateConfig.message);
                            } else {
                                // Without an icon an error still shows its message, while an empty
                                // state without an icon drops the message.
                                statusLayout.showError(stateConfig.message);
                            }
                            break;
                    }
                }
            });
        }
        return viewModel;
    }

    /**
     * 注解绑定，注入控件、事件
     */
    @Override
    protected void setupPage() {
        // Views are bound before super.setupPage and the toolbar hook, so injected fields are
        // already set when those run.
        ButterKnife.bind(this);
        super.setupPage();
        createToolbarBuilder();
    }

    /**
     * Toolbar hook, called last in setupPage and empty by default, for subclasses to build their
     * toolbar.
     */
    public void createToolbarBuilder() {

    }


    /**
     * Read once in prepare, and portrait by default; override to lock a page to another
     * orientation.
     */
    protected int getScreenOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public void showMessageDialog(final MessageDialogParam param) {
        // Any earlier dialog is dismissed first, so this activity shows at most one message
        // dialog. A param with show false only closes the current one.
        if (messageDialog != null) {
            messageDialog.dismiss();
        }

        if (param.show) {
            messageDialog = new XPopup.Builder(this).asConfirm(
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

    public void showToast(String message) {
        // Short-duration toast through ToastUtils.
        ToastUtils.showShort(message);
    }

    public void showWaitDialog(WaitDialogParam param) {
        // The same replace-then-show pattern as the message dialog, so a param with show false is
        // how a wait dialog is closed.
        if (waitDialog != null) {
            waitDialog.dismiss();
        }

        if (param.show) {
            XPopup.Builder builder = new XPopup.Builder(this);
            // Back presses and outside taps cannot close the wait dialog; only the next
            // showWaitDialog call dismisses it.
            builder.dismissOnBackPressed(false);
            builder.dismissOnTouchOutside(false);
            waitDialog = builder.asLoading(param.message);
            waitDialog.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics session tracking is paired with onPause below.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
