/*
 * Connects the five SelfEvaluateFragment view fields to views in a source layout and clears them
 * again. The constructor looks each one up by id and type, and unbind sets every field to null.
 * unbind works once per binding; a second call throws IllegalStateException.
 */
package com.syneren.module.resumption.evaluate;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.drawable2.ViewIds;

public class SelfEvaluateFragment_ViewBinding implements Unbinder {
    private SelfEvaluateFragment target;

    public SelfEvaluateFragment_ViewBinding(SelfEvaluateFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when an id is missing or a view has another type, so the
        // layout must contain all five views.
        target.tv_title = Utils.findRequiredViewAsType(source, ViewIds.tv_title, "field 'tv_title'", TextView.class);
        target.tv_question = Utils.findRequiredViewAsType(source, ViewIds.tv_question, "field 'tv_question'", TextView.class);
        target.tv_score = Utils.findRequiredViewAsType(source, ViewIds.tv_score, "field 'tv_score'", TextView.class);
        target.edt_remark = Utils.findRequiredViewAsType(source, ViewIds.edt_remark, "field 'edt_remark'", EditText.class);
        target.edt_self_score = Utils.findRequiredViewAsType(source, ViewIds.edt_self_score, "field 'edt_self_score'", EditText.class);
    }

    @Override
    public void unbind() {
        SelfEvaluateFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_question = null;
        target.tv_score = null;
        target.edt_remark = null;
        target.edt_self_score = null;
    }
}
