package com.syneren.module.im.common.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syneren.module.im.common.fragment.CommonFragment;

import app.res.drawable.LayoutIds;
import app.res.drawable.ViewIds;

/**
 * Hosts the IM page found by its route path, under a toolbar titled with the page's name; the
 * page gets the bundle as its arguments, and the results of the screens started from here reach
 * it.
 */
public class ContainerActivity extends ToolbarActivity {

    private Fragment fragment;

    /**
     * A context that is not an Activity starts the page in a new task.
     */
    public static void start(Context context, String path, Bundle bundle) {
        Intent starter = intent(context, path, bundle);
        if (!(context instanceof Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }

    /**
     * The result comes back to the fragment that asks.
     */
    public static void startForResult(Context context, Fragment fragment, String path, Bundle bundle, int requestCode) {
        // Starting through the fragment sends the result to that fragment's onActivityResult. The
        // context only builds the intent.
        fragment.startActivityForResult(intent(context, path, bundle), requestCode);
    }

    private static Intent intent(Context context, String path, Bundle bundle) {
        Intent starter = new Intent(context, ContainerActivity.class);
        // initViews reads this "path" key back, as it does the "bundle" key below, so the keys
        // must match.
        starter.putExtra("path", path);
        if (bundle != null) {
            starter.putExtra("bundle", bundle);
        }
        return starter;
    }

    @Override
    protected int getStatusLayoutId() {
        return LayoutIds.activity_container;
    }

    @Override
    protected void onRetry() {
    }

    @Override
    protected void initViews() {
        // The router hands the bundle to the page as its arguments (an empty one for none).
        fragment = (Fragment) ARouter.getInstance()
                .build(getIntent().getStringExtra("path"))
                .with(getIntent().getBundleExtra("bundle"))
                .navigation(this);
        // Only a CommonFragment names the toolbar; any other page keeps the default title.
        if (fragment instanceof CommonFragment) {
            setToolbarTitle(((CommonFragment) fragment).getPageName());
        }
        // commitAllowingStateLoss does not throw once the state has been saved, but the change may
        // then be lost.
        getSupportFragmentManager().beginTransaction()
                .replace(ViewIds.fragment_content, fragment)
                .commitAllowingStateLoss();
        // Called right after the commit is queued, not once the page has attached.
        statusManager.showContent();
    }

    /**
     * Screens the page starts through this activity (it passes its context) answer here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null until initViews has run.
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
