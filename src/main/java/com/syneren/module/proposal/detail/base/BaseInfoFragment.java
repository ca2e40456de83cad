/*
 * Shows the basic-info tab of a proposal in three custom views, all fed from one ProposalBaseInfo
 * that BaseInfoViewModel loads by bizId. Clicks inside those views open a deputy dialog, a
 * document, a signature list or a read-only questionnaire. Each of these uses bizId or the loaded
 * info. The fragment hides its own toolbar and title, because it lives as a page inside the detail
 * screen's pager.
 */
package com.syneren.module.proposal.detail.base;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.syneren.asset.bean.DocBean;
import com.syneren.collection.asset.helper.DocOpenHelper;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.collection.lib.ui.ContainerActivity;
import com.syneren.lib.router.provdier.IModuleDeputyProvider;
import com.syneren.module.proposal.add.QuestionnaireFragment;
import com.syneren.module.proposal.bean.DeputyInfo;
import com.syneren.module.proposal.bean.ProposalBaseInfo;
import com.syneren.module.proposal.bean.ProposalIDRequest;
import com.syneren.module.proposal.bean.Questionnaire;
import com.syneren.module.proposal.detail.base.view.BaseInfoCheckView;
import com.syneren.module.proposal.detail.base.view.BaseInfoContentView;
import com.syneren.module.proposal.detail.base.view.BaseInfoTitleView;
import com.syneren.module.proposal.signature.ViewPaperSignatureListFragment;
import com.syneren.module.proposal.signature.ViewSignatureListFragment;

import app.router2.ModuleServices;
import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;
import app.common.module.proposal.R;
import app.common.module.proposal.R2;

public class BaseInfoFragment extends BaseFragment {
  @Autowired(name = "BizID")
  String bizId;

  @BindView(R2.id.base_info_title)
  BaseInfoTitleView base_info_title;
  @BindView(R2.id.base_info_content)
  BaseInfoContentView base_info_content;
  @BindView(R2.id.base_info_check)
  BaseInfoCheckView base_info_check;

  BaseInfoViewModel viewModel;

  public static Bundle createArguments(String bizId) {
    Bundle bundle = new Bundle();
    bundle.putString("BizID", bizId);
    return bundle;
  }

  /**
   * The factory goes through createArguments, so the bundle key lines up with what the ARouter
   * injector reads back into bizId.
   */
  public static BaseInfoFragment newInstance(String bizId) {
    BaseInfoFragment fragment = new BaseInfoFragment();
    fragment.setArguments(createArguments(bizId));
    return fragment;
  }

  @Override
  protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
    // ToolbarType.NULL, along with the null title, keeps this embedded tab from drawing a toolbar
    // of its own.
    builder.setType(ToolbarType.NULL);
    return builder;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.module_proposal_fragment_base_info;
  }

  @Override
  protected String getTitle() {
    return null;
  }

  @Override
  public void initView() {
    viewModel = obtainViewModel(BaseInfoViewModel.class);
    // The callbacks are wired to the custom views before any data arrives, so clicks go to these
    // handlers as soon as the views are populated.
    base_info_title.setOnItemClickListener(this::showDeputy);
    base_info_title.setOnSignatureClickListener(this::openSignatureList);
    base_info_title.setOnDeputyCheckListener(this::openQuestionnaire);
    base_info_content.setOnDocClickListener(this::openDoc);
  }

  @Override
  public void initData() {
    viewModel.loadInfo(new ProposalIDRequest(bizId));
  }

  private void showDeputy(View view, DeputyInfo data) {
    // The deputy dialog is looked up through the module service registry and opened on this
    // fragment's manager with the clicked deputy's id.
    ModuleServices.getProvider(IModuleDeputyProvider.class).showDeputyDialog(getFragmentManager(), data.getId());
  }

  @Override
  public void bindEvents() {
    viewModel.infoLiveData.observe(this, new Observer<ProposalBaseInfo>() {
      @Override
      public void onChanged(ProposalBaseInfo proposalBaseInfo) {
        // All three views receive the same ProposalBaseInfo object, and statusLayout.showView runs
        // only after they have been filled.
        base_info_title.setData(proposalBaseInfo);
        base_info_content.setData(proposalBaseInfo);
        base_info_check.setData(proposalBaseInfo);
        statusLayout.showView();
      }
    });
  }

  private void openDoc(View view, DocBean data) {
    DocOpenHelper.openDoc(getContext(), data);
  }

  // 101: online signature list, 201: paper signature list
  private void openSignatureList(int sign_type) {
    // Only 101 and 201 open a screen. Any other code, such as 0, is silently ignored. Both screens
    // receive this proposal's bizId.
    if (sign_type == 101) {
      ContainerActivity.startWithArgs(getContext(), ViewSignatureListFragment.class.getCanonicalName(),
              ViewSignatureListFragment.createArguments(bizId));
    } else if (sign_type == 201) {
      ContainerActivity.startWithArgs(getContext(), ViewPaperSignatureListFragment.class.getCanonicalName(),
              ViewPaperSignatureListFragment.createArguments(bizId));
    }
  }

  private void openQuestionnaire(View view) {
    // Before the info has loaded there is no questionnaire to show, so the tap does nothing.
    if (viewModel.infoLiveData.getValue() == null) return;
    Questionnaire uuid = viewModel.infoLiveData.getValue().proposalExpand;
    // changeToVo works on the object held by infoLiveData itself, and runs again on every tap.
    uuid.changeToVo();

    String title = "查看";

    // The final true argument, together with the title "查看", opens the questionnaire for viewing.
    ContainerActivity.startWithArgs(getActivity(), QuestionnaireFragment.class.getCanonicalName(),
            QuestionnaireFragment.buildArguments(title, uuid, true));
  }
}
