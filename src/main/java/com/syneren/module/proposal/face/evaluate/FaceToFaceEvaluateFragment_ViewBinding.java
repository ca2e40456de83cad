/*
 * Butter Knife binding for FaceToFaceEvaluateFragment. The constructor looks up each annotated
 * view in the inflated layout and assigns it to the matching fragment field, and unbind clears
 * those fields again. The binding keeps a reference to the fragment until unbind, which may be
 * called only once.
 */
package com.syneren.module.proposal.face.evaluate;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.feature.proposal.R;

import segmented_control.widget.custom.android.com.segmentedcontrol.SegmentedControl;

public class FaceToFaceEvaluateFragment_ViewBinding implements Unbinder {
    private FaceToFaceEvaluateFragment target;

    public FaceToFaceEvaluateFragment_ViewBinding(FaceToFaceEvaluateFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the given class; the string names the field in that error.
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_target = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tv_target'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
        target.segmented_control = Utils.findRequiredViewAsType(source, R.id.segmented_control, "field 'segmented_control'", SegmentedControl.class);
    }

    @Override
    public void unbind() {
        FaceToFaceEvaluateFragment target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_type = null;
        target.tv_time = null;
        target.tv_target = null;
        target.tv_content = null;
        target.et_remark = null;
        target.segmented_control = null;
    }
}
