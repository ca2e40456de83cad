/*
 * ButterKnife binder: the constructor finds the required RecyclerView by ID in the root view and
 * assigns it to the fragment, and unbind clears that field.
 */
package com.syneren.module.active.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.active.api.ViewIds;

public class ActiveListWithFilterFragment_ViewBinding implements Unbinder {
    private ActiveListWithFilterFragment target;

    public ActiveListWithFilterFragment_ViewBinding(ActiveListWithFilterFragment target, View source) {
        this.target = target;

        target.recycle_view_region = Utils.findRequiredViewAsType(source, ViewIds.recycle_view_region, "field 'recycle_view_region'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ActiveListWithFilterFragment target = this.target;
        // A second unbind throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycle_view_region = null;
    }
}
