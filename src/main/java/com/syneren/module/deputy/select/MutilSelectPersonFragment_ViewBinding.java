/*
 * Butter Knife binding that finds the three views by resource id in the inflated root and assigns
 * them to the fragment's fields. findRequiredViewAsType throws if a view is absent or of another
 * type. unbind nulls those fields and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.syneren.module.deputy.select;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.deputy.api.ResourceIds;

public class MutilSelectPersonFragment_ViewBinding implements Unbinder {
  private MutilSelectPersonFragment target;

  public MutilSelectPersonFragment_ViewBinding(MutilSelectPersonFragment target, View source) {
    this.target = target;

    target.tv_num = Utils.findRequiredViewAsType(source, ResourceIds.tv_num, "field 'tv_num'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, ResourceIds.tv_ok, "field 'tv_ok'", TextView.class);
    target.fbtn_add = Utils.findRequiredViewAsType(source, ResourceIds.fbtn_add, "field 'fbtn_add'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    MutilSelectPersonFragment target = this.target;
    // A cleared target marks bindings that were already released, so a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_num = null;
    target.tv_ok = null;
    target.fbtn_add = null;
  }
}
