/*
 * Shows a paged list of deputies for one favorite contact group. The title, group ID and contact
 * type arrive as route arguments built by buildArguments. initData turns the group ID and contact
 * type into a ConnectionWorkDeputyRequest and posts it to the view model's requestParam.
 * ConnectWorkDeputyViewModel.fetchPage sends a page request's data to the favorite contact list
 * call. Each row shows a name, a workplace and an avatar. Tapping a row's contact button hands
 * that deputy to DeputyHelper.showDeputyActions.
 */
package com.syneren.module.contacts.connect;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.asset.bean.Deputy;
import com.syneren.collection.asset.helper.DeputyHelper;
import com.syneren.collection.lib.ui.list.BasePageListFragment;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.contacts.bean.request.ConnectionWorkDeputyRequest;

import app.res2.DrawableIds;
import app.res2.IdRes;
import app.res2.LayoutIds;
import app.ui.image.ImageLoader;

public class ConnectWorkDeputyFragment extends BasePageListFragment<Deputy> {


    /**
     * Assigned only in getViewModel. initData dereferences it, so initData fails with a
     * NullPointerException if it runs before getViewModel.
     */
    ConnectWorkDeputyViewModel viewModel;

    /**
     * Filled from the Title argument by the Autowired injector class and returned by getTitle.
     */
    @Autowired(name = "Title")
    String title;

    @Autowired(name = "GroupID")
    String groupID;

    /**
     * Stays 0 when the bundle has no ContactType entry.
     */
    @Autowired(name = "ContactType")
    int contactType;

    @Override
    protected <T extends BasePageListViewModel> T getViewModel() {
        viewModel = obtainViewModel(ConnectWorkDeputyViewModel.class);
        return (T) viewModel;
    }

    @Override
    public void initData() {
        ConnectionWorkDeputyRequest request = new ConnectionWorkDeputyRequest();
        request.imContactType = contactType;
        request.imFavoriteContactGroupID = groupID;
        // postValue hands the request to the main thread asynchronously, so observers see it after
        // this method returns.
        viewModel.requestParam.postValue(request);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        // The only child click registered in bindItem is tv_contact. The deputy is looked up by
        // the clicked adapter position.
        openDeputy((Deputy) adapter.getItem(position));
    }

    @Override
    protected String getTitle() {
        return title;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.module_contacts_directory_item_deputy;
    }

    public static Bundle buildArguments(String title, String groupID, int contactType) {
        Bundle args = new Bundle();
        args.putString("Title", title);
        args.putString("GroupID", groupID);
        args.putInt("ContactType", contactType);
        return args;
    }

    @Override
    public void bindItem(BaseViewHolder helper, Deputy item) {
        helper.setText(IdRes.tv_name, item.getDeputyName());
        helper.setText(IdRes.tv_work, item.getWorkPlace());
        // Loads the compressed header image into the avatar view, with the default head drawable
        // as the placeholder.
        ImageLoader.ImageHelper.loadWithPlaceholder((ImageView) helper.getView(IdRes.iv_head),
                item.getCompressHeaderImg(),
                DrawableIds.ic_default_head);
        // Registers the contact button for child clicks, which leads to onItemChildClick.
        helper.addOnClickListener(IdRes.tv_contact);
    }

    private void openDeputy(Deputy deputy) {
        DeputyHelper.showDeputyActions(getContext(), deputy);
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvents() {

    }
}
