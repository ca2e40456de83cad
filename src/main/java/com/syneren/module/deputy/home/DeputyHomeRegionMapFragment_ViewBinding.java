/*
 * Binds the background image, the map image and the region grid of a DeputyHomeRegionMapFragment
 * from its root view when the binding is constructed, and sets all three fields to null on unbind.
 */
package com.syneren.module.deputy.home;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.deputy.api.ResourceIds;

public class DeputyHomeRegionMapFragment_ViewBinding implements Unbinder {

    private DeputyHomeRegionMapFragment target;


    public DeputyHomeRegionMapFragment_ViewBinding(DeputyHomeRegionMapFragment target, View source) {
        this.target = target;

        // Each lookup throws if the ID is missing or the view is not of the requested type, and
        // names the field in the message.
        target.iv_bg = Utils.findRequiredViewAsType(source, ResourceIds.iv_bg, "field 'iv_bg'", ImageView.class);
        target.iv_map = Utils.findRequiredViewAsType(source, ResourceIds.iv_map, "field 'iv_map'", ImageView.class);
        target.rv = Utils.findRequiredViewAsType(source, ResourceIds.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DeputyHomeRegionMapFragment target = this.target;
        // Unbinding twice throws, because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.iv_bg = null;
        target.iv_map = null;
        target.rv = null;
    }
}
