/*
 * Shows the contact groups of a DoubleConnectWork as one flat, refreshable list. The list runs: a
 * first header, the meContactList entries and a divider, a second header, then the contactMeList
 * entries. initView obtains the view model, which bindEvents and initData both use. initData
 * builds the list, the adapter, click handling and pull-to-refresh, then starts the first load.
 * Each load result reaches the workData observer, which rebuilds the whole list and finishes the
 * refresh. Tapping a child row opens the contact list through the contacts module provider.
 */
package com.syneren.module.contacts.connect;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.lib.router.provdier.IModuleContactsProvider;
import com.syneren.module.contacts.bean.DoubleConnectWork;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.res2.IdRes;
import app.res2.LayoutIds;
import app.router2.ModuleServices;
import app.ui.decoration.DividerDecoration;
import app.ui.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class DoubleConnectWorkFragment extends BaseFragment {

    /**
     * Attaches the Title argument so that routed injection and getTitle find it.
     */
    public static DoubleConnectWorkFragment newInstance(String title) {
        DoubleConnectWorkFragment fragment = new DoubleConnectWorkFragment();
        fragment.setArguments(buildArguments(title));
        return fragment;
    }

    /**
     * Obtained in initView. bindEvents and initData both dereference it, so initView must run
     * before either of them.
     */
    DoubleConnectWorkViewModel viewModel;

    /**
     * Set by DoubleConnectWorkFragment_ViewBinding from the layout and set back to null on unbind.
     */
    @BindView(IdRes.smart_refresh_layout_view)
    SmartRefreshLayout smart_refresh_layout_view;

    @BindView(IdRes.recycler_view)
    RecyclerView recyclerView;

    @Override
    public void initView() {
        viewModel = obtainViewModel(DoubleConnectWorkViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.module_contacts_fragment_conect_work;
    }

    @Autowired(name = "Title")
    String title;

    @Override
    protected String getTitle() {
        return title;
    }

    private static Bundle buildArguments(String title) {
        Bundle args = new Bundle();
        args.putString("Title", title);
        return args;
    }

    @Override
    public void bindEvents() {
        // Each emission rebuilds the entire list, so a refresh replaces the rows rather than
        // appending to them.
        viewModel.workData.observe(this, new Observer<DoubleConnectWork>() {
            @Override
            public void onChanged(DoubleConnectWork data) {
                // Runs before any null check, so it also runs for the null value the view model
                // posts on error.
                statusLayout.showView();

                List<MultiItemEntity> result = new ArrayList<>();

                // Both headers are added even when data is null, so a failed load shows two
                // headers and no entries.
                result.add(DoubleConnectWork.DoubleConnectWorkParentItem.getMyConnect());

                if (data != null) {
                    List<DoubleConnectWork.DoubleConnectWorkItem> list = data.meContactList;
                    if (null != list && !list.isEmpty()) {
                        for (DoubleConnectWork.DoubleConnectWorkItem item : data.meContactList) {
                            // Tags each entry with 1, so a tap passes contact type 1 to
                            // openContact; the second group's entries get 2.
                            item.type = 1;
                        }

                        result.addAll(data.meContactList);
                        // The divider is added only when the first group has entries. For example,
                        // two meContactList items give header, item, item, divider, header.
                        result.add(new DoubleConnectWorkListAdapter.LineEntity());
                    }
                }

                result.add(DoubleConnectWork.DoubleConnectWorkParentItem.getConnectMy());

                if (data != null) {
                    List<DoubleConnectWork.DoubleConnectWorkItem> list = data.contactMeList;
                    if (null != list && !list.isEmpty()) {
                        for (DoubleConnectWork.DoubleConnectWorkItem item : data.contactMeList) {
                            item.type = 2;
                        }
                        result.addAll(data.contactMeList);
                    }
                }

                // If an emission arrives before initData creates the adapter, it is dropped and
                // the refresh indicator is not finished.
                if (adapter != null) {
                    adapter.setNewData(result);
                    smart_refresh_layout_view.finishRefresh(true);
                }
            }
        });
    }

    /**
     * Created in initData and null until then, which the workData observer checks.
     */
    DoubleConnectWorkListAdapter adapter;

    @Override
    public void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerDecoration itemTypeDecoration = new DividerDecoration();
        // The decoration draws no line on the divider rows, nor on the header that follows one.
        itemTypeDecoration.setHeaderTypes(new int[]{DoubleConnectWorkListAdapter.LINE_VIEW});
        recyclerView.addItemDecoration(itemTypeDecoration);

        adapter = new DoubleConnectWorkListAdapter();
        recyclerView.setAdapter(adapter);
        ClickUtils.setDebouncedItemClick(adapter, (adapter1, view, position) -> {
            // Only CONNECT_VIEW rows react; header and divider rows are ignored.
            if (adapter1.getItemViewType(position) == DoubleConnectWorkListAdapter.CONNECT_VIEW) {
                DoubleConnectWork.DoubleConnectWorkItem item = (DoubleConnectWork.DoubleConnectWorkItem) adapter1.getItem(position);
                openContact(item.title, item.id, item.type);
            }
        });
        smart_refresh_layout_view.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadConnectWork();
            }
        });
        // Only pull-to-refresh is used, since loadConnectWork fetches the whole list in one call.
        smart_refresh_layout_view.setEnableAutoLoadMore(false);
        smart_refresh_layout_view.setEnableLoadMore(false);

        // The initial load; its result arrives through the workData observer registered in
        // bindEvents.
        loadConnectWork();
    }

    private void loadConnectWork() {
        viewModel.loadConnectWork();
    }

    /**
     * 打开互联人员列表页面
     */
    private void openContact(String title, String contactTypeID, int contactType) {
        String _contactTypeID;
        // A null or empty ID is replaced by a fixed constant, so the provider never receives an
        // empty ID.
        if (TextUtils.isEmpty(contactTypeID)) {
            _contactTypeID = "00000000-0000-0000-0000-000000000000";
        } else {
            _contactTypeID = contactTypeID;
        }

        // For rows from the two lists, contactType is the 1 or 2 assigned in bindEvents, which
        // tells which group the tapped row came from.
        ModuleServices.getProvider(IModuleContactsProvider.class).openContactWithType(getContext(), title, _contactTypeID, contactType);
    }
}
