/*
 * Connects ResumptionScoreFragment's seven view fields to views in the given root, each looked up
 * by id and cast to the field's type, and nulls them all again on unbind.
 */
package com.syneren.module.resumption.score;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syneren.module.resumption.view.WaveView;
import com.warkiz.widget.IndicatorSeekBar;

import app.res.drawable2.ViewIds;

public class ResumptionScoreFragment_ViewBinding implements Unbinder {
  private ResumptionScoreFragment target;

  public ResumptionScoreFragment_ViewBinding(ResumptionScoreFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing view, or one of another type, makes ButterKnife throw
    // IllegalStateException naming the field.
    target.recycler_view = Utils.findRequiredViewAsType(source, ViewIds.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.content_view = Utils.findRequiredViewAsType(source, ViewIds.content_view, "field 'content_view'", ViewGroup.class);
    target.waveView = Utils.findRequiredViewAsType(source, ViewIds.wave_view, "field 'waveView'", WaveView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, ViewIds.tv_score, "field 'tvScore'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, ViewIds.tv_status, "field 'tvStatus'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, ViewIds.seek_bar, "field 'seekBar'", IndicatorSeekBar.class);
    target.isbProgress = Utils.findRequiredViewAsType(source, ViewIds.tv_progress, "field 'isbProgress'", TextView.class);
  }

  @Override
  public void unbind() {
    ResumptionScoreFragment target = this.target;
    // unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to views from a torn-down layout.
    target.recycler_view = null;
    target.content_view = null;
    target.waveView = null;
    target.tvScore = null;
    target.tvStatus = null;
    target.seekBar = null;
    target.isbProgress = null;
  }
}
