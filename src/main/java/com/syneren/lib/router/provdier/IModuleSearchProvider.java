/*
 * Declares the ARouter provider that opens the search screen for an id.
 */
package com.syneren.lib.router.provdier;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IModuleSearchProvider extends IProvider {

    void openSearch(Context context, String id);
}
