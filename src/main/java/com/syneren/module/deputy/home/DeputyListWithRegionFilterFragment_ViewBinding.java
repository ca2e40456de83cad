/*
 * Finds the rv_region RecyclerView in the given root view and assigns it to the fragment's field
 * on construction, then clears that field on unbind.
 */
package com.syneren.module.deputy.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syneren.module.deputy.R;

public class DeputyListWithRegionFilterFragment_ViewBinding implements Unbinder {
  private DeputyListWithRegionFilterFragment target;

  public DeputyListWithRegionFilterFragment_ViewBinding(
      DeputyListWithRegionFilterFragment target, View source) {
    this.target = target;

    target.rv_region = Utils.findRequiredViewAsType(source, R.id.rv_region, "field 'rv_region'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeputyListWithRegionFilterFragment target = this.target;
    // A second unbind throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_region = null;
  }
}
