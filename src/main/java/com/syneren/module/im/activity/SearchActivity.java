/*
 * Builds a search screen whose tabs come from the server. onRetry fetches the tab list and creates
 * one SearchListFragment and one tab entry per item; setupTabs then wires the tab bar and shows
 * the first tab. The fragments and tabItems lists are index-aligned, so fragments.get(i) belongs
 * to tab i. Switching tabs hides every fragment already added, then shows or adds the chosen one,
 * so each fragment is added at most once and keeps its state while hidden. The status manager
 * shows content, empty or error depending on the request outcome.
 */
package com.syneren.module.im.activity;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.syneren.module.im.bean.SearchTabsBean;
import com.syneren.module.im.common.activity.ToolbarActivity;
import com.syneren.module.im.fragment.SearchListFragment;

import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;

import app.data.model.TabItem;
import app.res.drawable.ImApi;
import app.res.drawable.LayoutIds;
import app.res.drawable.ViewIds;
import app.util.request.RequestHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchActivity extends ToolbarActivity {

    @BindView(ViewIds.bottom_navigation)
    CommonTabLayout bottom_navigation;

    private List<SearchListFragment> fragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> tabItems = new ArrayList<>();
    /**
     * Records which fragments have been added to the manager. Entries are only ever set to true,
     * so a missing entry means not yet added, and true means added, whether shown or hidden.
     */
    private HashMap<SearchListFragment, Boolean> fragmentVisible = new HashMap<>();

    /**
     * Hides every added fragment, one transaction each; fragments never added have no entry and
     * are skipped.
     */
    private void hideFragments() {
        for (SearchListFragment fragment : fragments) {
            Boolean visible = fragmentVisible.get(fragment);
            if (fragment != null && visible != null && visible) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.hide(fragment);
                // Commits even after the activity state has been saved instead of throwing, at the
                // cost that the change may not survive a restore.
                transaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Requires tabItems and fragments to be filled first, and is only reached with at least one
     * tab, since selectTab(0) indexes the list.
     */
    private void setupTabs() {
        bottom_navigation.setTabData(tabItems);
        bottom_navigation.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                selectTab(i);
            }

            @Override
            public void onTabReselect(int i) {

            }
        });

        // Shows the first fragment directly; setCurrentTab keeps the bar's highlight in step with
        // it.
        selectTab(0);
        bottom_navigation.setCurrentTab(0);
    }

    @Override
    protected int getStatusLayoutId() {
        return LayoutIds.module_im_activity_search;
    }

    @Override
    protected void onRetry() {
        RequestHelper.subscribe(ApiProvider.createService(ImApi.class).getSingleSearchTabs(),
                new SimpleCallback<List<SearchTabsBean>>() {
                    @Override
                    public void onSuccess(List<SearchTabsBean> data, String msg) {
                        // A null or empty list shows the empty view, and no tabs or fragments are
                        // set up.
                        if (data != null && data.size() > 0) {
                            for (SearchTabsBean bean : data) {
                                // Fragment i and tab entry i are built from the same bean, which
                                // keeps the two lists aligned.
                                fragments.add(SearchListFragment.newInstance(bean.getTabType()));
                                tabItems.add(new TabItem(bean.getTitle(), 0, 0));
                            }
                            setupTabs();

                            statusManager.showContent();
                        } else {
                            statusManager.showEmpty();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        statusManager.showError();
                    }
                });
    }

    @Override
    protected void initViews() {
        setToolbarTitle("搜索");

        // The first load takes the same path as a retry from the error view.
        onRetry();
    }

    /**
     * Example with two tabs: selecting 0 adds A; selecting 1 hides A and adds B; selecting 0 again
     * hides A and B, then shows A without adding it a second time.
     */
    private void selectTab(int position) {
        hideFragments();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // position comes from the tab bar, whose entries match fragments one to one.
        SearchListFragment fragment = fragments.get(position);

        Boolean visible = fragmentVisible.get(fragment);
        if (visible != null && visible) {
            transaction.show(fragment);
            transaction.commitAllowingStateLoss();
        } else {
            fragmentVisible.put(fragment, true);
            transaction.add(ViewIds.fragment_content, fragment);
            transaction.commitAllowingStateLoss();
        }
    }
}
