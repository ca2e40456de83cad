/*
 * Builds a proposal filter screen. Term and status options load through ProposalFilterViewModel
 * and arrive via LiveData observers; choosing a term requests that term's meetings, which arrive
 * the same way. The user picks term, meeting and status in bottom dialogs, ticks at most one type
 * checkbox and types a keyword, and every choice is written into the shared filter object. Submit
 * posts that filter on the event bus and leaves the screen, while reset reloads the options from
 * the server. viewModel is set only in initView, so initView must run before initData and
 * bindEvents.
 */
package com.syneren.module.proposal.filter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.syneren.asset.bean.event.ProposalFilter;
import com.syneren.asset.bean.event.ProposalListFilter;
import com.syneren.collection.asset.bean.TextValueBean;
import com.syneren.collection.asset.helper.EventBusHelper;
import com.syneren.collection.asset.ui.dialog.SelectBottomDialog;
import com.syneren.collection.lib.ui.BaseFragment;

import app.resource.drawable.LayoutIds;
import app.resource.drawable.ViewIds;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ProposalFilterFragment extends BaseFragment {

    ProposalFilterViewModel viewModel;

    @BindView(2832)
    EditText et_search;

    @BindView(3440)
    TextView tv_time;

    @BindView(3399)
    TextView tv_meeting_time;

    @BindView(3040)
    LinearLayout ll_view1;

    @BindView(2736)
    CheckBox cb_property1;

    @BindView(2737)
    CheckBox cb_property2;

    @BindView(2738)
    CheckBox cb_property3;

    @BindView(2739)
    CheckBox cb_property4;

    @BindView(3041)
    LinearLayout ll_view2;

    @BindView(3430)
    TextView tv_status;

    @BindView(3042)
    LinearLayout ll_view3;

    /**
     * Each option list holds the choices shown in a dialog, and its selected list is passed in as
     * the dialog's current selection; confirming a dialog replaces the selected list with the
     * dialog's result.
     */
    List<TextValueBean> termOptions = new ArrayList<>();
    List<TextValueBean> selectedTerms = new ArrayList<>();
    List<TextValueBean> meetingOptions = new ArrayList<>();
    List<TextValueBean> selectedMeetings = new ArrayList<>();
    List<TextValueBean> statusOptions = new ArrayList<>();
    List<TextValueBean> selectedStatuses = new ArrayList<>();
    /**
     * Collects all criteria; initView may swap it for a ProposalFilter, which the assignment shows
     * is a subtype, and submitFilter posts this same instance.
     */
    ProposalListFilter filter = new ProposalListFilter();

    @Override
    public void initView() {
        // Only an AppFuncType of exactly 1 switches the filter type; missing arguments keep the
        // default.
        if (getArguments() != null && getArguments().getInt("AppFuncType") == 1) {
            filter = new ProposalFilter();
        }
        viewModel = obtainViewModel(ProposalFilterViewModel.class);

        cb_property1.setOnCheckedChangeListener(this::onPropertyChecked);
        cb_property2.setOnCheckedChangeListener(this::onPropertyChecked);
        cb_property3.setOnCheckedChangeListener(this::onPropertyChecked);
        cb_property4.setOnCheckedChangeListener(this::onPropertyChecked);
    }

    public static Bundle newInstance(int appFuncType) {
        Bundle args = new Bundle();
        args.putInt("AppFuncType", appFuncType);
        return args;
    }

    // Keeps at most one property checkbox checked at a time.
    private void onPropertyChecked(CompoundButton buttonView, boolean isChecked) {
        // Example: if box 2 is checked and the user checks box 3, all four are cleared and box 3
        // alone is re-checked.
        cb_property1.setChecked(false);
        cb_property2.setChecked(false);
        cb_property3.setChecked(false);
        cb_property4.setChecked(false);
        buttonView.setChecked(isChecked);
    }

    @Override
    public void initData() {
        viewModel.loadTerms();
        viewModel.loadStatuses();
        statusLayout.showView();
    }

    @Override
    public void bindEvents() {
        viewModel.termsLiveData.observe(this, new Observer<List<TextValueBean>>() {
            @Override
            public void onChanged(List<TextValueBean> textValueBeans) {
                updateTermOptions(textValueBeans);
            }
        });

        viewModel.meetingsLiveData.observe(this, new Observer<List<TextValueBean>>() {
            @Override
            public void onChanged(List<TextValueBean> textValueBeans) {
                updateMeetingOptions(textValueBeans);
            }
        });

        viewModel.statusesLiveData.observe(this, new Observer<List<TextValueBean>>() {
            @Override
            public void onChanged(List<TextValueBean> textValueBeans) {
                // Each status load resets the status choice: proposalStatus goes to 0, the text is
                // cleared, and the first option, whose text is overwritten with a fixed string,
                // becomes the sole selection; get(0) needs a non-empty list.
                statusOptions.clear();
                filter.proposalStatus = 0;
                tv_status.setText(null);

                textValueBeans.get(0).setText("请选择");
                statusOptions.addAll(textValueBeans);
                List<TextValueBean> silecteds = new ArrayList<>();
                silecteds.add(statusOptions.get(0));
                selectedStatuses = silecteds;
            }
        });
    }

    private void updateMeetingOptions(List<TextValueBean> meetings) {
        // A null list leaves the previous meeting options and selection untouched.
        if (meetings == null) return;
        tv_meeting_time.setText(null);
        meetingOptions.clear();
        selectedMeetings.clear();
        filter.termMeetingID = null;

        // If several meetings are flagged selected, each replaces the last, so the final flagged
        // one ends up shown and in termMeetingID; with none flagged the meeting stays empty.
        for (TextValueBean meeting : meetings) {
            meetingOptions.add(meeting);
            if (meeting.isSelected()) {
                List<TextValueBean> silecteds = new ArrayList<>();
                silecteds.add(meeting);
                selectedMeetings = silecteds;

                tv_meeting_time.setText(meeting.getText());
                filter.termMeetingID = meeting.getValue();
            }
        }

    }

    private void updateTermOptions(List<TextValueBean> terms) {
        if (terms == null) return;
        tv_time.setText(null);
        termOptions.clear();
        filter.termID = null;

        // A flagged term also requests its meetings, whose list comes back through
        // meetingsLiveData into updateMeetingOptions; selectedTerms is replaced only when a term
        // is flagged.
        for (TextValueBean term : terms) {
            termOptions.add(term);
            if (term.isSelected()) {
                List<TextValueBean> silecteds = new ArrayList<>();
                silecteds.add(term);
                selectedTerms = silecteds;
                tv_time.setText(term.getText());
                filter.termID = term.getValue();
                loadMeetingTerms(term.getValue());
            }
        }

    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.module_proposal_fragment_proposal_filter;
    }

    @Override
    protected String getTitle() {
        return "筛选";
    }

    @OnClick({3440, 3399, 3430,
            2720, 2718, 2713})
    public void onViewClicked(View view) {
        // Views are told apart by id; clicks on the submit, reset and cancel buttons come through
        // this same method.
        if (view.getId() == ViewIds.tv_time) {
            SelectBottomDialog dialog = SelectBottomDialog.newInstance("届次", termOptions, selectedTerms, 1);
            dialog.setOnSelectConfirmListener(new SelectBottomDialog.OnSelectConfirmListener() {
                @Override
                public void onConfirm(Set<Integer> selectedIndexes, List options) {
                    // An empty or null result leaves the current selection unchanged; otherwise
                    // the dialog's list becomes the new selection and only its first item is
                    // applied.
                    if (options == null || options.isEmpty()) return;
                    selectedTerms = options;
                    selectTerm((TextValueBean) options.get(0));
                }
            });
            dialog.show(getChildFragmentManager(), "SelectBottomDialog");
        } else if (view.getId() == ViewIds.tv_meeting_time) {
            SelectBottomDialog dialog = SelectBottomDialog.newInstance("会次", meetingOptions, selectedMeetings, 1);
            dialog.setOnSelectConfirmListener(new SelectBottomDialog.OnSelectConfirmListener() {
                @Override
                public void onConfirm(Set<Integer> selectedIndexes, List options) {
                    if (options == null || options.isEmpty()) return;
                    selectedMeetings = options;
                    selectMeeting((TextValueBean) options.get(0));
                }
            });
            dialog.show(getChildFragmentManager(), "SelectBottomDialog");
        } else if (view.getId() == ViewIds.tv_status) {
            SelectBottomDialog dialog = SelectBottomDialog.newInstance("流程状态", statusOptions, selectedStatuses, 1);
            dialog.setOnSelectConfirmListener(new SelectBottomDialog.OnSelectConfirmListener() {
                @Override
                public void onConfirm(Set<Integer> selectedIndexes, List options) {
                    if (options == null || options.isEmpty()) return;
                    selectedStatuses = options;
                    selectStatus((TextValueBean) options.get(0));
                }
            });
            dialog.show(getChildFragmentManager(), "SelectBottomDialog");
        } else if (view.getId() == ViewIds.btn_submit) {
            submitFilter();
        } else if (view.getId() == ViewIds.btn_reset) {
            resetFilters();
        } else if (view.getId() == ViewIds.btn_cancel) {
            finishActivity();
        }
    }

    /**
     * keyword and proposalType need no reset here because submitFilter recomputes both from the
     * views; reloading terms and statuses lets the observers reset the time and status views and
     * their filter fields, and the meeting ones when a term comes back flagged.
     */
    private void resetFilters() {
        cb_property1.setChecked(false);
        cb_property2.setChecked(false);
        cb_property3.setChecked(false);
        cb_property4.setChecked(false);

        et_search.setText("");
        viewModel.loadTerms();
        viewModel.loadStatuses();
    }

    private void submitFilter() {
        filter.keyword = et_search.getText().toString().trim();
        // The later check wins, but onPropertyChecked leaves at most one box ticked, so for
        // example only box 3 ticked gives 301 and none ticked gives 0.
        filter.proposalType = 0;
        if (cb_property1.isChecked()) {
            filter.proposalType = 101;
        }
        if (cb_property2.isChecked()) {
            filter.proposalType = 201;
        }
        if (cb_property3.isChecked()) {
            filter.proposalType = 301;
        }
        if (cb_property4.isChecked()) {
            filter.proposalType = 401;
        }
        // The event carries this fragment's filter object itself; the screen then closes through
        // the activity's back handling.
        EventBusHelper.proposalFilterChangeEvent().post(filter);
        getActivity().onBackPressed();
    }

    private void selectTerm(TextValueBean term) {
        // termMeetingID keeps its old value until the new meeting list arrives, when
        // updateMeetingOptions clears it or sets a flagged meeting.
        tv_time.setText(term.getText());
        filter.termID = term.getValue();
        tv_meeting_time.setText(null);
        meetingOptions.clear();
        selectedMeetings.clear();
        loadMeetingTerms(term.getValue());
    }

    private void selectMeeting(TextValueBean term) {
        tv_meeting_time.setText(term.getText());
        filter.termMeetingID = term.getValue();
    }

    private void selectStatus(TextValueBean status) {
        // Options whose value is empty or equals the compared fixed string are ignored, keeping
        // the previous status; others must parse as an int, e.g. "3" sets proposalStatus to 3,
        // while non-numeric text throws NumberFormatException.
        if (!TextUtils.isEmpty(status.getValue()) && !"无".equals(status.getValue())) {
            tv_status.setText(status.getText());
            filter.proposalStatus = Integer.parseInt(status.getValue());
        }
    }

    private void loadMeetingTerms(String termId) {
        viewModel.loadMeetingTerms(termId);
    }


}
