/*
 * Hosts a contacts screen that uses the login permissions to choose which child list to show for a
 * function type. The title and function type arrive as arguments, set by newInstance or read back
 * through ARouter injection. initData looks up the ContactPermission for that function type and
 * places either the grouped view or the by-region deputy list into the fl_contacts container. The
 * fragment configures its own toolbar with type NULL, leaving the child to supply the screen's
 * content.
 */
package com.syneren.module.contacts.contacts;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.syneren.asset.bean.cache.LoginCache;
import com.syneren.asset.bean.permissions.ContactPermission;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.lib.core.ui.fragment.template.TemplateFragment;
import com.syneren.module.contacts.group.ContactGroupFragment;
import com.syneren.module.contacts.list.ContactDeputyByRegionListFragment;

import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;
import app.res2.IdRes;
import app.res2.LayoutIds;

public class ContactsFragment extends BaseFragment {


	@Autowired(name = "Title")
	String title;

	@Autowired(name = "AppFuncType")
	int funcType;

	private static Bundle createArguments(String title, int funcType) {
		Bundle bundle = new Bundle();
		bundle.putString("Title", title);
		bundle.putInt("AppFuncType", funcType);
		return bundle;
	}

	public static ContactsFragment newInstance(String title, int funcType) {
		ContactsFragment fragment = new ContactsFragment();
		fragment.setArguments(createArguments(title, funcType));
		return fragment;
	}

	@Override
	protected boolean shouldLoadData() {
		return false;
	}

	@Override
	public void initData() {
		statusLayout.showView();
		Bundle bundle = new Bundle();
		bundle.putString("Title", title);
		bundle.putInt("AppFuncType", funcType);

		TemplateFragment fragment = null;
		// The group view is chosen only when a ContactPermission exists for this function type and
		// its isCurrentLevel flag is set; a missing permission falls through to the region list.
		ContactPermission contactPermission = LoginCache.getPermissions().getPermissionByFuncType(funcType, ContactPermission.class);
		if (contactPermission != null && contactPermission.isCurrentLevel) {
			fragment = ContactGroupFragment.newInstance(title, funcType);
		} else {
			fragment = ContactDeputyByRegionListFragment.newInstance(title, funcType);
		}

		if (fragment == null) {
			return;
		}
		// The child takes over this fragment's back-enabled setting.
		fragment.setBackEnabled(isBackEnabled());
		FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
		transaction.replace(IdRes.fl_contacts, fragment);
		// commitAllowingStateLoss lets the swap go ahead even after the host's state has been
		// saved, at the cost of the change not being restored with that state.
		transaction.commitAllowingStateLoss();
	}

	@Override
	public void initView() {
		ContactsViewModel viewModel = obtainViewModel(ContactsViewModel.class);
	}

	@Override
	public void bindEvents() {
	}

	@Override
	protected int getLayoutId() {
		return LayoutIds.module_contacts_fragment_contacts;
	}

	@Override
	protected String getTitle() {
		return null;
	}

	@Override
	protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
		builder.setType(ToolbarType.NULL);
		return builder;
	}
}
