/*
 * Shows one ranking tab, chosen by an int in the arguments such as 1808, 1809 or 1810, using the
 * shared ChartsViewModel with load-more turned off. Rows get medal images for the top three. A
 * first row flagged isShowHead shows the user's own place instead. Tapping a row opens the resume
 * list for its ownerID, except on list 1808. On list 1809 the first row's titleRight is also
 * posted through an event bus.
 */
package com.syneren.module.resumption.assessment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.collection.asset.helper.EventBusHelper;
import com.syneren.collection.lib.bean.page.PageData;
import com.syneren.collection.lib.ui.list.BasePageListFragment;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.lib.router.provdier.IModuleResumptionProvider;
import com.syneren.module.resumption.bean.ChartsListItem;
import com.syneren.module.resumption.bean.GetRankRequest;

import app.ui.image.ImageLoader;
import app.router2.ModuleServices;
import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;
import app.res.drawable2.LayoutIds;
import app.res.drawable2.ResumptionResourceIds;
import app.res.drawable2.ViewIds;

public class ChildNanjingChartsFragment extends BasePageListFragment<ChartsListItem> {

  /**
   * Bundle key for the list type, written by createArguments and read in initView.
   */
  private static final String FUNCTYPE = "AppFuncType";

  ChartsViewModel viewModel;

  private int funcType;

  public static Bundle createArguments(int funcType) {
    Bundle bundle = new Bundle();
    bundle.putInt(FUNCTYPE, funcType);
    return bundle;
  }

  /**
   * Creating the fragment this way puts funcType in its arguments; otherwise it stays 0 and the
   * view model falls back to getDeputyList.
   */
  public static ChildNanjingChartsFragment newInstance(int funcType) {
    ChildNanjingChartsFragment fragment = new ChildNanjingChartsFragment();
    fragment.setArguments(createArguments(funcType));
    return fragment;
  }

  @Override
  protected <T extends BasePageListViewModel> T getViewModel() {
    viewModel = obtainViewModel(ChartsViewModel.class);
    return (T) viewModel;
  }

  @Override
  public void observeViewModel() {

    // The city-wide list publishes titleRight of the first item of each page so the parent can
    // show it as that tab's title.
    viewModel.pageData.observe(this, new Observer<PageData<ChartsListItem>>() {
      @Override
      public void onChanged(PageData<ChartsListItem> chartsListItemPageData) {
        // Skips the post for other lists, when the page or its data is null or empty, or when
        // the first item is null.
        if (funcType == 1809 && ObjectUtils.isNotEmpty(chartsListItemPageData) && ObjectUtils.isNotEmpty(chartsListItemPageData.data)) {
          // Only the first row of each page is checked.
          ChartsListItem listItem = chartsListItemPageData.data.get(0);
          if (ObjectUtils.isNotEmpty(listItem)) {
            EventBusHelper.firstDeputyChartsTitleEvent().post(listItem.titleRight);
          }
        }

      }
    });
  }

  @Override
  protected String getTitle() {
    return null;
  }

  @Override
  public void initData() {

    // Relies on initView having already read funcType; if it has not, the view model gets 0 and
    // fetches getDeputyList instead of a ranking.
    viewModel.setFuncType(funcType);
    viewModel.requestParam.postValue(new GetRankRequest());
  }

  @Override
  public void initView() {
    if (getArguments() != null) {
      funcType = getArguments().getInt(FUNCTYPE);
    }
    // Turns off load-more on the refresh layout for this tab.
    getRefreshLayout().setEnableLoadMore(false);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // The base handling runs for every tap, on list 1808 as well, before the early return.
    super.onItemClick(adapter, view, position);
    //主办方排行榜不可点击
    if (funcType == 1808) {
      return;
    }

    ChartsListItem listItem = (ChartsListItem) adapter.getItem(position);
    // Passes null as the second argument and the row's ownerID to open that owner's resume list.
    ModuleServices.getProvider(IModuleResumptionProvider.class).openResumeList(getContext(), null, listItem.ownerID);
  }

