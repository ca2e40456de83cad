/*
 * Routed provider at "/module_notes/provider/main" that gives other modules the notes list screen
 * through the IModuleNotesProvider interface.
 */
package com.syneren.module.notes.provider;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syneren.lib.router.provdier.IModuleNotesProvider;
import com.syneren.module.notes.list.WorkNotesListFragment;

@SuppressWarnings("ALL")
@Route(path = "/module_notes/provider/main")
public class ModuleNotesProviderImp implements IModuleNotesProvider {
    @Override
    public Fragment getNotesFragment(String name) {
        // The given name becomes the list's "Title" argument.
        return WorkNotesListFragment.newInstance(name);
    }

    @Override
    public void init(Context context) {
    }
}
