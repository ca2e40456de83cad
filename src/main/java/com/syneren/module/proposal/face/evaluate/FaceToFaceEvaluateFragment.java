/*
 * One page of the face-to-face evaluation pager. It shows a single FaceToFaceEvaluate read-only
 * and lets the user pick a rating and type a remark. The evaluate object comes from the arguments
 * as JSON (see buildArguments), and the segment and remark listeners write straight into it, so it
 * holds the page's live state. The pager calls validateEvaluate on submit to collect that object.
 */
package com.syneren.module.proposal.face.evaluate;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.syneren.asset.bean.utils.GsonUtils;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.module.proposal.bean.FaceToFaceEvaluate;

import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;
import com.app.feature.proposal.R;

import segmented_control.widget.custom.android.com.segmentedcontrol.SegmentedControl;
import segmented_control.widget.custom.android.com.segmentedcontrol.item.SegmentViewHolder;
import segmented_control.widget.custom.android.com.segmentedcontrol.listeners.OnSegmentSelectRequestListener;

public class FaceToFaceEvaluateFragment extends BaseFragment {

    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_target)
    TextView tv_target;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.segmented_control)
    SegmentedControl segmented_control;

    /* ## 参数 */

    @Autowired(name = "Title")
    String title;

    @Autowired(name = "Evaluate")
    FaceToFaceEvaluate evaluate;

    @Autowired(name = "Current")
    int current;

    @Autowired(name = "Total")
    int total;

    /**
     * Stores the evaluate as a JSON string, which the generated injector parses back, plus the
     * 1-based page index and the page count; Title is not put in.
     */
    public static Bundle buildArguments(FaceToFaceEvaluate evaluate, int current, int total) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("Evaluate", GsonUtils.toJson(evaluate));
        bundle.putInt("Current", current);
        bundle.putInt("Total", total);
        return bundle;
    }

    public static FaceToFaceEvaluateFragment newInstance(FaceToFaceEvaluate evaluate, int current, int total) {
        FaceToFaceEvaluateFragment faceToFaceEvaluateFragment = new FaceToFaceEvaluateFragment();
        faceToFaceEvaluateFragment.setArguments(buildArguments(evaluate, current, total));
        return faceToFaceEvaluateFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.module_proposal_fragment_face_to_face_evaluate;
    }

    /**
     * The title comes only from the injected Title argument and may be null.
     */
    @Override
    protected String getTitle() {
        return title;
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
        builder.setType(ToolbarType.NULL);
        return builder;
    }

    @Override
    public void initView() {
        FaceToFaceEvaluateViewModel evaluateViewModel = obtainViewModel(FaceToFaceEvaluateViewModel.class);

        // Returning true lets the control select the segment; positions outside 0 to 2 leave
        // evaluateType unchanged.
        segmented_control.setOnSegmentSelectRequestListener(new OnSegmentSelectRequestListener() {
            @Override
            public boolean onSegmentSelectRequest(SegmentViewHolder segment) {
                // segment position -> evaluate type code
                switch (segment.getAbsolutePosition()) {
                    case 0:
                        evaluate.evaluateType = 101;
                        break;
                    case 1:
                        evaluate.evaluateType = 201;
                        break;
                    case 2:
                        evaluate.evaluateType = 301;
                        break;
                }

                return true;
            }
        });

        et_remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke, so evaluateContent always matches the field text,
                // including an empty string once the field is cleared.
                evaluate.evaluateContent = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void initData() {
        // Needs evaluate to be set from the arguments before this runs, because every label read
        // dereferences it.
        tv_type.setText(evaluate.faceToFaceTypeStr);
        tv_time.setText(evaluate.faceToFaceTimeStr);
        tv_target.setText(evaluate.organizationName);
        tv_content.setText(evaluate.faceToFaceContent);

        statusLayout.showView();
    }

    @Override
    public void bindListeners() {

    }

    /**
     * An evaluateType of 0 means no segment has been picked yet, since each segment sets a
     * non-zero code. In that case the user gets a toast naming the organization, and null is
     * returned so the pager stops its submit. Otherwise the same evaluate object the listeners
     * edited is returned.
     */
    public FaceToFaceEvaluate validateEvaluate() {
        if(evaluate.evaluateType == 0) {
            showToast(String.format("请选择%s的评价", evaluate.organizationName));
            return null;
        } else {
            return evaluate;
        }
    }
}
