/*
 * Shared base for the searchable deputy lists. It supplies the search field, the row binding with
 * a call button, and a title read from the "Title" argument. Each subclass implements
 * searchDeputies by posting its own request type to its view model. The first load and every
 * search submit both go through that one method, with the initial load using empty text.
 */
package com.syneren.module.contacts.list;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.image.ImageLoader;
import app.res2.DrawableIds;
import app.res2.IdRes;
import app.res2.LayoutIds;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.collection.asset.helper.EditorActionHelper;
import com.syneren.collection.asset.helper.PhoneHelper;
import com.syneren.collection.lib.ui.list.BasePageListFragment;
import com.syneren.module.contacts.R2;
import com.syneren.module.contacts.bean.Contacts;

public abstract class BaseContactDeputyListFragment extends BasePageListFragment<Contacts> {

    @BindView(R2.id.et_search)
    EditText et_search;

    /**
     * Holds the last title read from the arguments. It stays null when no arguments are set.
     */
    String title;

    @Override
    protected int getRootLayoutId() {
        return LayoutIds.module_contacts_fragment_root_directory_search;
    }

    @Override
    public void initData() {
        // Uses the same path as a submit, with empty search text.
        searchDeputies("");
    }

    @Override
    public void initView() {
        // A submit from the keyboard action re-runs the query with the typed text.
        EditorActionHelper.bindSubmitAction(et_search, new EditorActionHelper.SubmitCallback() {
            @Override
            public void onSubmit(TextView editText, String text) {
                searchDeputies(text);
            }
        });
    }

    /**
     * Implementations post a request built from this text, so the list reloads for the new name.
     */
    public abstract void searchDeputies(String text);

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Calls super first so any base handling still runs before the call-button check.
        super.onItemChildClick(adapter, view, position);
        if (view.getId() == IdRes.btn_call) {
            // Only btn_call is handled here. It dials the phone of the contact at the tapped
            // position.
            PhoneHelper.dial(((Contacts) adapter.getItem(position)).getPhone());
        }
    }

    @Override
    protected String getTitle() {
        // Rereads "Title" on every call. Without arguments it returns the cached value.
        if (getArguments() != null) {
            title = getArguments().getString("Title");
        }
        return title;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.module_contacts_fragment_contact_deputy_list;
    }

    @Override
    public void bindEvents() {

    }

    @Override
    public void bindItem(BaseViewHolder helper, Contacts item) {
        helper.setText(IdRes.tv_name, item.getDeputyName());
        // An empty workplace hides the position line. The text is still set below, so a reused row
        // never keeps an old value.
        if (TextUtils.isEmpty(item.getWorkPlace())) {
            helper.getView(IdRes.tv_position).setVisibility(View.GONE);
        } else {
            helper.getView(IdRes.tv_position).setVisibility(View.VISIBLE);
        }
        helper.setText(IdRes.tv_position, item.getWorkPlace());
        ImageLoader.ImageHelper.loadWithPlaceholder(helper.getView(IdRes.iv_icon), item.getCompressHeaderImg(), DrawableIds.ic_default_head);
        // Registers btn_call as a child click, which routes its taps to onItemChildClick above.
        helper.addOnClickListener(IdRes.btn_call);
    }
}
