package com.syneren.lib.core.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.syneren.lib.core.ui.viewmodel.CoreLifecycleViewModel;

import app.ui.status.StatusLayout;

/**
 * Fragment whose page layout sits in a StatusLayout, so it can switch between content, loading,
 * empty and error views.
 * <p>
 * Order: onCreateView inflates getRootLayoutId, puts getContentLayoutId into the view with
 * getContentContainerId and builds the status layout (page layout getStatusLayoutId) in the view
 * with getStatusLayoutContainerId. After onViewCreated (where subclasses bind views) come
 * setupViews, observeViewModel, loadData then refresh. onLazyLoad runs
 * the first time the fragment is visible, onVisible every time.
 */
public abstract class CoreStatusLayoutFragment extends Fragment {

    protected Context context;

    protected FragmentActivity activity;

    /**
     * Built in onCreateView; null before.
     */
    protected StatusLayout statusLayout;

    private boolean lazyLoaded;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(getRootLayoutId(), container, false);
        ViewGroup contentContainer = root.findViewById(getContentContainerId());
        inflater.inflate(getContentLayoutId(), contentContainer, true);
        ViewGroup statusContainer = root.findViewById(getStatusLayoutContainerId());
        statusLayout = StatusLayout.createDefault(statusContainer)
                .setLayoutRes(getStatusLayoutId())
                .build();
        statusLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReload();
            }
        });
        return root;
    }

    /**
     * Runs after onViewCreated, so views bound there are ready for setupViews.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupViews();
        observeViewModel();
        // shouldLoadData only decides whether the loading view shows first (TemplateFragment); a
        // screen that answers false still sets up its data in initData.
        loadData();
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && getUserVisibleHint()) {
            dispatchVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            dispatchVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            dispatchVisible();
        }
    }

    private void dispatchVisible() {
        if (!lazyLoaded) {
            lazyLoaded = true;
            onLazyLoad();
        }
        onVisible();
    }

    /**
     * First time the fragment is shown.
     */
    protected void onLazyLoad() {
    }

    /**
     * Every time the fragment is shown (also when coming back to it).
     */
    protected void onVisible() {
    }

    /**
     * Finds views, creates the helpers; see TemplateFragment.
     */
    protected abstract void setupViews();

    public void bindEvents() {
    }

    public void observeViewModel() {
    }

    /**
     * One-time data set-up after the views; TemplateFragment forwards it to initData.
     */
    protected void loadData() {
    }

    protected void initData() {
    }

    /**
     * (Re)requests the page data: after loadData on start and on retry.
     */
    protected void refresh() {
    }

    /**
     * Retry button of the error view: shows loading and refreshes.
     */
    protected void onReload() {
        statusLayout.showLoading();
        refresh();
    }

    protected boolean shouldLoadData() {
        return true;
    }

    @LayoutRes
    protected abstract int getRootLayoutId();

    @IdRes
    protected abstract int getContentContainerId();

    @LayoutRes
    protected abstract int getContentLayoutId();

    @IdRes
    protected abstract int getStatusLayoutContainerId();

    /**
     * The page layout shown as the content of the status layout; -1 for none (pages whose
     * getContentLayoutId already holds everything).
     */
    @LayoutRes
    protected int getLayoutId() {
        return -1;
    }

    @LayoutRes
    protected int getStatusLayoutId() {
        return getLayoutId();
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(@IdRes int id) {
        View view = getView();
        return view != null ? (T) view.findViewById(id) : null;
    }

    /**
     * View model scoped to this fragment.
     */
    protected <T extends CoreLifecycleViewModel> T obtainViewModel(Class<T> modelClass) {
        return new ViewModelProvider(this, CoreLifecycleViewModel.FACTORY).get(modelClass);
    }
}
