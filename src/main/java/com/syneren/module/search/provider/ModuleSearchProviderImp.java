/*
 * Router-registered implementation of the search module's provider interface. Other modules call
 * openSearch to show the search entry screen inside ContainerActivity.
 */
package com.syneren.module.search.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syneren.collection.lib.ui.ContainerActivity;
import com.syneren.lib.router.provdier.IModuleSearchProvider;
import com.syneren.module.search.main.SearchMainFragment;

@Route(path = "/module_search/provider/main")
public class ModuleSearchProviderImp implements IModuleSearchProvider {


    @Override
    public void openSearch(Context context, String keyword) {
        // The keyword becomes the entry screen's hint and its fallback query. No search is run
        // until the user submits.
        ContainerActivity.startWithArgs(context, SearchMainFragment.class.getCanonicalName(), SearchMainFragment.newInstance(keyword));
    }


    @Override
    public void init(Context context) {

    }
}
