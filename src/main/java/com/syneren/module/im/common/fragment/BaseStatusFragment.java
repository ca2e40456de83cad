/*
 * Fragment counterpart of StatusActivity. LazyLoadingFragment calls createView only when no view
 * is cached, and createView builds the subclass root and creates a status layout manager. That
 * manager uses the page layout as content plus shared empty, error, loading and network-error
 * layouts, and it is attached to the content container found in the root. Retry clicks go to
 * onRetry, and the finish event is ignored. statusManager is assigned before the root is returned,
 * so it already exists when onInitView later runs setupViews.
 */
package com.syneren.module.im.common.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.res.drawable.LayoutIds;
import app.res.drawable.ViewIds;

import com.syneren.module.im.common.view.status.StatusLayoutManager;

public abstract class BaseStatusFragment extends BaseFragment {

    protected StatusLayoutManager statusManager;

    protected abstract ViewGroup createRootView(Context ct);

    protected abstract int getPageLayoutId();

    protected abstract int getContentViewId();

    protected abstract void onRetry();

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup root = createRootView(getContext());
        StatusLayoutManager.Builder builder = new StatusLayoutManager.Builder(getContext());
        builder.setContentLayout(getPageLayoutId());
        builder.setEmptyLayout(LayoutIds.layout_empty);
        builder.setErrorLayout(LayoutIds.layout_error);
        builder.setLoadingLayout(LayoutIds.layout_loading);
        builder.setNetworkErrorLayout(LayoutIds.layout_network_error);
        builder.setRetryViewId(ViewIds.rerty);
        StatusLayoutManager manager = builder.build();
        manager.setStatusListener(new StatusLayoutManager.StatusListener() {
            @Override
            public void onRetryClick(View view) {
                onRetry();
            }

            @Override
            public void onFinish() {

            }
        });

        manager.setContentContainer((ViewGroup) root.findViewById(getContentViewId()));
        statusManager = manager;
        return root;
    }
}
