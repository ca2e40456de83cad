/*
 * Binds the four views DeputyEvaluateFragment uses from its inflated layout and releases them on
 * unbind. The constructor fails if a required view is missing or has another type. unbind may run
 * only once; a second call throws IllegalStateException because target was already cleared.
 */
package com.syneren.module.proposal.deputy.evaluate;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syneren.module.proposal.R;

public class DeputyEvaluateFragment_ViewBinding implements Unbinder {
  private DeputyEvaluateFragment target;

  public DeputyEvaluateFragment_ViewBinding(DeputyEvaluateFragment target, View source) {
    this.target = target;

    target.tv_orz = Utils.findRequiredViewAsType(source, R.id.tv_orz, "field 'tv_orz'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.recycler_view_choose = Utils.findRequiredViewAsType(source, R.id.recycler_view_choose, "field 'recycler_view_choose'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeputyEvaluateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the once-only check hold, and nulling the fields stops the
    // fragment from keeping its views after unbinding.
    this.target = null;

    target.tv_orz = null;
    target.tv_detail = null;
    target.et_content = null;
    target.recycler_view_choose = null;
  }
}
