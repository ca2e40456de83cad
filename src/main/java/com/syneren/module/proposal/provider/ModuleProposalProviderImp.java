/*
 * Exposes the proposal module's screens to other modules through IModuleProposalProvider,
 * registered with ARouter under the route path so it can be looked up by that path. The get
 * methods build and return a fragment for the caller to host. The open methods launch
 * ContainerActivity, passing the target fragment's canonical class name together with that
 * fragment's own argument bundle. No state is kept between calls.
 */
package com.syneren.module.proposal.provider;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syneren.collection.lib.ui.ContainerActivity;
import com.syneren.lib.router.provdier.IModuleProposalProvider;
import com.syneren.module.proposal.add.AddProposalFragment;
import com.syneren.module.proposal.deputy.evaluate.DeputyEvaluateViewPagerFragment;
import com.syneren.module.proposal.detail.ProposalDetailFragment;
import com.syneren.module.proposal.face.evaluate.FaceToFaceEvaluateViewPagerFragment;
import com.syneren.module.proposal.list.ProposalFragment;
import com.syneren.module.proposal.list.ProposalListFragment;
import com.syneren.module.proposal.list.ProposalListWithAddFragment;
import com.syneren.module.proposal.list.ProposalListWithResumptionFragment;

@Route(path = "/module_proposal/provider/main")
public class ModuleProposalProviderImp implements IModuleProposalProvider {
    /**
     * Nothing needs setting up, because every method below works from its arguments alone.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public Fragment getProposalFragment(int proposalType) {
        return ProposalFragment.newInstance(proposalType);
    }

    @Override
    public void openProposalList(Context context, String type) {
        // Opens DeputyEvaluateViewPagerFragment inside ContainerActivity, and type reaches it only
        // through that fragment's createArguments.
        ContainerActivity.startWithArgs(context, DeputyEvaluateViewPagerFragment.class.getCanonicalName(), DeputyEvaluateViewPagerFragment.createArguments(type));
    }

    @Override
    public void openProposalEdit(Context context, String propsalId, String resumptionID, String resumptionTypeID) {
        // All three IDs are forwarded unchanged to ProposalListWithResumptionFragment's arguments,
        // so their order must match its createArguments signature.
        ContainerActivity.startWithArgs(context, ProposalListWithResumptionFragment.class.getCanonicalName(), ProposalListWithResumptionFragment.createArguments(propsalId,resumptionID,resumptionTypeID));
    }

    @Override
    public void openProposalDetail(Context context, String propsalId){
        ContainerActivity.startWithArgs(context, ProposalDetailFragment.class.getCanonicalName(), ProposalDetailFragment.createArguments(propsalId));
    }

    @Override
    public Fragment getProposalFragmentByType(int type) {
        return ProposalListWithAddFragment.newInstance(type);
    }

    @Override
    public Fragment getProposalTabFragment(int type) {
        return ProposalListFragment.newInstance(type);
    }

    @Override
    public Fragment getProposalHomeFragment() {
        // Unlike the other factories, this one takes no arguments and returns a fresh fragment on
        // every call.
        return new AddProposalFragment();
    }

    @Override
    public void openProposalApproval(Context context, String methodType) {
        ContainerActivity.startWithArgs(context, FaceToFaceEvaluateViewPagerFragment.class.getCanonicalName(), FaceToFaceEvaluateViewPagerFragment.newArguments(methodType));
    }


}
