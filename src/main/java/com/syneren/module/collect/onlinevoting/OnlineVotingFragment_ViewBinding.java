/*
 * Binds the title, description, list and submit views of OnlineVotingFragment by their ViewIds,
 * failing fast if any is missing or of the wrong type. unbind clears all four fields so the
 * fragment holds no view references, and calling it twice throws IllegalStateException.
 */
package com.syneren.module.collect.onlinevoting;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syneren.module.collect.ViewIds;

public class OnlineVotingFragment_ViewBinding implements Unbinder {
  private OnlineVotingFragment target;

  public OnlineVotingFragment_ViewBinding(OnlineVotingFragment target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, ViewIds.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, ViewIds.tv_desc, "field 'tv_desc'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, ViewIds.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, ViewIds.btn_submit, "field 'btn_submit'", TextView.class);
  }

  @Override
  public void unbind() {
    OnlineVotingFragment target = this.target;
    // A null target means the bindings were already released by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_desc = null;
    target.recycler_view = null;
    target.btn_submit = null;
  }
}
