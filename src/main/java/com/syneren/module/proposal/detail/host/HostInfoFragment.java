/*
 * Lists the organizations assigned to one proposal as a paged list. The proposal id reaches bizId
 * through the "BizID" argument and ARouter injection, and lazyInitData posts it to the view model
 * kept by getViewModel. bindItem draws each organization with its type icon, count labels and
 * contact rows, and it registers child clicks. onItemChildClick turns those clicks into screens
 * opened in ContainerActivity, and each screen is keyed by the row's ProposalAssignOrgID. The
 * reply link opens only for rows where isHost is true.
 */
package com.syneren.module.proposal.detail.host;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.collection.asset.bean.cache.URLCache;
import com.syneren.collection.asset.ui.web.WebViewFragment;
import com.syneren.collection.lib.ui.ContainerActivity;
import com.syneren.collection.lib.ui.list.BasePageListFragment;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.proposal.bean.ProposalHostInfo;
import com.syneren.module.proposal.bean.ProposalIDRequest;
import com.syneren.module.proposal.dealprogress.DealProgressFragment;
import com.syneren.module.proposal.detail.host.view.HostInfoContactInfoView;
import com.syneren.module.proposal.face.info.FaceToFaceInfoFragment;

import app.resource.drawable.ColorRes;
import app.resource.drawable.DrawableRes;
import app.resource.drawable.LayoutIds;
import app.resource.drawable.ViewIds;
import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;
import app.ui.util.ClickUtils;

public class HostInfoFragment extends BasePageListFragment<ProposalHostInfo> {

    /**
     * The "BizID" key must stay in step with the name on the Autowired field, because that is the
     * key the injector reads.
     */
    public static Bundle newArguments(String ids) {
        Bundle bundle = new Bundle();
        bundle.putString("BizID", ids);
        return bundle;
    }

    public static HostInfoFragment newInstance(String ids) {
        HostInfoFragment fragment = new HostInfoFragment();
        fragment.setArguments(newArguments(ids));
        return fragment;
    }

    @Autowired(name = "BizID")
    String bizId;
    /**
     * Set in getViewModel and used by lazyInitData, so getViewModel must run before lazyInitData.
     */
    HostInfoViewModel viewModel;

    @Override
    protected <T extends BasePageListViewModel> T getViewModel() {
        viewModel = obtainViewModel(HostInfoViewModel.class);
        return (T) viewModel;
    }

    /**
     * Rows are recycled, so each branch below sets both the colour and the click registration of
     * tv_answer, and no leftover state from the previous organization remains.
     */
    @Override
    @SuppressLint("ResourceType")
    public void bindItem(BaseViewHolder helper, ProposalHostInfo item) {
        helper.setText(ViewIds.tv_title, item.getOrganizationName());
        helper.setImageResource(ViewIds.iv_orz_type, item.isHost() ? DrawableRes.module_proposal_ic_under_orz : DrawableRes.module_proposal_ic_union_orz);
        // For example, a situation count of 3 gives the label 办理进度(3), and the face-to-face label
        // is built the same way.
        helper.setText(ViewIds.tv_situation, String.format("办理进度(%d)", item.getSituationCount()));
        helper.setText(ViewIds.tv_face, String.format("面商情况(%d)", item.getFaceToFaceCount()));
        helper.setText(ViewIds.tv_answer, "答复情况");
        // In this adapter library setGone's flag means visible, so the divider and the button area
        // appear only for host rows.
        helper.setGone(ViewIds.view_line, item.isHost());
        helper.setGone(ViewIds.view_btn, item.isHost());
        TextView tv_answer = helper.getView(ViewIds.tv_answer);
        if (item.isHost()) {
            // getString on a colour resource returns its hex text, and Color.parseColor turns that
            // text into the tint, which is why the method suppresses the ResourceType lint check.
            tv_answer.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(getString(ColorRes.common_text_less))));
            tv_answer.setTextColor(getResources().getColor(ColorRes.common_text_less));
            helper.addOnClickListener(ViewIds.tv_answer);
        } else {
            // only the host organization's reply can be opened
            tv_answer.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(getString(ColorRes.common_text_explain))));
            tv_answer.setTextColor(getResources().getColor(ColorRes.common_text_explain));
            // A host row bound earlier to this holder may have added tv_answer to the child-click
            // ids, so the id is removed here and taps on a non-host row no longer reach
            // onItemChildClick.
            helper.getChildClickViewIds().remove(ViewIds.tv_answer);
            ClickUtils.setDebouncedClick(tv_answer, null);
        }

        // These two buttons are registered on every row, whatever isHost returns.
        helper.addOnClickListener(ViewIds.tv_situation);
        helper.addOnClickListener(ViewIds.tv_face);

        LinearLayout ll_contact = helper.getView(ViewIds.ll_contact);
        // Cleared first, so a recycled row never keeps another organization's contacts and
        // contacts don't pile up each time the row is rebound.
        ll_contact.removeAllViews();
        // When the contact list is null, the container stays empty after removeAllViews.
        if ((item.getContactList() != null)) {
            for (ProposalHostInfo.ContactInfo contactInfo : item.getContactList()) {
                // A new contact view is inflated for each contact on every bind, and none are
                // reused.
                HostInfoContactInfoView contactInfoView = new HostInfoContactInfoView(helper.itemView.getContext());
                contactInfoView.setData(contactInfo);
                ll_contact.addView(contactInfoView);
            }
        }
    }

    /**
     * Left empty because row clicks are handled in onItemChildClick.
     */
    @Override
    public void bindEvents() {

    }

    @Override
    public void initView() {

    }

    /**
     * Dispatches on the id of the tapped child view. Every target receives the row's
     * ProposalAssignOrgID, not the proposal's bizId.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        ProposalHostInfo item = (ProposalHostInfo) adapter.getItem(position);
        if (view.getId() == ViewIds.tv_situation) {
            //办理过程
            ContainerActivity.startWithArgs(getContext(), DealProgressFragment.class.getCanonicalName(),
                    DealProgressFragment.createArguments(item.getProposalAssignOrgID()));
        } else if (view.getId() == ViewIds.tv_face) {
            //面商情况
            ContainerActivity.startWithArgs(getContext(), FaceToFaceInfoFragment.class.getCanonicalName(),
                    FaceToFaceInfoFragment.newInstance(item.getProposalAssignOrgID()));
        } else if (view.getId() == ViewIds.tv_answer) {
            //答复情况
            String url = URLCache.getUrl(String.format("/api/ProposalManage/ProposalHtmlView/Reply?ProposalAssignOrgID=%s&DeviceType=1", item.getProposalAssignOrgID()));
            // The id is inserted into the query string without encoding. For example, id 42 gives
            // /api/ProposalManage/ProposalHtmlView/Reply?ProposalAssignOrgID=42&DeviceType=1,
            // which goes to URLCache.getUrl before it is opened in the web view.
            ContainerActivity.startWithArgs(getContext(), WebViewFragment.class.getCanonicalName(), WebViewFragment.createArguments("答复情况", url));
        }
    }

    @Override
    protected void lazyInitData() {
        super.lazyInitData();
        // The id goes in as it is, so a missing BizID argument yields a request that wraps null.
        viewModel.requestParam.postValue(new ProposalIDRequest(bizId));
    }


    @Override
    public void initData() {

    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.module_proposal_item_host_info;
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
        // The toolbar type is NULL, which matches getTitle returning null.
        builder.setType(ToolbarType.NULL);
        return builder;
    }

    @Override
    protected String getTitle() {
        return null;
    }

}
