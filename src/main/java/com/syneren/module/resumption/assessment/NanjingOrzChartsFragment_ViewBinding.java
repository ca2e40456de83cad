/*
 * Binds the status-bar spacer and toolbar from the fragment's inflated view into its fields, and
 * nulls them on unbind. Each lookup fails, naming the quoted field, when the id is missing or has
 * another type. A second unbind throws IllegalStateException.
 */
package com.syneren.module.resumption.assessment;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.drawable2.ViewIds;

public class NanjingOrzChartsFragment_ViewBinding implements Unbinder
{
    private NanjingOrzChartsFragment target;

    public NanjingOrzChartsFragment_ViewBinding(NanjingOrzChartsFragment target, View source)
    {
        this.target = target;

        target.view_statusbar =
                Utils.findRequiredView(source, ViewIds.view_statusbar, "field 'view_statusbar'");
        target.toolbar_custom = Utils.findRequiredViewAsType(source, ViewIds.toolbar_custom,
                "field 'toolbar_custom'", Toolbar.class);
    }

    @Override
    public void unbind()
    {
        NanjingOrzChartsFragment target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that a repeated unbind hits the guard above.
        this.target = null;

        target.view_statusbar = null;
        target.toolbar_custom = null;
    }
}
