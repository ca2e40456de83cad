/*
 * Simple status fragment whose setupViews runs four optional hooks in a fixed order (bind views,
 * init views, bind listeners, init data) and then switches the status manager to content. A
 * loading dialog is built in onCreate, so showLoading and dismissLoading work any time after
 * onCreate.
 */
package com.syneren.module.im.common.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public abstract class CommonFragment extends AbstractSimpleStatusFragment {
    Dialog loadingDialog2;
    protected Context context;

    @Override
    public void setupViews() {
        bindViews();
        initViews();
        bindListeners();
        initData();
        statusManager.showContent();
    }

    protected void bindViews() {

    }

    protected void initViews() {
    }

    protected void bindListeners() {
    }

    protected void initData() {
    }

    protected Dialog createLoadingDialog() {
        com.android.tu.loadingdialog.LoadingDailog.Builder loadingDialog = new com.android.tu.loadingdialog.LoadingDailog.Builder(context);
        loadingDialog.setMessage("加载中...");
        Dialog dialog = loadingDialog.create();
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createLoadingDialog on the next line builds from this context, so the order of these two
        // lines matters; before onCreate both fields are null.
        context = getContext();
        loadingDialog2 = createLoadingDialog();
    }

    public void showLoading() {
        loadingDialog2.show();
    }

    public void dismissLoading() {
        loadingDialog2.dismiss();
    }

    public String getPageName() {
        return "";
    }

    public boolean isLoadEnabled() {
        return false;
    }

    @Override
    protected void onRetry() {

    }
}
