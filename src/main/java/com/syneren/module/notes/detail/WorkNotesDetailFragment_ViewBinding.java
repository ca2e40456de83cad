/*
 * Connects WorkNotesDetailFragment's tv_summary and recycler_view_image fields to layout views by
 * id, failing if either view is missing or has the wrong type. unbind clears the stored target and
 * both fields; a second call throws IllegalStateException because the target is already null.
 */
package com.syneren.module.notes.detail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.ids.ResourceIds;

public class WorkNotesDetailFragment_ViewBinding implements Unbinder {
  private WorkNotesDetailFragment target;

  public WorkNotesDetailFragment_ViewBinding(WorkNotesDetailFragment target, View source) {
    this.target = target;

    target.tv_summary = Utils.findRequiredViewAsType(source, ResourceIds.tv_summary, "field 'tv_summary'", TextView.class);
    target.recycler_view_image = Utils.findRequiredViewAsType(source, ResourceIds.recycler_view_image, "field 'recycler_view_image'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WorkNotesDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_summary = null;
    target.recycler_view_image = null;
  }
}
