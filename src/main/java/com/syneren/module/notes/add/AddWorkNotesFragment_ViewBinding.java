/*
 * Connects AddWorkNotesFragment's form_view and et_summary fields to views in its layout,
 * requiring each view to exist with the expected type. unbind nulls both fields and may run only
 * once; a second call throws IllegalStateException because target has already been cleared.
 */
package com.syneren.module.notes.add;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.ids.ResourceIds;

import com.syneren.lib.form.FormView;

public class AddWorkNotesFragment_ViewBinding implements Unbinder {
  private AddWorkNotesFragment target;

  public AddWorkNotesFragment_ViewBinding(AddWorkNotesFragment target, View source) {
    this.target = target;

    target.form_view = Utils.findRequiredViewAsType(source, ResourceIds.form_view, "field 'form_view'", FormView.class);
    target.et_summary = Utils.findRequiredViewAsType(source, ResourceIds.et_summary, "field 'et_summary'", EditText.class);
  }

  @Override
  public void unbind() {
    AddWorkNotesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.form_view = null;
    target.et_summary = null;
  }
}
