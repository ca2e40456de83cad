/*
 * Binds the add button on top of the parent binding: the constructor looks up fbtn_add in the
 * source view and fails if it is missing or of another type, and unbind nulls it before the parent
 * unbinds.
 */
package com.syneren.module.active.list;

import android.view.View;

import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.active.api.ViewIds;

public class ActiveListWithAddFragment_ViewBinding extends ActiveListWithFilterFragment_ViewBinding{
    private ActiveListWithAddFragment target;

    public ActiveListWithAddFragment_ViewBinding(ActiveListWithAddFragment target,
                                                 View source) {
        super(target, source);
        this.target = target;
        target.fbtn_add = Utils.findRequiredViewAsType(source,
                ViewIds.fbtn_add, "field 'fbtn_add'",
                FloatingActionButton.class);
    }

    @Override
    public void unbind() {
        ActiveListWithAddFragment target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.fbtn_add = null;
        super.unbind();
    }
}
