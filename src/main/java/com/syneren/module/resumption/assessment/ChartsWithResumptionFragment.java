/*
 * Shows a ranking list with a header built from the same response. Posting a Config in initData
 * starts the paged load. ChartsWithResumptionViewModel posts the whole ResumptionCharts to its
 * charts LiveData while returning only its list as page rows, and the observer here rebuilds the
 * header from that object. Flags in the response decide whether the header shows the user's own
 * rank and whether its two entries are active or greyed out.
 */
package com.syneren.module.resumption.assessment;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.asset.bean.config.FunctionItem;
import com.syneren.collection.lib.ui.list.BasePageListFragment;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.resumption.bean.ChartsListItem;
import com.syneren.module.resumption.bean.ResumptionCharts;

import app.router.FragmentFactory;
import app.ui.image.ImageLoader;
import app.ui.util.ClickUtils;
import api.client.holder.Config;
import app.ui.toolbar.NavigationSide;
import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;
import app.res.drawable2.DrawableIds;
import app.res.drawable2.LayoutIds;
import app.res.drawable2.ResumptionResourceIds;
import app.res.drawable2.ViewIds;

public class ChartsWithResumptionFragment extends BasePageListFragment<ChartsListItem> {

  @Autowired(name = "Title")
  String title;

  ChartsWithResumptionViewModel viewModel;

  @Override
  protected <T extends BasePageListViewModel> T getViewModel() {
    viewModel = obtainViewModel(ChartsWithResumptionViewModel.class);
    return (T) viewModel;
  }

  @Override
  public void observeViewModel() {
    // Fires for every fetched page, so the header is inflated again and replaces the previous one
    // each time.
    viewModel.charts.observe(this, new Observer<ResumptionCharts>() {
      @Override
      public void onChanged(ResumptionCharts charts) {
        statusLayout.showView();
        showHeader(charts);
      }
    });
  }

  @Override
  public void initData() {
    // A fresh Config starts the load; the view model sends its own new Config rather than this
    // one.
    viewModel.requestParam.postValue(Config.create());
  }

  @Override
  protected int getLayoutId() {
    return LayoutIds.module_resumption_fragment_charts_with_resumption;
  }

  @Override
  public void bindItem(BaseViewHolder holder, ChartsListItem item) {
    //背景
    if (holder.getAdapterPosition() == 0) {
      // Adapter position 0 gets no background, position 1 a rounded-corner drawable and every
      // later row white; each branch sets a background because recycled rows keep the previous
      // one.
      holder.itemView.setBackgroundColor(0);
    } else if (holder.getAdapterPosition() == 1) {
      holder.itemView
          .setBackground(getResources().getDrawable(DrawableIds.bg_rect_corner_bigger));
    } else {
      holder.itemView.setBackgroundColor(Color.WHITE);
    }

    // The rank image is always hidden and the numeric rank shown; INVISIBLE keeps the image's
    // space in the layout.
    holder.getView(ViewIds.iv_ranking).setVisibility(View.INVISIBLE);
    holder.setVisible(ViewIds.tv_ranking, true);
    // Ranks of 1000 or more show "-", so 1000 shows "-" while 12 shows "12".
    if (item.scoreNum >= 1000) {
      holder.setText(ViewIds.tv_ranking, "-");
    } else {
      holder.setText(ViewIds.tv_ranking, item.scoreNum + "");
    }

    ImageLoader.ImageHelper
        .loadWithPlaceholder(
            (ImageView) holder.getView(ViewIds.iv_head),
            item.deputyImg,
            ResumptionResourceIds.ic_default_head);

    holder.setText(ViewIds.tv_name, item.deputyName);
    holder.setText(ViewIds.tv_score, item.totalScore);
  }

  @Override
  protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder cfg) {
    cfg.setType(ToolbarType.CLOSE_BUTTON);
    cfg.setNavigationSide(NavigationSide.LEFT);
    return cfg;
  }

  @Override
  public void initView() {

  }

  /**
   * Picks the header layout by isShowMineInHead; data.mine is read only in the own-rank branch, so
   * it is needed only when that flag is true.
   */
  private void showHeader(ResumptionCharts data) {
    ChartsListItem mine = data.mine;

    View head;
    if (!data.isShowMineInHead) {
      head = LinearLayout.inflate(getContext(), LayoutIds.module_resumption_item_charts_hearder, null);
    } else {
      head = LinearLayout.inflate(getContext(), LayoutIds.module_resumption_item_charts_hearder_with_mine, null);
      ImageView iv_head = head.findViewById(ViewIds.iv_head);
      TextView tv_ranking = head.findViewById(ViewIds.tv_ranking);
      TextView tv_score = head.findViewById(ViewIds.tv_score);
      TextView tv_name = head.findViewById(ViewIds.tv_name);

      // Loads the user's avatar circle-cropped, with the default head as both placeholder and
      // error image.
      ImageLoader.ImageRequestBuilder builder = ImageLoader.with(iv_head).load(mine.deputyImg);
      builder.placeholder(ResumptionResourceIds.ic_default_head);
      builder.error(ResumptionResourceIds.ic_default_head);
      builder.circleCrop();
      builder.display();
      // Unlike the list rows, this rank is shown as it is, without the 1000 cap.
      tv_ranking.setText(mine.scoreNum + "");
      tv_score.setText(mine.totalScore);
      tv_name.setText(mine.deputyName);
    }

    TextView assessment = head.findViewById(ViewIds.tv_assessment);
    // When enabled, the entry is black with its normal icon and opens function 1796 on a debounced
    // tap. Otherwise it is grey with the alternate icon and gets no click handler; the header is
    // freshly inflated on each call, so a disabled entry never keeps an older handler.
    if (data.isShowEstimateDoc) {
      assessment.setTextColor(Color.BLACK);
      assessment
          .setCompoundDrawablesRelativeWithIntrinsicBounds(ResumptionResourceIds.module_resumption_ic_assessment, 0, 0, 0);
      ClickUtils.setDebouncedClick(assessment, new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          FragmentFactory.openFunction(getContext(), new FunctionItem("评估办法", 1796));
        }
      });
    } else {
      assessment.setTextColor(Color.parseColor("#AAAAAA"));
      assessment.setCompoundDrawablesRelativeWithIntrinsicBounds(
          ResumptionResourceIds.module_resumption_ic_assessment_enable,
          0, 0, 0);
    }

    TextView scoreInfo = head.findViewById(ViewIds.tv_score_info);
    // Same enabled or greyed handling as the assessment entry, opening function 1797 when enabled.
    if (data.isShowEstimateDetail) {
      scoreInfo.setTextColor(Color.BLACK);
      scoreInfo
          .setCompoundDrawablesRelativeWithIntrinsicBounds(ResumptionResourceIds.module_resumption_ic_score_info, 0, 0, 0);
      ClickUtils.setDebouncedClick(scoreInfo, new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          FragmentFactory.openFunction(getContext(), new FunctionItem("得分明细", 1797));
        }
      });
    } else {
      scoreInfo.setTextColor(Color.parseColor("#AAAAAA"));
      scoreInfo
          .setCompoundDrawablesRelativeWithIntrinsicBounds(ResumptionResourceIds.module_resumption_ic_score_info_enable, 0, 0, 0);
    }
    // Replaces any earlier header with this one.
    getAdapter().setHeaderView(head);
  }

  @Override
  protected String getTitle() {
    return null;
  }
}
