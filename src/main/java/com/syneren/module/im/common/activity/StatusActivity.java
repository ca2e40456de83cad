/*
 * Builds an activity's screen from a subclass-supplied root view plus a status layout manager that
 * swaps the content, empty, error, loading and network-error layouts inside one container.
 * Subclasses provide the root, the id of the container inside it, the content layout and a retry
 * action. loadLayout wires the retry view to onRetry and the manager's finish event to finishing
 * the activity. It then stores the manager in statusManager so subclasses can switch states.
 */
package com.syneren.module.im.common.activity;

import android.view.View;
import android.view.ViewGroup;

import app.res.drawable.LayoutIds;
import app.res.drawable.ViewIds;

import com.syneren.module.im.common.view.status.StatusLayoutManager;

public abstract class StatusActivity extends BaseImActivity {

    protected StatusLayoutManager statusManager;

    protected abstract int getStatusLayoutId();

    protected abstract int getContentViewId();

    protected abstract void onRetry();

    protected abstract ViewGroup createRootView();

    @Override
    protected void loadLayout() {
        ViewGroup root = createRootView();
        StatusLayoutManager.Builder builder = new StatusLayoutManager.Builder(this);
        builder.setContentLayout(getStatusLayoutId());
        builder.setEmptyLayout(LayoutIds.layout_empty);
        builder.setErrorLayout(LayoutIds.layout_activity_error);
        builder.setLoadingLayout(LayoutIds.layout_loading);
        builder.setNetworkErrorLayout(LayoutIds.layout_network_error);
        builder.setRetryViewId(ViewIds.rerty);
        StatusLayoutManager layoutManager = builder.build();
        layoutManager.setStatusListener(new StatusLayoutManager.StatusListener() {
            @Override
            public void onRetryClick(View object) {
                onRetry();
            }

            @Override
            public void onFinish() {
                finish();
            }
        });

        // The container is looked up on the root before setContentView attaches it, so
        // getContentViewId must name a view inside the root's own hierarchy.
        layoutManager.setContentContainer((ViewGroup) root.findViewById(getContentViewId()));
        statusManager = layoutManager;
        setContentView(root);
    }
}
