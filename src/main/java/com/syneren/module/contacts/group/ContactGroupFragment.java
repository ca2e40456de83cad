/*
 * Screen listing contact groups. initView creates the view model and the adapter, bindEvents
 * pushes every list the view model publishes into the adapter, and initData starts the load. Both
 * later steps use the fields that initView sets, so they rely on it running first. A tap on a
 * category opens CategoryDeputyListFragment, and the toolbar search item opens the region-based
 * list. Both are hosted in ContainerActivity and are passed this screen's appFuncType.
 */
package com.syneren.module.contacts.group;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.util.ClickUtils;
import app.res2.LayoutIds;
import app.res2.MenuIds;
import app.ui.toolbar.ToolbarConfig;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.collection.lib.ui.ContainerActivity;
import com.syneren.module.contacts.R2;
import com.syneren.module.contacts.bean.ContactsGroup;
import com.syneren.module.contacts.bean.DeputyCategory;
import com.syneren.module.contacts.list.CategoryDeputyListFragment;
import com.syneren.module.contacts.list.ContactDeputyByRegionListFragment;

import java.util.ArrayList;
import java.util.List;

public class ContactGroupFragment extends BaseFragment {

    /**
     * Filled from the "Title" argument. A null value makes getTitle fall back to its built-in
     * default.
     */
    @Autowired(name = "Title")
    String title;
    /**
     * Forwarded to both list screens this fragment opens.
     */
    @Autowired(name = "AppFuncType")
    int appFuncType;

    @BindView(R2.id.recycler_view)
    RecyclerView recycler_view;

    ContactGroupViewModel viewModel;
    ContactGroupAdapter adapter;

    @Override
    public void initView() {
        viewModel = obtainViewModel(ContactGroupViewModel.class);

        // Starts empty. Rows appear only once contactGroups delivers a list.
        adapter = new ContactGroupAdapter(new ArrayList<>());
        // Category taps from any group row end in openCategoryList.
        adapter.setItemClickListener(new ContactGroupAdapter.OnCategoryClickListener() {
            @Override
            public void onCategoryClick(DeputyCategory category) {
                openCategoryList(category);
            }
        });
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler_view.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.module_contacts_fragment_contact_group;
    }

    @Override
    protected String getTitle() {
        return title != null ? title : "代表名录";
    }

    /**
     * Arguments go through buildArguments, so the keys match the ones read back into title and
     * appFuncType.
     */
    public static ContactGroupFragment newInstance(String title, int appFuncType) {
        ContactGroupFragment fragment = new ContactGroupFragment();
        fragment.setArguments(buildArguments(title, appFuncType));
        return fragment;
    }

    public static Bundle buildArguments(String title, int appFuncType) {
        Bundle bundle = new Bundle();
        bundle.putString("Title", title);
        bundle.putInt("AppFuncType", appFuncType);
        return bundle;
    }

    @Override
    public void bindEvents() {
        // The observer is tied to this fragment's lifecycle. Each delivered list replaces the
        // adapter's data outright, and the status layout then shows its view.
        viewModel.contactGroups.observe(this, new Observer<List<ContactsGroup>>() {
            @Override
            public void onChanged(List<ContactsGroup> list) {
                adapter.setNewData(list);
                statusLayout.showView();
            }
        });
    }

    @Override
    public void initData() {
        viewModel.loadContactGroups();
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder configBuilder) {
        configBuilder.setMenuRes(MenuIds.menu_search);
        configBuilder.setMenuItemListener(new Toolbar.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Rapid repeat taps are ignored. Both branches return false, so the click is never
                // reported as consumed.
                if (ClickUtils.isFastClick()) return false;
                openRegionList();
                return false;
            }
        });
        return configBuilder;
    }

    private void openRegionList() {
        // The region list gets this screen's title as its own title, plus the same appFuncType.
        ContainerActivity.startWithArgs(getContext(), ContactDeputyByRegionListFragment.class.getCanonicalName(),
                ContactDeputyByRegionListFragment.buildArguments(title, appFuncType));
    }

    private void openCategoryList(DeputyCategory item) {
        // The category's name becomes the next screen's title. Its id and type select which
        // deputies are listed.
        ContainerActivity.startWithArgs(getContext(), CategoryDeputyListFragment.class.getCanonicalName(),
                CategoryDeputyListFragment.buildArguments(item.name, item.id, item.categoryType, appFuncType));
    }
}
