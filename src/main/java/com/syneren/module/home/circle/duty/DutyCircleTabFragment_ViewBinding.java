/*
 * Connects DutyCircleTabFragment to its layout. The constructor finds each required view by id in
 * the source view, casts it and assigns it to the target's field. unbind clears those fields
 * again.
 */
package com.syneren.module.home.circle.duty;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import app.drawable2.ViewIds;

public class DutyCircleTabFragment_ViewBinding implements Unbinder {
  private DutyCircleTabFragment target;

  public DutyCircleTabFragment_ViewBinding(DutyCircleTabFragment target, View source) {
    this.target = target;

    target.tab_layout = Utils.findRequiredViewAsType(source, ViewIds.tab_layout, "field 'tab_layout'", SlidingTabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, ViewIds.view_pager, "field 'view_pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DutyCircleTabFragment target = this.target;
    // A second unbind call fails here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_layout = null;
    target.view_pager = null;
  }
}
