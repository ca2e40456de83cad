/*
 * Shows one proposal as a step view above three tabbed child fragments, and adds an upvote button.
 * The bizId comes in through the "BizID" argument and is passed to every child page and every
 * request. ProposalDetailViewModel loads the detail, and the fragment stores it in proposalDetail.
 * A click on the button sends an upvote request, and the liveness result is merged back into that
 * stored detail. updateThumbsUp then redraws the button and posts the new state to the proposal
 * list.
 */
package com.syneren.module.proposal.detail;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.flyco.tablayout.SlidingTabLayout;
import com.syneren.asset.bean.liveness.LivenessAM;
import com.syneren.asset.bean.liveness.LivenessRequest;
import com.syneren.collection.asset.adapter.TitledFragmentPagerAdapter;
import com.syneren.collection.asset.helper.EventBusHelper;
import com.syneren.collection.asset.ui.stepview.StepView;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.module.proposal.bean.ProposalDetail;
import com.syneren.module.proposal.bean.ProposalIDRequest;
import com.syneren.module.proposal.bean.ProposalProcessItem;
import com.syneren.module.proposal.detail.base.BaseInfoFragment;
import com.syneren.module.proposal.detail.evaluation.EvaluationInfoFragment;
import com.syneren.module.proposal.detail.host.HostInfoFragment;

