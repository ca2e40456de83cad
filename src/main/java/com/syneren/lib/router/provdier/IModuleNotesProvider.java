/*
 * Declares the ARouter provider that supplies the notes Fragment for a given id.
 */
package com.syneren.lib.router.provdier;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IModuleNotesProvider extends IProvider {

    Fragment getNotesFragment(String id);
}
