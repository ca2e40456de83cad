package com.syneren.module.workbench.provider;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syneren.lib.router.provdier.IModuleWorkbenchProvider;
import com.syneren.module.workbench.WorkbenchFragment;

/**
 * Registered with ARouter under this path, so the tab factory reaches the workbench through the
 * interface without a compile-time dependency.
 */
@Route(path = "/module_workbench/provider/main")
public class ModuleWorkbenchProviderImp implements IModuleWorkbenchProvider {

    /**
     * Nothing to set up when ARouter creates the provider.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public Fragment getWorkbenchFragment() {
        // Returns a new fragment on each call, never a shared instance.
        return new WorkbenchFragment();
    }
}
