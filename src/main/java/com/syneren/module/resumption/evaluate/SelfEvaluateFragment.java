/*
 * Shows one self-evaluation item (title, question, score) and collects the user's self score and
 * remark for it. The item arrives in the arguments as JSON written by createArguments and is
 * parsed back into the evaluation field. collectEvaluation checks the typed score against the
 * item's optional bounds and writes the result into that same object. The pager fragment gathers
 * these objects on page changes and on submit.
 */
package com.syneren.module.resumption.evaluate;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.syneren.asset.bean.utils.GsonUtils;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.module.resumption.R2;
import com.syneren.module.resumption.bean.SelfEvaluation;

import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;
import app.res.drawable2.LayoutIds;

public class SelfEvaluateFragment extends BaseFragment {

    @Autowired(name = "Title")
    String title;

    @BindView(R2.id.tv_title)
    TextView tv_title;
    @BindView(R2.id.tv_question)
    TextView tv_question;
    @BindView(R2.id.tv_score)
    TextView tv_score;
    @BindView(R2.id.edt_remark)
    EditText edt_remark;
    @BindView(R2.id.edt_self_score)
    EditText edt_self_score;

    /**
     * Stores the evaluation as a JSON string, not as the object itself, under "Evaluate". The
     * injector parses it back with SerializationService.
     */
    public static Bundle createArguments(SelfEvaluation evaluation) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("Evaluate", GsonUtils.toJson(evaluation));
        return bundle;
    }

    @Autowired(name = "Evaluate")
    SelfEvaluation evaluation;

    public static SelfEvaluateFragment newInstance(SelfEvaluation evaluation) {
        SelfEvaluateFragment fragment = new SelfEvaluateFragment();
        fragment.setArguments(createArguments(evaluation));
        return fragment;
    }

    @Override
    public void initData() {
        tv_title.setText(evaluation.title);
        tv_question.setText(evaluation.question);
        tv_score.setText(evaluation.score);

        statusLayout.showView();
    }

    @Override
    public void initView() {
        SelfEvaluateViewModel viewModel = obtainViewModel(SelfEvaluateViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.module_resumption_fragment_self_evaluate;
    }

    @Override
    public void observeViewModel() {
    }

    @Override
    protected String getTitle() {
        return title;
    }

    /**
     * Shows a toast and returns null when the score is blank, not a number, or outside an enabled
     * bound. For example, with hasMaxScore set and maxScore 10, the input "12" fails, while "8.5"
     * passes and is stored in selfScore.
     */
    public SelfEvaluation collectEvaluation() {
        if (TextUtils.isEmpty(edt_self_score.getText())) {
            showToast("请先完成该项自评");
            return null;
        }

        float score;
        try {
            score = Float.valueOf(edt_self_score.getText().toString());
        } catch (NumberFormatException e) {
            showToast("请先完成该项自评");
            return null;
        }
        if (evaluation.hasMaxScore && score > evaluation.maxScore) {
            showToast("评分不能超过" + evaluation.maxScore);
            return null;
        }

        if (evaluation.hasMinScore && score < evaluation.minScore) {
            showToast("评分不能低于" + evaluation.minScore);
            return null;
        }

        // The fragment's own evaluation object is updated and returned, so every successful call
        // gives back the same instance.
        evaluation.selfScore = score;
        evaluation.remark = edt_remark.getText().toString();

        return evaluation;
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
        builder.setType(ToolbarType.NULL);
        return builder;
    }
}
