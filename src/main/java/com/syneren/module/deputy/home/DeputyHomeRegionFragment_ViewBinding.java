/*
 * Binds the tab layout and view pager of a DeputyHomeRegionFragment from its root view when the
 * binding is constructed, and sets both fields to null on unbind.
 */
package com.syneren.module.deputy.home;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import app.deputy.api.ResourceIds;

public class DeputyHomeRegionFragment_ViewBinding implements Unbinder {

    private DeputyHomeRegionFragment target;


    public DeputyHomeRegionFragment_ViewBinding(DeputyHomeRegionFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the ID is absent or the view has another type, and
        // quotes the field name in the message.
        target.tab_layout = Utils.findRequiredViewAsType(source, ResourceIds.tab_layout, "field 'tab_layout'", SlidingTabLayout.class);
        target.view_pager = Utils.findRequiredViewAsType(source, ResourceIds.view_pager, "field 'view_pager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        DeputyHomeRegionFragment target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.tab_layout = null;
        target.view_pager = null;
    }
}
