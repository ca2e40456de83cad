/*
 * Binds ProposalFilterFragment's view fields and routes its clicks: the constructor looks up each
 * view in the source layout, stores it into the fragment, and attaches click listeners that all
 * call onViewClicked. The six clickable views are also kept here so unbind can detach their
 * listeners. unbind clears every fragment field and listener and may run only once per binding.
 */
package com.syneren.module.proposal.filter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.resource.drawable.ViewIds;

public class ProposalFilterFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; null afterwards marks the binding as cleared.
     */
    private ProposalFilterFragment target;

    /**
     * The six clickable views; they are kept separately from the fragment's fields because the
     * three buttons have no field there.
     */
    private View viewTime;
    private View viewMeetingTime;
    private View viewStatus;
    private View viewSubmit;
    private View viewReset;
    private View viewCancel;

    public ProposalFilterFragment_ViewBinding(final ProposalFilterFragment target, View source) {
        this.target = target;

        // The required lookups throw if the id is absent or the view has another type; the quoted
        // text names the field in that error message.
        target.et_search = Utils.findRequiredViewAsType(source, ViewIds.et_search, "field 'et_search'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, ViewIds.tv_time, "field 'tv_time' and method 'onViewClicked'");
        target.tv_time = Utils.castView(view, ViewIds.tv_time, "field 'tv_time'", TextView.class);
        viewTime = view;
        // ButterKnife's debouncing listener ignores further clicks until the main thread has run
        // again after an accepted one, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.tv_meeting_time, "field 'tv_meeting_time' and method 'onViewClicked'");
        target.tv_meeting_time = Utils.castView(view, ViewIds.tv_meeting_time, "field 'tv_meeting_time'", TextView.class);
        viewMeetingTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_view1 = Utils.findRequiredViewAsType(source, ViewIds.ll_view1, "field 'll_view1'", LinearLayout.class);
        target.cb_property1 = Utils.findRequiredViewAsType(source, ViewIds.cb_property1, "field 'cb_property1'", CheckBox.class);
        target.cb_property2 = Utils.findRequiredViewAsType(source, ViewIds.cb_property2, "field 'cb_property2'", CheckBox.class);
        target.cb_property3 = Utils.findRequiredViewAsType(source, ViewIds.cb_property3, "field 'cb_property3'", CheckBox.class);
        target.cb_property4 = Utils.findRequiredViewAsType(source, ViewIds.cb_property4, "field 'cb_property4'", CheckBox.class);
        target.ll_view2 = Utils.findRequiredViewAsType(source, ViewIds.ll_view2, "field 'll_view2'", LinearLayout.class);
        view = Utils.findRequiredView(source, ViewIds.tv_status, "field 'tv_status' and method 'onViewClicked'");
        target.tv_status = Utils.castView(view, ViewIds.tv_status, "field 'tv_status'", TextView.class);
        viewStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_view3 = Utils.findRequiredViewAsType(source, ViewIds.ll_view3, "field 'll_view3'", LinearLayout.class);
        // The buttons get only a listener; the fragment has no field for them, and onViewClicked
        // tells them apart by id.
        view = Utils.findRequiredView(source, ViewIds.btn_submit, "method 'onViewClicked'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.btn_reset, "method 'onViewClicked'");
        viewReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.btn_cancel, "method 'onViewClicked'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ProposalFilterFragment target = this.target;
        // A second unbind throws IllegalStateException rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields keeps it from holding views after the layout is gone; any
        // later use of them would throw NullPointerException.
        target.et_search = null;
        target.tv_time = null;
        target.tv_meeting_time = null;
        target.ll_view1 = null;
        target.cb_property1 = null;
        target.cb_property2 = null;
        target.cb_property3 = null;
        target.cb_property4 = null;
        target.ll_view2 = null;
        target.tv_status = null;
        target.ll_view3 = null;

        // Listeners are removed before the references are dropped so the views no longer call back
        // into the fragment.
        viewTime.setOnClickListener(null);
        viewTime = null;
        viewMeetingTime.setOnClickListener(null);
        viewMeetingTime = null;
        viewStatus.setOnClickListener(null);
        viewStatus = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewReset.setOnClickListener(null);
        viewReset = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
