/*
 * Shows two review stages of a proposal, each with a status text and a creation time, and shows an
 * opinion line for a stage only when that stage's status is 201. Each constructor inflates the
 * layout into this view and binds the six text views, and setData then fills them from one
 * ProposalBaseInfo.
 */
package com.syneren.module.proposal.detail.base.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syneren.module.proposal.bean.ProposalBaseInfo;

import app.resource.drawable.LayoutIds;

public class BaseInfoCheckView extends LinearLayout {

    public BaseInfoCheckView(Context context) {
        super(context);
        initView(context);
    }

    @BindView(3379) TextView tv_first_check;
    @BindView(3380) TextView tv_first_date;
    @BindView(3381) TextView tv_first_idea;
    @BindView(3422) TextView tv_second_check;
    @BindView(3423) TextView tv_second_date;
    @BindView(3424) TextView tv_second_idea;

    /**
     * getFirstCheck and getSecondCheck must both return non-null, since each is dereferenced
     * without a check and a null would throw NullPointerException.
     */
    public void setData(ProposalBaseInfo bean){
        tv_first_check.setText(bean.getFirstCheck().getStatusVal());
        tv_first_date.setText(bean.getFirstCheck().getCreateTime());
        tv_first_idea.setText(bean.getFirstCheck().getContent());
        // Any status other than 201 hides the first opinion line, so its text is written but not
        // shown.
        if(bean.getFirstCheck().getStatus() == 201){
            tv_first_idea.setText(bean.getFirstCheck().getContent());
            tv_first_idea.setVisibility(VISIBLE);
        }else{
            tv_first_idea.setVisibility(GONE);
        }

        tv_second_check.setText(bean.getSecondCheck().getStatusVal());
        tv_second_date.setText(bean.getSecondCheck().getCreateTime());
        // Same rule for the second stage, except that its opinion text is written only when shown,
        // so a hidden line keeps the text it had before.
        if(bean.getSecondCheck().getStatus() == 201){
            tv_second_idea.setText(bean.getSecondCheck().getContent());
            tv_second_idea.setVisibility(VISIBLE);
        }else{
            tv_second_idea.setVisibility(GONE);
        }
    }

    private void initView(Context context){
        // With attachToRoot true, inflate returns this view itself, so binding on the result fills
        // this object's fields.
        View view = LayoutInflater.from(context).inflate(LayoutIds.module_proposal_layout_base_info_check_view, this, true);

        ButterKnife.bind(view);

        setOrientation(VERTICAL);

    }

    public BaseInfoCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BaseInfoCheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BaseInfoCheckView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }
}
