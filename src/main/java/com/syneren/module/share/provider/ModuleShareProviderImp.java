/*
 * Router-registered implementation of the share module's provider interface. Its init does
 * nothing.
 */
package com.syneren.module.share.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syneren.lib.router.provdier.IModuleShareProvider;

@Route(path = "/module_share/provider/main")
public class ModuleShareProviderImp implements IModuleShareProvider {


    @Override
    public void init(Context context) {

    }
}
