/*
 * Shows a dimmed popup near the top of the screen with three links, each reachable through its
 * image or its label. One link opens a web page in a browser. One copies an account name to the
 * clipboard and offers, through a confirm popup, to launch the installed app. The last opens a
 * profile in the installed app or, if that app is missing, on a web page. Views are looked up and
 * given debounced clicks in onActivityCreated, once the inflated layout exists, and onStart sizes
 * and positions the window. Each link click first records a module statistic, and the popup
 * dismisses itself after any click unless the clipboard service is missing.
 */
package com.syneren.module.home.home.nanjing.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syneren.collection.lib.bean.MessageDialogParam;

import app.analytics.ModuleStats;
import app.ui.util.ClickUtils;
import app.ui.image.ImageLoader;
import app.drawable2.DrawableIds;
import app.drawable2.LayoutIds;
import app.drawable2.ViewIds;
import com.lxj.xpopup.impl.ConfirmPopupView;

public class OneNetTwoHDialog extends DialogFragment implements View.OnClickListener {
    /**
     * These view fields are assigned in initView from the inflated layout and stay null until
     * onActivityCreated has run.
     */
    ImageView ivPeopleDeputyAddress;
    ImageView ivSina;
    ImageView ivWechat;
    ImageView btnClose;

    TextView tvPeopleDeputyAddress;

    TextView tvSina;
    TextView tvWechat;




    /**
     * The confirm popup currently shown, if any; showMessageDialog dismisses it before showing
     * another.
     */
    private ConfirmPopupView messageDialog;
    private void initView() {
        // getView is null if onCreateView produced no view; in that case nothing is bound and no
        // click is ever handled.
        if (getView() != null) {
            ivPeopleDeputyAddress = getView().findViewById(ViewIds.iv_people_deputy_address);
            ivSina = getView().findViewById(ViewIds.iv_sina);
            ivWechat = getView().findViewById(ViewIds.iv_wechat);
            btnClose = getView().findViewById(ViewIds.btn_close);

            tvPeopleDeputyAddress = getView().findViewById(ViewIds.tv_people_deputy_address);
            tvSina = getView().findViewById(ViewIds.tv_sina);
            tvWechat = getView().findViewById(ViewIds.tv_wechat);


            ImageLoader.with(ivPeopleDeputyAddress).load(DrawableIds.module_home_headlines_web).display();
            ImageLoader.with(ivSina).load(DrawableIds.module_home_headlines_sina).display();
            ImageLoader.with(ivWechat).load(DrawableIds.module_home_headlines_wechat).display();

            ClickUtils.setDebouncedClick(tvSina, this);
            ClickUtils.setDebouncedClick(ivSina, this);
            ClickUtils.setDebouncedClick(tvWechat, this);
            ClickUtils.setDebouncedClick(ivWechat, this);
            ClickUtils.setDebouncedClick(tvPeopleDeputyAddress, this);
            ClickUtils.setDebouncedClick(ivPeopleDeputyAddress, this);

            // The close button matches no branch in onClick, so it only reaches the final dismiss.
            ClickUtils.setDebouncedClick(btnClose, this);
        }
    }

    /**
     * Takes no arguments; all content comes from the layout and the fixed values in onClick.
     */
    public static OneNetTwoHDialog newInstance() {
        return new OneNetTwoHDialog();
    }


    /**
     * 显示消息对话框
     */
    public void showMessageDialog(MessageDialogParam param){
        // Dismissing first keeps at most one confirm popup open at a time; with param.show false,
        // this call only hides the current one.
        if (messageDialog != null){
            messageDialog.dismiss();
        }
        if (param.show){
            // Confirm runs the right listener and cancel runs the left one, each only when it is
            // set; the last argument hides the cancel button when the left text is empty.
            messageDialog = new com.lxj.xpopup.XPopup.Builder(getContext())
                    .asConfirm(param.title, param.content,
                            param.leftButtonText, param.rightButtonText,
                            new com.lxj.xpopup.interfaces.OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    if (param.rightClickListener != null){
                                        param.rightClickListener.click();
                                    }
                                }
                            }, new com.lxj.xpopup.interfaces.OnCancelListener() {
                                @Override
                                public void onCancel() {
                                    if (param.leftClickListener != null){
                                        param.leftClickListener.click();
                                    }
                                }
                            }, TextUtils.isEmpty(param.leftButtonText));
            messageDialog.show();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here and not in onCreateView because initView reads getView, which is set only
        // after onCreateView returns.
        initView();
    }

    @Override
    public void onClick(View v) {
        // The image and the label of each link share a branch, so tapping either does the same
        // thing.
        if (v.getId() == ViewIds.tv_people_deputy_address || v.getId() == ViewIds.iv_people_deputy_address){
            ModuleStats.trackModuleClick(getContext(), "头条-" + "官网");
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.congress.example/"));
            startActivity(intent);
        }else if (v.getId() == ViewIds.tv_wechat || v.getId() == ViewIds.iv_wechat){
            ModuleStats.trackModuleClick(getContext(), "头条-" + "微信");
            boolean installed = AppUtils.isAppInstalled("com.tencent.mm");
            if (installed) {
                ClipboardManager cmb = (ClipboardManager)getContext(). getSystemService(Context.CLIPBOARD_SERVICE);
                // With no clipboard service the method returns early, skipping the dismiss() call at the
                // end, so the dialog stays open.
                if (cmb == null)return;
                cmb.setPrimaryClip(ClipData.newPlainText("text", "示例公众号"));
                // The confirm button opens WeChat; this message dialog belongs to this fragment,
                // which dismiss() then closes.
                showMessageDialog(new MessageDialogParam.Builder()
                        .title("提醒").content("已复制“示例公众号”，请在微信搜索框中粘贴打开公众号，是否前往微信？")
                        .leftButtonText("取消").rightButtonText("确定")
                        .rightClickListener(new MessageDialogParam.OnClickListener() {
                            @Override
                            public void click() {
                                AppUtils.launchApp("com.tencent.mm");
                            }
                        }).build());
            } else {
                ToastUtils.showShort("未安装微信！");
            }
        }else if (v.getId() == ViewIds.tv_sina || v.getId() == ViewIds.iv_sina){
            ModuleStats.trackModuleClick(getContext(), "头条-" + "微博");
            // One intent serves both cases; only its data depends on whether the package is
            // installed.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            boolean installed = AppUtils.isAppInstalled("com.sina.weibo");
            if (installed) {
                intent.setData(Uri.parse("sinaweibo://userinfo?uid=" + "1000000000"));
            } else {
                intent.setData(Uri.parse("http://weibo.cn/qr/userinfo?uid=" + "1000000000"));
            }
            startActivity(intent);
        }
        // Reached after every branch, including the close button and the not-installed toast.
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment places the returned view into its
        // dialog itself.
        return inflater.inflate(LayoutIds.module_home_dialog_one_net_two_h, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // A transparent background leaves only the layout's own drawing visible, and dimAmount 0.5
        // darkens the screen behind it by half.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.dimAmount = 0.5f;
        // Places the dialog 20% of ScreenUtils.getScreenHeight() down from the top; for 2000 that gives y = 400.
        windowParams.y = (int) (ScreenUtils.getScreenHeight() * 0.2);
        // With TOP gravity, y counts from the top edge instead of from the center.
        windowParams.gravity = Gravity.TOP;
        window.setAttributes(windowParams);
        // Width is 95% of ScreenUtils.getScreenWidth(), for example 1026 when that is 1080; the height stays as it was.
        window.setLayout((int) (ScreenUtils.getScreenWidth() * 0.95), window.getAttributes().height);
    }
}
