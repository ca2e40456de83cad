/*
 * Binds the status-bar spacer, toolbar, tab layout and view pager from the fragment's inflated
 * view into its fields, and nulls them again on unbind. Each lookup uses a required-view helper
 * that fails, naming the quoted field, when the id is missing or has another view type. unbind
 * works once only: a second call finds target null and throws IllegalStateException.
 */
package com.syneren.module.resumption.assessment;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import app.res.drawable2.ViewIds;

public class NanjingDeputyChartsFragment_ViewBinding implements Unbinder
{
    private NanjingDeputyChartsFragment target;

    public NanjingDeputyChartsFragment_ViewBinding(NanjingDeputyChartsFragment target, View source)
    {
        this.target = target;

        target.view_statusbar =
                Utils.findRequiredView(source, ViewIds.view_statusbar, "field 'view_statusbar'");
        target.toolbar_custom = Utils.findRequiredViewAsType(source, ViewIds.toolbar_custom,
                "field 'toolbar_custom'", Toolbar.class);
        target.tab_layout = Utils.findRequiredViewAsType(source, ViewIds.tab_layout, "field 'tab_layout'",
                SlidingTabLayout.class);
        target.view_pager =
                Utils.findRequiredViewAsType(source, ViewIds.view_pager, "field 'view_pager'", ViewPager.class);
    }

    @Override
    public void unbind()
    {
        NanjingDeputyChartsFragment target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that any repeated unbind hits the guard above.
        this.target = null;

        target.view_statusbar = null;
        target.toolbar_custom = null;
        target.tab_layout = null;
        target.view_pager = null;
    }
}