import com.github.florent37.viewanimator.AnimationBuilder;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import app.ui.util.ClickUtils;
import app.common.module.proposal.R;
import app.common.module.proposal.R2;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ProposalDetailFragment extends BaseFragment {
  /**
   * This is filled by the generated ARouter injector from the "BizID" argument and is then handed
   * to every child fragment and to every request.
   */
  @Autowired(name = "BizID")
  String bizId;

  @BindView(R2.id.step_view)
  StepView stepView;
  @BindView(R2.id.tab_layout)
  SlidingTabLayout tab_layout;
  @BindView(R2.id.view_pager)
  ViewPager view_pager;
  @BindView(R2.id.btn_thumbs_up)
  View btn_thumbs_up;
  @BindView(R2.id.iv_thumb_up)
  ImageView iv_thumb_up;

  /**
   * These titles line up with the fragments by index, so the order must match the add order in
   * initView.
   */
  private String[] tabTitles = {"基本信息", "承办情况", "评价结果"};
  private TitledFragmentPagerAdapter adapter;
  private List<Fragment> fragments = new ArrayList<>();
  ProposalDetailViewModel viewModel;
  /**
   * This holds the last detail received. updateThumbsUp and the liveness observer read it, so both
   * assume a detail has already arrived.
   */
  private ProposalDetail proposalDetail;

  public static Bundle createArguments(String bizId) {
    Bundle bundle = new Bundle();
    bundle.putString("BizID", bizId);
    return bundle;
  }

  @Override
  protected boolean shouldLoadData() {
    return false;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.module_proposal_fragment_proposal_detail;
  }

  @Override
  protected String getTitle() {
    return "查看详情";
  }

  @Override
  public void initView() {
    // viewModel is assigned here, so initData and bindEvents, which both use it, need initView to
    // run first.
    viewModel = obtainViewModel(ProposalDetailViewModel.class);

    fragments.add(BaseInfoFragment.newInstance(bizId));
    fragments.add(HostInfoFragment.newInstance(bizId));
    fragments.add(EvaluationInfoFragment.newInstance(bizId));

    adapter = new TitledFragmentPagerAdapter(getChildFragmentManager(), tabTitles, fragments);
    view_pager.setAdapter(adapter);
    tab_layout.setViewPager(view_pager);
    // The limit equals the page count (three), so the pager keeps every tab alive instead of
    // destroying and recreating the child fragments.
    view_pager.setOffscreenPageLimit(fragments.size());
  }

  @Override
  public void initData() {
    viewModel.loadDetail(new ProposalIDRequest(bizId));
  }

  @Override
  public void bindEvents() {
    viewModel.detailLiveData.observe(this, new Observer<ProposalDetail>() {
      @SuppressLint("CheckResult")
      @Override
      public void onChanged(ProposalDetail proposalDetail) {
        // This is saved before anything else runs, because updateThumbsUp and the click handler
        // read proposalDetail rather than the callback argument.
        ProposalDetailFragment.this.proposalDetail = proposalDetail;
        // Only process items whose isStatus is true go to the step view. toList gathers them into
        // one list, so accept runs once for each detail. For example, five items with two true
        // give a list of two.
        Observable.fromIterable(proposalDetail.processList).filter(ProposalProcessItem::isStatus).toList()
                .subscribe(new Consumer<List<ProposalProcessItem>>() {
                  @Override
                  public void accept(List<ProposalProcessItem> proposalProcessItems) throws Exception {
                    stepView.setStatusOne(R.mipmap.lib_stepview_ic_stepview_undo, true).
                            setStatusThree(R.mipmap.lib_stepview_ic_stepview_done, false).
                            setLineColors(Color.parseColor("#CDCDCD"), Color.parseColor("#CDCDCD"), Color.parseColor("#068336"))
                            .setSteps(proposalProcessItems);
                  }
                });
        // A new detail redraws the upvote button and also reposts the list item event.
        updateThumbsUp();
      }
    });
    viewModel.livenessLiveData.observe(this, new Observer<LivenessAM>() {
      @Override
      public void onChanged(LivenessAM livenessAM) {
        //更新点赞信息
        proposalDetail.livenessAM.isSelfUpvote = livenessAM.isSelfUpvote;
        // Only the self-upvote flag and the count are copied into the stored livenessAM.
        // allowUpvote and any other fields stay as the detail load left them. Liveness results
        // only follow a button click, and the button only shows once a detail exists, so
        // proposalDetail is set by then.
        proposalDetail.livenessAM.upvoteCount = livenessAM.upvoteCount;
        updateThumbsUp();
      }
    });
  }

  private void updateThumbsUp() {
    // A missing livenessAM, or allowUpvote set to false, hides the button and skips both the click
    // wiring and the list event.
    if (proposalDetail.livenessAM == null || !proposalDetail.livenessAM.allowUpvote) {
      btn_thumbs_up.setVisibility(View.GONE);
      return;
    }
    btn_thumbs_up.setVisibility(View.VISIBLE);
    // A red circle marks a proposal the user has already upvoted, and gray marks one they have
    // not.
    btn_thumbs_up.setBackgroundResource(proposalDetail.livenessAM.isSelfUpvote ? R.drawable.shape_circle_red : R.drawable.shape_circle_gray);
    // The listener is set again on every update, and each click reads the live proposalDetail
    // rather than a captured copy.
    ClickUtils.setDebouncedClick(btn_thumbs_up, new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The button shrinks to 20% over 200 ms. The background swap and the request happen only
        // when this shrink stops.
        AnimationBuilder animatorSet = ViewAnimator.animate(view);
        animatorSet.scale(1, 0.2f);
        animatorSet.duration(200);
        animatorSet.onStop(new AnimationListener.Stop() {
          @Override
          public void onStop() {
            // The colour is flipped before the server answers: if isSelfUpvote is currently true
            // the button turns gray, otherwise red. The liveness observer later sets the real
            // state.
            btn_thumbs_up.setBackgroundResource(proposalDetail.livenessAM.isSelfUpvote ? R.drawable.shape_circle_gray : R.drawable.shape_circle_red);
            //通知点赞
            final LivenessRequest request = LivenessRequest.getProposalLivenessRequest(bizId, proposalDetail.livenessAM.isSelfUpvote);
            // The request is built from the pre-click isSelfUpvote value, so it carries the state
            // the click is toggling away from.
            viewModel.submitUpvote(request);
          }
        });

        // The grow-back from 20% to full size is chained after the shrink, so the view returns to
        // normal once the background has been swapped.
        AnimationBuilder animatorSetBig = animatorSet.thenAnimate(view);
        animatorSetBig.scale(0.2f, 1);
        animatorSetBig.duration(200);
        // The tada animation on the thumb icon only plays when the user is adding an upvote, not
        // when removing one.
        if (!proposalDetail.livenessAM.isSelfUpvote) {
          AnimationBuilder thumbAnimation = animatorSetBig.thenAnimate(iv_thumb_up);
          thumbAnimation.tada();
          thumbAnimation.duration(500);
        }
        // Calling start on the last builder in the chain starts the whole chain, beginning with
        // the shrink.
        animatorSetBig.start();
      }
    });
    // The proposal list is told about the current liveness state every time the button is redrawn,
    // so its counts follow this screen.
    EventBusHelper.refreshProposalListEvent().post(ProposalDetail.getProposalListItem(proposalDetail.livenessAM, bizId));
  }
}
