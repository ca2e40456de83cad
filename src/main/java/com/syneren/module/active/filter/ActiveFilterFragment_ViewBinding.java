/*
 * Binds and releases the seven TextView fields of ActiveFilterFragment in ButterKnife style: the
 * constructor looks each one up by id in the inflated view and casts it, and unbind clears them so
 * the fragment holds no views after its layout is gone.
 */
package com.syneren.module.active.filter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.active.api.ViewIds;

public class ActiveFilterFragment_ViewBinding implements Unbinder {
    private ActiveFilterFragment target;

    public ActiveFilterFragment_ViewBinding(ActiveFilterFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at once, naming the field, if an id is absent or the view
        // is not a TextView.
        target.tv_title = Utils.findRequiredViewAsType(source, ViewIds.tv_title, "field 'tv_title'", TextView.class);
        target.tv_time_start = Utils.findRequiredViewAsType(source, ViewIds.tv_time_start, "field 'tv_time_start'", TextView.class);
        target.tv_time_end = Utils.findRequiredViewAsType(source, ViewIds.tv_time_end, "field 'tv_time_end'", TextView.class);

        target.tv_region_label = Utils.findRequiredViewAsType(source, ViewIds.tv_region_label, "field 'tv_region_label'", TextView.class);
        target.tv_region = Utils.findRequiredViewAsType(source, ViewIds.tv_region, "field 'tv_region'", TextView.class);
        target.tv_unit = Utils.findRequiredViewAsType(source, ViewIds.tv_unit, "field 'tv_unit'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, ViewIds.tv_type, "field 'tv_type'", TextView.class);
    }

    @Override
    public void unbind() {
        ActiveFilterFragment target = this.target;
        // A second unbind call throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tv_title = null;
        target.tv_time_start = null;
        target.tv_time_end = null;

        target.tv_region_label = null;
        target.tv_region = null;
        target.tv_unit = null;
        target.tv_type = null;
    }
}
