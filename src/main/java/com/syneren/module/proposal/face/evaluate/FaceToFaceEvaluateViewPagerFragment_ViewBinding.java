/*
 * Butter Knife binding for FaceToFaceEvaluateViewPagerFragment that assigns the pager and the
 * previous/next navigation view from the inflated layout, and sets both fields to null on unbind.
 */
package com.syneren.module.proposal.face.evaluate;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syneren.collection.asset.ui.pagenavi.PreviousNextNavigationView;

import com.app.feature.proposal.R;

public class FaceToFaceEvaluateViewPagerFragment_ViewBinding implements Unbinder {
    private FaceToFaceEvaluateViewPagerFragment target;

    public FaceToFaceEvaluateViewPagerFragment_ViewBinding(FaceToFaceEvaluateViewPagerFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, so the layout must
        // contain both views.
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
        target.page_navigation = Utils.findRequiredViewAsType(source, R.id.page_navigation, "field 'page_navigation'", PreviousNextNavigationView.class);
    }

    @Override
    public void unbind() {
        FaceToFaceEvaluateViewPagerFragment target = this.target;
        // unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.view_pager = null;
        target.page_navigation = null;
    }
}
