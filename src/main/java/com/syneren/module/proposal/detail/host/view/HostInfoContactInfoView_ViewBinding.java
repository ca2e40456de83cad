/*
 * Binds the five TextView fields of a HostInfoContactInfoView to the views with matching ids in
 * its inflated layout, and clears them again on unbind. The constructor does the lookups and keeps
 * the target. unbind nulls the fields and drops the target. A second call to unbind throws instead
 * of clearing anything twice.
 */
package com.syneren.module.proposal.detail.host.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.resource.drawable.ViewIds;

public class HostInfoContactInfoView_ViewBinding implements Unbinder {
  private HostInfoContactInfoView target;

  public HostInfoContactInfoView_ViewBinding(HostInfoContactInfoView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // TextView, and the quoted text names the field in that error.
    target.tv_name_key = Utils.findRequiredViewAsType(source, ViewIds.tv_name_key, "field 'tv_name_key'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, ViewIds.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, ViewIds.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_position_key = Utils.findRequiredViewAsType(source, ViewIds.tv_position_key, "field 'tv_position_key'", TextView.class);
    target.tv_position = Utils.findRequiredViewAsType(source, ViewIds.tv_position, "field 'tv_position'", TextView.class);
  }

  @Override
  public void unbind() {
    HostInfoContactInfoView target = this.target;
    // target becomes null after the first unbind, so calling unbind again fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before its fields are cleared, so the instance holds no reference to
    // the view once unbind finishes.
    this.target = null;

    target.tv_name_key = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_position_key = null;
    target.tv_position = null;
  }
}
