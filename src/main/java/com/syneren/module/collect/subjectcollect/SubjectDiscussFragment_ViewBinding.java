/*
 * Looks up each SubjectDiscussFragment view by id, casts it, and stores it on the fragment. It
 * also wires the btn_only and btn_send clicks to onViewClicked, which tells the two apart by view
 * id. The constructor needs every view to exist in the source layout. unbind clears the same
 * fields and listeners and may run only once.
 */
package com.syneren.module.collect.subjectcollect;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syneren.module.collect.ViewIds;

public class SubjectDiscussFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SubjectDiscussFragment target;

  /**
   * Both button views are kept so unbind can detach their listeners after the fragment's fields
   * are cleared.
   */
  private View btnOnlyView;
  private View btnSendView;

  public SubjectDiscussFragment_ViewBinding(final SubjectDiscussFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is absent from source, and
    // castView throws if the view has the wrong type.
    view = Utils.findRequiredView(source, ViewIds.tv_title, "field 'tv_title'");
    target.tv_title = Utils.castView(view, ViewIds.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.tv_info, "field 'tv_info'");
    target.tv_info = Utils.castView(view, ViewIds.tv_info, "field 'tv_info'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.tv_desc, "field 'tv_desc'");
    target.tv_desc = Utils.castView(view, ViewIds.tv_desc, "field 'tv_desc'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.recycler_view, "field 'recycler_view'");
    target.recycler_view = Utils.castView(view, ViewIds.recycler_view, "field 'recycler_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, ViewIds.btn_only, "field 'btn_only' and method 'onViewClicked'");
    target.btn_only = Utils.castView(view, ViewIds.btn_only, "field 'btn_only'", TextView.class);
    btnOnlyView = view;
    // DebouncingOnClickListener drops a repeat click that lands before its re-enable runs, so a
    // fast double tap does not send twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.ed_opinion, "field 'ed_opinion'");
    target.ed_opinion = Utils.castView(view, ViewIds.ed_opinion, "field 'ed_opinion'", EditText.class);
    view = Utils.findRequiredView(source, ViewIds.btn_send, "field 'btn_send' and method 'onViewClicked'");
    target.btn_send = Utils.castView(view, ViewIds.btn_send, "field 'btn_send'", TextView.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.layout_edit, "field 'mLayoutEdit'");
    // mLayoutEdit is a plain View, so no cast is needed.
    target.mLayoutEdit = view;
  }

  @Override
  public void unbind() {
    SubjectDiscussFragment target = this.target;
    // A second unbind throws here rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_info = null;
    target.tv_desc = null;
    target.recycler_view = null;
    target.btn_only = null;
    target.ed_opinion = null;
    target.btn_send = null;
    target.mLayoutEdit = null;

    // Removing the listeners stops the button views from holding the fragment through their
    // anonymous click classes.
    btnOnlyView.setOnClickListener(null);
    btnOnlyView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
  }
}
