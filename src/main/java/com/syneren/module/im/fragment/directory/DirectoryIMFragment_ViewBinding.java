/*
 * Connects DirectoryIMFragment's five view fields to views in its inflated layout, and clears them
 * again on unbind.
 */
package com.syneren.module.im.fragment.directory;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.drawable.ViewIds;

public class DirectoryIMFragment_ViewBinding implements Unbinder {
  private DirectoryIMFragment target;

  public DirectoryIMFragment_ViewBinding(DirectoryIMFragment target, View source) {
    // Each lookup fails with an error naming the field if the view is missing or has another type,
    // so the layout ids and field types must stay in step.
    this.target = target;

    target.rvIndex = Utils.findRequiredViewAsType(source, ViewIds.recycler_index, "field 'rvIndex'", RecyclerView.class);
    target.rvList = Utils.findRequiredViewAsType(source, ViewIds.recycler_list, "field 'rvList'", RecyclerView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, ViewIds.tv_num, "field 'tv_num'", TextView.class);
    target.btn_un_select_all = Utils.findRequiredViewAsType(source, ViewIds.btn_un_select_all, "field 'btn_un_select_all'", Button.class);
    target.btn_ok = Utils.findRequiredViewAsType(source, ViewIds.btn_ok, "field 'btn_ok'", Button.class);
  }

  @Override
  public void unbind() {
    DirectoryIMFragment target = this.target;
    // A second unbind throws, because the first call nulls target. The view fields are nulled so
    // the fragment keeps no references to views after its view is destroyed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvIndex = null;
    target.rvList = null;
    target.tv_num = null;
    target.btn_un_select_all = null;
    target.btn_ok = null;
  }
}
