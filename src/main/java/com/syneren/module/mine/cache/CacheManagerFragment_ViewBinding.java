/*
 * Binds the two cache text views from the inflated layout to CacheManagerFragment's fields, and
 * the bind fails at once if either view is missing or of the wrong type. unbind clears both
 * fields.
 */
package com.syneren.module.mine.cache;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syneren.module.mine.MineResourceIds;

public class CacheManagerFragment_ViewBinding implements Unbinder {
  private CacheManagerFragment target;

  public CacheManagerFragment_ViewBinding(CacheManagerFragment target, View source) {
    this.target = target;

    target.tv_file_cache = Utils.findRequiredViewAsType(source, MineResourceIds.tv_file_cache, "field 'tv_file_cache'", TextView.class);
    target.tv_clear_file_cache = Utils.findRequiredViewAsType(source, MineResourceIds.tv_clear_file_cache, "field 'tv_clear_file_cache'", TextView.class);
  }

  @Override
  public void unbind() {
    CacheManagerFragment target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_file_cache = null;
    target.tv_clear_file_cache = null;
  }
}
