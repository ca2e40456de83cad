/*
 * Attaches the pager and its previous/next navigation view from a source layout to a
 * SelfEvaluateViewPagerFragment. unbind detaches them by setting both fields to null, and throws
 * IllegalStateException if called a second time.
 */
package com.syneren.module.resumption.evaluate;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syneren.collection.asset.ui.pagenavi.PreviousNextNavigationView;

import app.res.drawable2.ViewIds;

public class SelfEvaluateViewPagerFragment_ViewBinding implements Unbinder {
    private SelfEvaluateViewPagerFragment target;

    public SelfEvaluateViewPagerFragment_ViewBinding(SelfEvaluateViewPagerFragment target, View source) {
        this.target = target;

        // Each lookup requires the id to exist with the given type, so the shared pager layout
        // must contain both views.
        target.view_pager = Utils.findRequiredViewAsType(source, ViewIds.view_pager, "field 'view_pager'", ViewPager.class);
        target.page_navigation = Utils.findRequiredViewAsType(source, ViewIds.page_navigation, "field 'page_navigation'", PreviousNextNavigationView.class);
    }

    @Override
    public void unbind() {
        SelfEvaluateViewPagerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.view_pager = null;
        target.page_navigation = null;
    }
}