  @Override
  protected int getLayoutId() {
    return LayoutIds.module_resumption_item_charts_list;
  }

  @Override
  public void bindItem(BaseViewHolder holder, ChartsListItem chartsListItem) {

    // The branches below set the visibility of the number text, medal image and own-rank text
    // every time, because recycled holders keep whatever an earlier row left.
    TextView tvScore = holder.getView(ViewIds.tv_score);
    TextView tvNum = holder.getView(ViewIds.tv_num);
    TextView tvMineNum = holder.getView(ViewIds.tv_mine_num);
    ImageView ivHead = holder.getView(ViewIds.iv_head);
    ImageView ivNum = holder.getView(ViewIds.iv_num);
    holder.setText(ViewIds.tv_name, chartsListItem.deputyName);
    tvScore.setText(chartsListItem.totalScore);
    // Ranks of 1000 or more show "-": 1000 gives "-" and 45 gives "45".
    if (chartsListItem.scoreNum >= 1000) {
      tvNum.setText("-");
    } else {
      tvNum.setText(chartsListItem.scoreNum + "");
    }
    ImageLoader.ImageHelper
        .loadWithPlaceholder(ivHead, chartsListItem.deputyImg, ResumptionResourceIds.ic_default_head);
    // Avatars are hidden on list 1808 and shown on the others.
    ivHead.setVisibility(funcType == 1808 ? View.GONE : View.VISIBLE);
    // The divider is hidden only under an own-rank first row.
    holder.setGone(ViewIds.view_line, holder.getAdapterPosition() == 0 && chartsListItem.isShowHead);
    //列表首项为我的排名时,显示自己的名次
    if (holder.getAdapterPosition() == 0 && chartsListItem.isShowHead) {
      // The own-rank text replaces the number and the medal, so scoreNum 12 shows as "第12名".
      tvNum.setVisibility(View.GONE);
      ivNum.setVisibility(View.GONE);
      tvMineNum.setVisibility(View.VISIBLE);
      tvMineNum.setText(String.format("第%d名", chartsListItem.scoreNum));
    } else {
      // Ranks 1 to 3 swap the number for a medal image, and rank 1 also turns the score red; any
      // other rank shows the plain number with a black score. For example, scoreNum 2 shows the
      // second medal and scoreNum 4 shows the text "4".
      switch (chartsListItem.scoreNum) {
        case 1:
          ivNum.setImageResource(ResumptionResourceIds.module_resumption_ic_charts_no1);
          tvScore.setTextColor(Color.RED);
          tvNum.setVisibility(View.GONE);
          ivNum.setVisibility(View.VISIBLE);
          tvMineNum.setVisibility(View.GONE);
          break;
        case 2:
          ivNum.setImageResource(ResumptionResourceIds.module_resumption_ic_charts_no2);
          tvScore.setTextColor(Color.BLACK);
          tvNum.setVisibility(View.GONE);
          ivNum.setVisibility(View.VISIBLE);
          tvMineNum.setVisibility(View.GONE);
          break;
        case 3:
          ivNum.setImageResource(ResumptionResourceIds.module_resumption_ic_charts_no3);
          tvScore.setTextColor(Color.BLACK);
          tvNum.setVisibility(View.GONE);
          ivNum.setVisibility(View.VISIBLE);
          tvMineNum.setVisibility(View.GONE);
          break;
        default:
          tvScore.setTextColor(Color.BLACK);
          tvNum.setVisibility(View.VISIBLE);
          ivNum.setVisibility(View.GONE);
          tvMineNum.setVisibility(View.GONE);
          break;
      }
    }
  }

  @Override
  protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder cfg) {

    // Sets toolbar type NULL, where the other chart screens use a close button.
    cfg.setType(ToolbarType.NULL);
    return cfg;
  }
}
