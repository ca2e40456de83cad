/*
 * Shows one person's evaluation result, made up of these parts: a wave gauge filled to the share
 * of the maximum score; the total and level text; a read-only seek bar placed between the minimum
 * and maximum scores; and an expandable list of score groups. initView creates the view model,
 * wave helper and adapter. initData asks the view model to load the detail, and observeViewModel
 * renders each detail that arrives and opens a dialog for each item description. Tapping a group's
 * child view opens its scoring rules dialog. Tapping a score item requests that item's
 * description, which returns through descLiveData.
 */
package com.syneren.module.resumption.score;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.module.resumption.R2;
import com.syneren.module.resumption.bean.ResumptionScoreDetail;
import com.syneren.module.resumption.bean.ResumptionScoreDetailDesc;
import com.syneren.module.resumption.bean.ResumptionScoreGroup;
import com.syneren.module.resumption.bean.ResumptionScoreItem;
import com.syneren.module.resumption.dialog.EstimateItemDetailDescDialog;
import com.syneren.module.resumption.dialog.EstimateItemScoreRulesDialog;
import com.syneren.module.resumption.score.adapter.ResumptionScoreAdapter;
import com.syneren.module.resumption.view.WaveHelper;
import com.syneren.module.resumption.view.WaveView;
import com.warkiz.widget.IndicatorSeekBar;

