/*
 * Lists contact stations by name. initData posts a default Config to the view model's
 * requestParam, and StationListViewModel sends the whole page request to the station endpoint. Row
 * taps and the toolbar's search item both go through openStation, which calls openContact on the
 * IModuleContactsProvider from ModuleServices. The toolbar title comes from the Title argument set
 * by newInstance.
 */
package com.syneren.module.contacts.station;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.collection.lib.ui.list.BasePageListFragment;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.lib.router.provdier.IModuleContactsProvider;
import com.syneren.module.contacts.bean.ContactsStation;

import app.ui.toolbar.ToolbarConfig;
import api.client.holder.Config;

import app.res2.IdRes;
import app.res2.LayoutIds;
import app.res2.MenuIds;
import app.router2.ModuleServices;
import app.ui.util.ClickUtils;

public class StationListFragment extends BasePageListFragment<ContactsStation> {
    @Autowired(name = "Title")
    String title;

    StationListViewModel viewModel;

    /**
     * Stores the value under the key Title, the same key the Autowired injector reads back into
     * title.
     */
    private static Bundle buildArguments(String deputyName) {
        Bundle args = new Bundle();
        args.putString("Title", deputyName);
        return args;
    }

    public static StationListFragment newInstance(String title) {
        StationListFragment fragment = new StationListFragment();
        fragment.setArguments(buildArguments(title));
        return fragment;
    }

    @Override
    protected <T extends BasePageListViewModel> T getViewModel() {
        // initData reads this field, so getViewModel must have run before it.
        viewModel = obtainViewModel(StationListViewModel.class);
        return (T) viewModel;
    }

    @Override
    public void initData() {
        // A default Config is posted right away, so stations load on open without any user input.
        viewModel.requestParam.postValue(Config.create());
    }

    @Override
    public void initView() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        ContactsStation item = (ContactsStation) adapter.getItem(position);
        // The station name becomes the next screen's title, and its id is passed as stationId.
        openStation(item.getContactStationName(), item.getId());
    }

    @Override
    protected String getTitle() {
        return title;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.module_contacts_fragment_station_list;
    }

    @Override
    public void bindItem(BaseViewHolder helper, ContactsStation item) {
        helper.setText(IdRes.tv_name, item.getContactStationName());
    }

    @Override
    public void bindEvents() {

    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder configBuilder) {
        // The listener below never checks the item id, so any item in menu_search takes the search
        // path.
        configBuilder.setMenuRes(MenuIds.menu_search);
        configBuilder.setMenuItemListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // When ClickUtils.isFastClick reports true, the tap is ignored and nothing opens.
                if (ClickUtils.isFastClick()) {
                    return false;
                }
                // Opens the deputy list titled 搜索 with an empty id, which openStation swaps out
                // before calling the provider.
                openStation("搜索", "");
                // Returning false in both branches tells the Toolbar the click was not consumed.
                return false;
            }
        });
        return configBuilder;
    }


    private void openStation(String title, String stationId) {
        // An empty station id is sent as the all-zero GUID
        if (TextUtils.isEmpty(stationId)) {
            // TextUtils.isEmpty is also true for null, so a null id from a row gets the same
            // replacement as the search menu's "".
            stationId = "00000000-0000-0000-0000-000000000000";
        }
        ModuleServices.getProvider(IModuleContactsProvider.class)
                .openContact(getContext(), title, stationId);
    }
}
