/*
 * Keeps two flags for one view lifetime: initPending stays true until onInitView has run, and
 * shown tracks the last visibility state. The view is held weakly and recorded only by
 * onViewCreated, and visibility events that arrive before then are ignored. Whichever of
 * onViewCreated, onUserVisibleChanged or onHiddenChanged first sees the fragment visible calls
 * onInitView, clears initPending, and calls onShown. reset restores the initial state, so
 * initialization runs again for the next view.
 */
package com.syneren.module.im.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util.common.Logger;

import java.lang.ref.WeakReference;

/**
 * Defers view initialization until the fragment first becomes visible.
 */
class LazyLoadingHelper {
    private boolean initPending;
    private boolean shown;

    private WeakReference<View> viewRef;
    private final LazyCallback callback;

    private LazyLoadingHelper(LazyCallback callback) {
        this.callback = callback;
    }

    static LazyLoadingHelper create(LazyCallback callback) {
        LazyLoadingHelper helper = new LazyLoadingHelper(callback);
        helper.reset();
        return helper;
    }

    void reset() {
        initPending = true;
        shown = false;
        viewRef = null;
    }

    View getView() {
        return viewRef == null ? null : viewRef.get();
    }

    void onViewCreated(View view) {
        // Only the first view after a reset, or after the previous one was collected, is recorded;
        // later calls while it is alive change nothing.
        if (viewRef == null || viewRef.get() == null) {
            viewRef = new WeakReference<>(view);
            if (callback.isVisibleToUser()) {
                // If the fragment turned visible before its view existed, that event was ignored,
                // so initialization happens here; when already initialized, shown is set without
                // calling onShown.
                if (initPending) {
                    Logger.logTagged("LazyLoadingHelper", new Object[]{callback.getClass().getSimpleName() + ": onInitView in onViewCreated"});
                    callback.onInitView();
                    initPending = false;
                    Logger.logTagged("LazyLoadingHelper", new Object[]{callback.getClass().getSimpleName() + ": onShown in onViewCreated"});
                    callback.onShown();
                }
                shown = true;
            }
        }
    }

    void onUserVisibleChanged(boolean isVisibleToUser) {
        if (viewRef == null || viewRef.get() == null) {
            return;
        }
        // Initialization runs only on a visible event and only once until the next reset.
        if (initPending && isVisibleToUser) {
            callback.onInitView();
            initPending = false;
        }
        // onShown fires on every visible event, including repeated ones while already shown.
        if (isVisibleToUser) {
            shown = true;
            callback.onShown();
        } else if (shown) {
            shown = false;
        }
    }

    void onHiddenChanged(boolean hidden) {
        // Unlike onUserVisibleChanged, this checks only that a view was recorded, not that the
        // weak reference still holds it.
        if (viewRef == null) {
            return;
        }
        if (initPending && !hidden) {
            callback.onInitView();
            initPending = false;
        }
        if (!hidden) {
            shown = true;
            callback.onShown();
        } else if (shown) {
            shown = false;
        }
    }

    /**
     * Implemented by the fragment: the helper reads visibility from it and calls back into it for
     * setup and display.
     */
    public interface LazyCallback {
        boolean isVisibleToUser();

        void onInitView();

        void onShown();

        View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
    }
}
