/*
 * Binds the tab layout and view pager of a DeputyHomeFragment from its root view when the binding
 * is constructed, and clears both fields again on unbind.
 */
package com.syneren.module.deputy.home;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import app.deputy.api.ResourceIds;

public class DeputyHomeFragment_ViewBinding implements Unbinder {

    private DeputyHomeFragment target;


    public DeputyHomeFragment_ViewBinding(DeputyHomeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view with that ID is missing or has another type,
        // and names the field in the message.
        target.tab_layout = Utils.findRequiredViewAsType(source, ResourceIds.tab_layout, "field 'tab_layout'", SlidingTabLayout.class);
        target.view_pager = Utils.findRequiredViewAsType(source, ResourceIds.view_pager, "field 'view_pager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        DeputyHomeFragment target = this.target;
        // A second unbind throws IllegalStateException, because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.tab_layout = null;
        target.view_pager = null;
    }
}
