/*
 * Binds the fragment's layout views to its fields and releases them. The constructor looks up each
 * required view in source by id, checks its type, and assigns it to the target. unbind nulls the
 * same twelve fields and drops the target, so calling unbind a second time throws
 * IllegalStateException.
 */
package com.syneren.module.resumption.archives;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.syneren.module.resumption.R;

public class ComplexResumptionArchivesFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private ComplexResumptionArchivesFragment target;

  public ComplexResumptionArchivesFragment_ViewBinding(ComplexResumptionArchivesFragment target,
      View source) {
    this.target = target;

    // Each lookup throws, with a message naming the field, if the id is missing from source or the
    // view is not of the requested class.
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", SlidingTabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
    target.tv_deputy_no = Utils.findRequiredViewAsType(source, R.id.tv_deputy_no, "field 'tv_deputy_no'", TextView.class);
    target.tv_contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tv_contact'", TextView.class);
    // view_statusbar is declared as a plain View, so no type check is needed.
    target.view_statusbar = Utils.findRequiredView(source, R.id.view_statusbar, "field 'view_statusbar'");
    target.toolbar_custom = Utils.findRequiredViewAsType(source, R.id.toolbar_custom, "field 'toolbar_custom'", Toolbar.class);
    target.tv_awesome_count = Utils.findRequiredViewAsType(source, R.id.tv_awesome_count, "field 'tv_awesome_count'", TextView.class);
    target.tv_active_count = Utils.findRequiredViewAsType(source, R.id.tv_active_count, "field 'tv_active_count'", TextView.class);
  }

  @Override
  public void unbind() {
    ComplexResumptionArchivesFragment target = this.target;
    // Guards against a second unbind after the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the fragment keeps no references to these views.
    target.tab_layout = null;
    target.view_pager = null;
    target.iv_head = null;
    target.tv_name = null;
    target.tv_department = null;
    target.tv_position = null;
    target.tv_deputy_no = null;
    target.tv_contact = null;
    target.view_statusbar = null;
    target.toolbar_custom = null;
    target.tv_awesome_count = null;
    target.tv_active_count = null;
  }
}
