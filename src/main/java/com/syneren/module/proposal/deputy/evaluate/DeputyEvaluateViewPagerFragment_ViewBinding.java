/*
 * Binds the pager and its previous/next navigation view for DeputyEvaluateViewPagerFragment and
 * releases both on unbind. A missing or mistyped view makes the constructor fail. A second unbind
 * throws IllegalStateException because the first one cleared target.
 */
package com.syneren.module.proposal.deputy.evaluate;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syneren.collection.asset.ui.pagenavi.PreviousNextNavigationView;
import com.syneren.module.proposal.R;

public class DeputyEvaluateViewPagerFragment_ViewBinding implements Unbinder {
  private DeputyEvaluateViewPagerFragment target;

  public DeputyEvaluateViewPagerFragment_ViewBinding(DeputyEvaluateViewPagerFragment target,
      View source) {
    this.target = target;

    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.page_navigation = Utils.findRequiredViewAsType(source, R.id.page_navigation, "field 'page_navigation'", PreviousNextNavigationView.class);
  }

  @Override
  public void unbind() {
    DeputyEvaluateViewPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its views after unbinding.
    target.view_pager = null;
    target.page_navigation = null;
  }
}
