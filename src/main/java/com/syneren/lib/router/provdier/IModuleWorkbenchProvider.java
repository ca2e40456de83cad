/*
 * Declares the ARouter provider that supplies the workbench Fragment.
 */
package com.syneren.lib.router.provdier;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IModuleWorkbenchProvider extends IProvider {

    Fragment getWorkbenchFragment();
}
