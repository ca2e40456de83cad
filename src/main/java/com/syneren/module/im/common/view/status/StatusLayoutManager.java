/*
 * Keeps one container showing either the inflated page content or a single state view inflated
 * from the layout ids given to the Builder. setContentContainer must run before any show call,
 * since showState hides contentView and adds views to the container. Each show call first removes
 * the previous state view, so the container holds the content plus at most one state view. Clicks
 * on the retry view of a state layout go to whatever StatusListener is set when the click happens.
 */
package com.syneren.module.im.common.view.status;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

/**
 * Switches a container between the page content and the empty, error, loading and network-error
 * layouts. The content is inflated into the container by setContentContainer and only hidden while
 * another state shows, so views bound to it stay valid.
 */
public class StatusLayoutManager {

    public interface StatusListener {
        /**
         * The retry view (Builder.setRetryViewId) of an error layout was clicked.
         */
        void onRetryClick(View view);

        void onFinish();
    }

    private final Context context;
    private final Builder builder;
    private ViewGroup container;
    private View contentView;
    /**
     * The one state view now in the container, or null while the content shows.
     */
    private View stateView;
    /**
     * Read at click time, so it may be set before or after a state is shown; while null, retry
     * clicks are dropped.
     */
    private StatusListener statusListener;

    private StatusLayoutManager(Builder builder) {
        this.context = builder.context;
        this.builder = builder;
    }

    public void setStatusListener(StatusListener statusListener) {
        this.statusListener = statusListener;
    }

    public void setContentContainer(ViewGroup container) {
        this.container = container;
        // Inflated with attachToRoot false and then added, so contentView is the page's own root
        // view rather than the container.
        contentView = LayoutInflater.from(context).inflate(builder.contentLayout, container, false);
        container.addView(contentView);
    }

    public void showContent() {
        showState(0);
    }

    public void showEmpty() {
        showState(builder.emptyLayout);
    }

    public void showLoading() {
        showState(builder.loadingLayout);
    }

    public void showError() {
        showState(builder.errorLayout);
    }

    /**
     * 0 shows the content; any other layout is inflated over the hidden content.
     */
    private void showState(@LayoutRes int layoutRes) {
        if (stateView != null) {
            container.removeView(stateView);
            stateView = null;
        }
        // A state layout left unset in the Builder is 0 here, so for example showEmpty without
        // setEmptyLayout shows the content.
        contentView.setVisibility(layoutRes == 0 ? View.VISIBLE : View.GONE);
        if (layoutRes == 0) {
            return;
        }
        stateView = LayoutInflater.from(context).inflate(layoutRes, container, false);
        // With the default View.NO_ID no view is found, so no retry listener is attached.
        View retry = stateView.findViewById(builder.retryViewId);
        if (retry != null) {
            retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (statusListener != null) {
                        statusListener.onRetryClick(v);
                    }
                }
            });
        }
        container.addView(stateView);
    }

    public static class Builder {
        private final Context context;
        private int contentLayout;
        private int emptyLayout;
        private int errorLayout;
        private int loadingLayout;
        private int networkErrorLayout;
        /**
         * NO_ID until set, meaning state layouts get no retry handling.
         */
        private int retryViewId = View.NO_ID;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentLayout(@LayoutRes int contentLayout) {
            this.contentLayout = contentLayout;
            return this;
        }

        public Builder setEmptyLayout(@LayoutRes int emptyLayout) {
            this.emptyLayout = emptyLayout;
            return this;
        }

        public Builder setErrorLayout(@LayoutRes int errorLayout) {
            this.errorLayout = errorLayout;
            return this;
        }

        public Builder setLoadingLayout(@LayoutRes int loadingLayout) {
            this.loadingLayout = loadingLayout;
            return this;
        }

        public Builder setNetworkErrorLayout(@LayoutRes int networkErrorLayout) {
            this.networkErrorLayout = networkErrorLayout;
            return this;
        }

        public Builder setRetryViewId(@IdRes int retryViewId) {
            this.retryViewId = retryViewId;
            return this;
        }

        public StatusLayoutManager build() {
            // The manager keeps this builder and reads its layout ids on each show call, so
            // setters called after build still take effect.
            return new StatusLayoutManager(this);
        }
    }
}