import app.ui.toolbar.NavigationSide;
import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;
import app.res.drawable2.ColorRes;
import app.res.drawable2.LayoutIds;
import app.res.drawable2.ViewIds;
import app.ui.decoration.DividerDecoration;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class ResumptionScoreFragment extends BaseFragment {

    @BindView(R2.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R2.id.content_view)
    ViewGroup content_view;

    @BindView(R2.id.wave_view)
    WaveView waveView;

    @BindView(R2.id.tv_score)
    TextView tvScore;

    @BindView(R2.id.tv_status)
    TextView tvStatus;

    @BindView(R2.id.seek_bar)
    IndicatorSeekBar seekBar;

    @BindView(R2.id.tv_progress)
    TextView isbProgress;

    @Autowired(name = "Title")
    String title;

    /**
     * Assigned in initView. initData and observeViewModel call into it, so both must run after
     * initView.
     */
    ResumptionScoreViewModel viewModel;

    private ResumptionScoreAdapter adapter;
    /**
     * Drives the wave animation on waveView. It is created in initView and given a level ratio in
     * renderDetail.
     */
    private WaveHelper waveHelper;

    /**
     * Stores the value under "Title", the key the injector reads into title.
     */
    public static Bundle createArguments(String title){
        Bundle bundle = new Bundle();
        bundle.putString("Title", title);
        return bundle;
    }

    @Override
    public void initData() {
        viewModel.loadScoreDetail();
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.module_resumption_fragment_resumption_score;
    }

    @SuppressLint("ResourceType")
    @Override
    public void initView() {
        // Must be set before initData, observeViewModel and the click listeners below use it.
        viewModel = obtainViewModel(ResumptionScoreViewModel.class);
        waveHelper = new WaveHelper(waveView);

        // Starts empty; renderDetail replaces the data once a detail arrives.
        adapter = new ResumptionScoreAdapter(new ArrayList<ResumptionScoreGroup>());
        adapter.setup();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Any registered child-view click opens the rules dialog for the group at that
                // position.
                ResumptionScoreGroup group = (ResumptionScoreGroup) adapter.getItem(position);
                EstimateItemScoreRulesDialog.newInstance(group.rules).show(getFragmentManager(), "EstimateItemScoreRulesDialog");
            }
        });

        adapter.setOnScoreItemClickListener(new ResumptionScoreAdapter.OnScoreItemClickListener() {
            @Override
            public void onScoreItemClick(ResumptionScoreItem item) {
                // The item's owner, rule and deputy item ids select the description. The result
                // arrives through descLiveData.
                viewModel.loadItemDesc(item.ownerID, item.estimateRuleID, item.estimateDeputyItemID);
            }
        });

        DividerDecoration lineItemDecoration = new DividerDecoration(getContext());
        lineItemDecoration.setInsets(0, 0);
        // the color resource is read as its "#RRGGBB" text
        lineItemDecoration.setColor(Color.parseColor(getString(ColorRes.common_line_dark)));

        recycler_view.addItemDecoration(lineItemDecoration);
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler_view.setAdapter(adapter);
    }

    @Override
    public void observeViewModel() {

        // Observed with the fragment as lifecycle owner, so values are delivered only while it is
        // active and observation ends when it is destroyed.
        viewModel.detailLiveData.observe(this, new Observer<ResumptionScoreDetail>() {
            @Override
            public void onChanged(ResumptionScoreDetail value) {
                renderDetail(value);
            }
        });

        viewModel.descLiveData.observe(this, new Observer<ResumptionScoreDetailDesc>() {
            @Override
            public void onChanged(ResumptionScoreDetailDesc value) {
                // Shows a new dialog for every description delivered, tagged with a fixed name.
                EstimateItemDetailDescDialog.newInstance(value).show(getFragmentManager(), "EstimateItemDetailDescDialog");
            }
        });

    }

    /**
     * For an evaluated person, fills the score text, seek bar, wave and list. Otherwise it hides
     * content_view and shows the level text with a fixed tip.
     */
    private void renderDetail(ResumptionScoreDetail value) {

        if (value.isEstimate()) {

            statusLayout.showView();

            DecimalFormat df = new DecimalFormat("###.##");
            // The total arrives as text. Text that is not a number throws NumberFormatException,
            // and null throws NullPointerException.
            double totalScore = Double.parseDouble(value.getTotalScore());

            // The pattern keeps at most two decimals and drops trailing zeros, so 87.456 prints as
            // 87.46 and 90.0 as 90 before the suffix.
            tvScore.setText(df.format(totalScore) + "分");
            tvStatus.setText(value.getFinalEstimateLevelStr());

            seekBar.setMin((float) value.getEstimateMinScore());
            seekBar.setMax((float) value.getEstimateMaxScore());

            // Example: min 100 and max 60 shows the range-error text and puts the thumb at 100,
            // the minimum.
            if (value.getEstimateMinScore() > value.getEstimateMaxScore()) {
                isbProgress.setText("分数区间范围有误");
                seekBar.setProgress((float) value.getEstimateMinScore());
            } else {

                // When the score may exceed the range, an out-of-range total is shown as its
                // number and the thumb stops at the nearer bound. For example, min 60, max 100 and
                // total 105 show "105" with the thumb at 100.
                if (value.isCanExceed()) {
                    if (totalScore > value.getEstimateMaxScore()) {
                        isbProgress.setText(df.format(totalScore) + "");
                        seekBar.setProgress((float) value.getEstimateMaxScore());
                    } else if (totalScore < value.getEstimateMinScore()) {
                        isbProgress.setText(df.format(totalScore) + "");
                        seekBar.setProgress((float) value.getEstimateMinScore());
                    } else {
                        isbProgress.setText(value.getAutoEstimateLevelStr());
                        seekBar.setProgress((float) totalScore);
                    }
                } else {
                    // When the score may not exceed the range, any total outside it shows the
                    // out-of-range text and puts the thumb at the maximum. For example, min 60,
                    // max 100 and total 50 put the thumb at 100.
                    if (totalScore < value.getEstimateMinScore() || totalScore > value.getEstimateMaxScore()) {
                        isbProgress.setText("获取分数不在区间范围内");
                        seekBar.setProgress((float) value.getEstimateMaxScore());
                    } else {
                        isbProgress.setText(value.getAutoEstimateLevelStr());
                        seekBar.setProgress((float) totalScore);
                    }
                }
            }

            // Makes the bar display-only, so the user cannot drag it.
            seekBar.setUserSeekAble(false);

            // Share of the maximum score: 80 of 100 gives 0.8, and a total above the maximum gives
            // a ratio above 1.
            float ratio = (float) (totalScore * 1.0 / value.getEstimateMaxScore());
            waveHelper.setLevelRatio(ratio);
            waveHelper.start();

            // Replaces the groups with the new detail's item list, then expands every group so all
            // score items show.
            adapter.replaceData(value.getItemList());

            adapter.expandAll();
        } else {
            // In the not-evaluated branch, the status and tip views are looked up by id in the
            // fragment's layout and made visible.
            statusLayout.showView();
            content_view.setVisibility(View.GONE);

            TextView tv_status_in_error_status = findView(ViewIds.tv_status_in_error_status);
            tv_status_in_error_status.setText(value.getFinalEstimateLevelStr());
            TextView tv_tip = findView(ViewIds.tv_tip);
            tv_tip.setText("您非列入评估对象，无法评估！");

            tv_status_in_error_status.setVisibility(View.VISIBLE);
            tv_tip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected String getTitle() {
        return null;
    }


    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
        // The toolbar shows a close button on its left side.
        builder.setType(ToolbarType.CLOSE_BUTTON);
        builder.setNavigationSide(NavigationSide.LEFT);
        return builder;
    }

}
