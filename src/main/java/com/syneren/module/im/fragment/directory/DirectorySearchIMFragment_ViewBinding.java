/*
 * Binds the fragment's search EditText from the inflated view and clears it again on unbind. The
 * constructor throws if the view is absent, and a second unbind throws IllegalStateException.
 */
package com.syneren.module.im.fragment.directory;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.drawable.ViewIds;

public class DirectorySearchIMFragment_ViewBinding implements Unbinder {

    private DirectorySearchIMFragment target;

    public DirectorySearchIMFragment_ViewBinding(DirectorySearchIMFragment target, View source) {
        this.target = target;

        target.etSearch = Utils.findRequiredViewAsType(source, ViewIds.et_search, "field 'etSearch'", EditText.class);
    }

    @Override
    public void unbind() {
        DirectorySearchIMFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
    }
}
