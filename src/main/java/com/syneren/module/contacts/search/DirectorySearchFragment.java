/*
 * Shows paged deputy search results. The list stays idle until the user submits a non-empty
 * keyword, which is posted as a KeywordRequest to the view model's requestParam.
 * DirectorySearchViewModel sends that keyword to the search endpoint. Each row shows name,
 * workplace and head image, and tapping its contact view passes the row's Deputy to
 * DeputyHelper.showDeputyActions.
 */
package com.syneren.module.contacts.search;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.asset.bean.Deputy;
import com.syneren.collection.asset.helper.DeputyHelper;
import com.syneren.collection.asset.helper.EditorActionHelper;
import com.syneren.collection.lib.ui.list.BasePageListFragment;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.contacts.R2;
import com.syneren.module.contacts.bean.request.KeywordRequest;

import app.ui.image.ImageLoader;
import app.res2.DrawableIds;
import app.res2.IdRes;
import app.res2.LayoutIds;

public class DirectorySearchFragment extends BasePageListFragment<Deputy> {

    /**
     * The generated injector fills this from the Title argument. It stays null when that key is
     * absent, and getTitle then falls back to 搜索.
     */
    @Autowired(name = "Title")
    String title;

    @BindView(R2.id.et_search)
    EditText et_search;

    DirectorySearchViewModel viewModel;

    private void postKeyword(String keyword) {
        viewModel.requestParam.postValue(new KeywordRequest(keyword));
    }

    @Override
    protected <T extends BasePageListViewModel> T getViewModel() {
        // The instance is kept in the field as well as returned, because postKeyword later reaches
        // requestParam through it.
        viewModel = obtainViewModel(DirectorySearchViewModel.class);
        return (T) viewModel;
    }

    @Override
    protected int getRootLayoutId() {
        return LayoutIds.module_contacts_fragment_root_directory_search;
    }

    @Override
    public void initData() {
        // No request is posted here, so nothing loads until a keyword is submitted.
        statusLayout.showView();
    }

    @Override
    public void initView() {
        EditorActionHelper.bindSubmitAction(et_search, new EditorActionHelper.SubmitCallback() {
            @Override
            public void onSubmit(TextView v, String inputText) {
                // TextUtils.isEmpty drops null and "" input. A string of spaces such as "  " still
                // passes and is sent.
                if (!TextUtils.isEmpty(inputText)) {
                    postKeyword(inputText);
                }
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        // Only tv_contact is registered for child clicks in bindItem, so this runs for that view.
        // The Deputy is looked up by adapter position.
        openDeputyDetail((Deputy) adapter.getItem(position));
    }

    @Override
    protected String getTitle() {
        return title == null ? "搜索" : title;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.module_contacts_directory_item_deputy;
    }

    @Override
    public void bindItem(BaseViewHolder helper, Deputy item) {
        helper.setText(IdRes.tv_name, item.getDeputyName());
        helper.setText(IdRes.tv_work, item.getWorkPlace());
        // Loads the compressed header image, with ic_default_head as the placeholder.
        ImageLoader.ImageHelper.loadWithPlaceholder((ImageView) helper.getView(IdRes.iv_head), item.getCompressHeaderImg(), DrawableIds.ic_default_head);
        helper.addOnClickListener(IdRes.tv_contact);
    }

    @Override
    public void bindEvents() {

    }

    private void openDeputyDetail(Deputy deputy) {
        DeputyHelper.showDeputyActions(getContext(), deputy);
    }
}
