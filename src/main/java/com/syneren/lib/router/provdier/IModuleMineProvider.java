/*
 * Declares the ARouter provider that returns Fragments for the personal module's main, detail,
 * order and settings views.
 */
package com.syneren.lib.router.provdier;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IModuleMineProvider extends IProvider {

    Fragment getMineFragment();

    Fragment getMineDetailFragment(String moduleId);

    Fragment getMineOrderFragment();

    Fragment getMineSettingsFragment();
}
