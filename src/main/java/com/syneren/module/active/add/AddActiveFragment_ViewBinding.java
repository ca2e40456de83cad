/*
 * Binds an AddActiveFragment's form_view to the FormView found under the given root view. Calling
 * unbind clears that field so the fragment no longer holds the view.
 */
package com.syneren.module.active.add;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.active.api.ViewIds;

import com.syneren.lib.form.FormView;

public class AddActiveFragment_ViewBinding implements Unbinder {
    private AddActiveFragment target;

    public AddActiveFragment_ViewBinding(AddActiveFragment target, View source) {
        this.target = target;

        // Throws if the root has no view with this id or that view is not a FormView.
        target.form_view = Utils.findRequiredViewAsType(source, ViewIds.form_view, "field 'form_view'", FormView.class);
    }

    @Override
    public void unbind() {
        AddActiveFragment target = this.target;
        // The first unbind nulls target, so a second call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.form_view = null;
    }
}
