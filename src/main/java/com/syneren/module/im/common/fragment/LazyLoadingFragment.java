/*
 * Delegates visibility tracking to LazyLoadingHelper so setup waits until the fragment is visible.
 * onCreateView reuses the view the helper still holds weakly and calls createView only when none
 * is cached. onViewCreated hands the view to the helper, and setUserVisibleHint and
 * onHiddenChanged forward visibility to it; the helper then calls onInitView once and onShown on
 * each show. onCreate and onDestroy reset the helper, so a recreated fragment initializes again.
 */
package com.syneren.module.im.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.support.v4.app.Fragment;

import app.event.listener.StateMarker;
import app.util.common.Logger;

public abstract class LazyLoadingFragment extends Fragment implements StateMarker, LazyLoadingHelper.LazyCallback {

    private LazyLoadingHelper lazyHelper = LazyLoadingHelper.create(this);

    @SuppressWarnings("unchecked")
    public <T extends View> T findLazyView(int id) {
        final View view = getRootView();
        // Returns null before a view is recorded or after the weak reference has been cleared.
        return view == null ? null : (T) view.findViewById(id);
    }

    @Override
    public final boolean isVisibleToUser() {
        // Visible only when the user-visible hint is set and the fragment is not hidden.
        return getUserVisibleHint() && !isHidden();
    }

    public View getRootView() {
        return lazyHelper.getView();
    }

    public void onViewReady(View root, Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lazyHelper.reset();
        Logger.logError("Current Page Fragment Name is " + this.getClass().getCanonicalName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = lazyHelper == null ? null : lazyHelper.getView();
        if (view != null) {
            // A reused view is handed to onViewReady instead of being rebuilt.
            onViewReady(view, savedInstanceState);
            return view;
        }
        return createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        lazyHelper.reset();
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        lazyHelper.onHiddenChanged(hidden);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        lazyHelper.onViewCreated(view);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyHelper.onUserVisibleChanged(isVisibleToUser);
    }
}
