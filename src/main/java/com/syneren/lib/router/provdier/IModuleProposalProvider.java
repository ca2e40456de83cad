/*
 * Declares the ARouter provider for the proposal module. It has Fragment factories selected by an
 * int type or for the home view, and calls that open its list, edit, detail and approval screens
 * from a Context.
 */
package com.syneren.lib.router.provdier;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
* 提议模块。
 */
public interface IModuleProposalProvider extends IProvider {

    Fragment getProposalTabFragment(int type);

    Fragment getProposalFragmentByType(int type);

    Fragment getProposalFragment(int type);

    void openProposalList(Context context, String title);

    void openProposalEdit(Context context, String id, String title, String mode);

    void openProposalDetail(Context context, String id);

    void openProposalApproval(Context context, String id);

    Fragment getProposalHomeFragment();
}
