/*
 * Fills the fragment's view fields from the inflated layout and clears them again on unbind. Each
 * lookup is a required one, so a missing view id fails at bind time instead of leaving a field
 * null.
 */
package com.syneren.module.proposal.detail;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.syneren.collection.asset.ui.stepview.StepView;

import app.common.module.proposal.R;

public class ProposalDetailFragment_ViewBinding implements Unbinder {
  private ProposalDetailFragment target;

  /**
   * The source view must contain all five ids, and the typed lookups also check that each view is
   * the expected class.
   */
  public ProposalDetailFragment_ViewBinding(ProposalDetailFragment target, View source) {
    this.target = target;

    target.stepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'stepView'", StepView.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", SlidingTabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    // btn_thumbs_up is declared as a plain View, so it needs no type check and uses the untyped
    // lookup.
    target.btn_thumbs_up = Utils.findRequiredView(source, R.id.btn_thumbs_up, "field 'btn_thumbs_up'");
    target.iv_thumb_up = Utils.findRequiredViewAsType(source, R.id.iv_thumb_up, "field 'iv_thumb_up'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProposalDetailFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views from the destroyed layout.
    target.stepView = null;
    target.tab_layout = null;
    target.view_pager = null;
    target.btn_thumbs_up = null;
    target.iv_thumb_up = null;
  }
}
