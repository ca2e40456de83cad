/*
 * Shows a proposal's header: title, leading proposer, joint proposers in a three-column grid,
 * signature status and a deputy-check entry. initView binds the views, builds the joint adapter
 * and registers the signature and deputy-check clicks once; setData fills the views, stores the
 * signature type and registers the leader click for the given ProposalBaseInfo. All clicks are
 * debounced and forwarded to listeners read at click time, so the setters may be called in any
 * order, and a null listener makes the click do nothing.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.module.proposal.bean.DeputyInfo;
import com.syneren.module.proposal.bean.ProposalBaseInfo;

import app.listener.OnItemClickListener;
import app.resource.drawable.LayoutIds;
import app.resource.drawable.ViewIds;
import app.ui.util.ClickUtils;

public class BaseInfoTitleView extends LinearLayout {
    public BaseInfoTitleView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * 连带人适配器
     */
    BaseQuickAdapter<DeputyInfo, BaseViewHolder> jointAdapter;

    /**
     * 签名类型
     */
    private int signatureType;

    /**
     * Receives the leader's text view and leader, or the tapped joint's item view and its
     * DeputyInfo.
     */
    OnItemClickListener<DeputyInfo> itemClickListener;

    SignatureClickListener signatureClickListener;

    View.OnClickListener deputyCheckListener;

    @BindView(3441) TextView tv_title;
    @BindView(3394) TextView tv_led;
    @BindView(3172) RecyclerView recycler_view_joint;
    @BindView(3428) TextView tv_sign;
    @BindView(3448) TextView tv_view;
    @BindView(3486) View view_deputy_check;
    @BindView(3370) TextView tv_deputy_check;

    public void setData(ProposalBaseInfo baseInfo){
        tv_title.setText(baseInfo.getProposalTitle());
        // getLeader must be non-null; it is dereferenced here and again when the leader is tapped.
        tv_led.setText(baseInfo.getLeader().getDeputyName());

        view_deputy_check.setVisibility(baseInfo.isDeputyCheckItem ? VISIBLE : GONE);

        // For 201 the view link appears only once the signature is received, and for 101 it is
        // always shown; any other type leaves tv_sign's text and tv_view's visibility as the
        // previous setData left them.
        if(baseInfo.getSignatureType() == 201){ // 定义为纸质签名，有回执，已收到纸质签名；没回执，未收到纸质签名
            if(baseInfo.isSignatureReceived()){
                tv_sign.setText("已收到纸质签名");
                tv_view.setVisibility(VISIBLE);
            }else{
                tv_sign.setText("未收到纸质签名");
                tv_view.setVisibility(GONE);
            }
        }else if(baseInfo.getSignatureType() == 101){ // 电子签名
            tv_sign.setText("电子签名");
            tv_view.setVisibility(VISIBLE);
        }

        // Stored for tv_view's click handler registered in initView, which therefore reports the
        // type from the latest setData.
        signatureType = baseInfo.getSignatureType();

        // 提案人
        ClickUtils.setDebouncedClick(tv_led, view -> {
            if(itemClickListener != null)
                itemClickListener.onItemClick(tv_led, baseInfo.getLeader());
        });
        //连带人
        jointAdapter.replaceData(baseInfo.getJoints());
    }

    public void setOnDeputyCheckListener(View.OnClickListener listener){
        deputyCheckListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener<DeputyInfo> listener){
        itemClickListener = listener;
    }

    public void setOnSignatureClickListener(SignatureClickListener listener){
        signatureClickListener = listener;
    }

    private void initView(Context context){
        View view = LayoutInflater.from(context).inflate(LayoutIds.module_proposal_layout_base_info_title_view, this, true);

        ButterKnife.bind(view);

        setOrientation(VERTICAL);

        // 连带人
        jointAdapter = new BaseQuickAdapter<DeputyInfo, BaseViewHolder>(LayoutIds.module_proposal_item_deputy_name) {
            @Override
            protected void convert(BaseViewHolder helper, DeputyInfo item) {
                helper.setText(ViewIds.tv_name, item.getDeputyName());
            }
        };
        recycler_view_joint.setAdapter(jointAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recycler_view_joint.setLayoutManager(layoutManager);
        ClickUtils.setDebouncedItemClick(jointAdapter, (adapter, view1, position) -> {
            if(itemClickListener != null){
                itemClickListener.onItemClick(view1, jointAdapter.getItem(position));
            }
        });


        // 签名点击
        ClickUtils.setDebouncedClick(tv_view, view1 -> {
            if(signatureClickListener != null)
                signatureClickListener.onSignatureClick(signatureType);
        });

        ClickUtils.setDebouncedClick(tv_deputy_check, view12 -> {
            if(deputyCheckListener != null){
                deputyCheckListener.onClick(view12);
            }
        });
    }

    public BaseInfoTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BaseInfoTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BaseInfoTitleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Receives the signature type stored by the latest setData, such as 101 or 201.
     */
    public interface SignatureClickListener{
        void onSignatureClick(int signatureType);
    }
}
