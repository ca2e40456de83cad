/*
 * Exposes this module's screens to other modules through the routed IModuleResumptionProvider
 * service, registered under a fixed ARouter path. Each get...Fragment method builds a fragment
 * with its argument Bundle for the caller to host. Each open... method starts ContainerActivity
 * with a fragment's canonical class name and arguments. The class keeps no state and init is
 * empty, so its methods may be called in any order.
 */
package com.syneren.module.resumption.provider;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syneren.collection.lib.ui.ContainerActivity;
import com.syneren.lib.router.provdier.IModuleResumptionProvider;
import com.syneren.module.resumption.archives.AllResumptionArchivesFragment;
import com.syneren.module.resumption.archives.ComplexResumptionArchivesFragment;
import com.syneren.module.resumption.archives.ResumptionArchivesFragment;
import com.syneren.module.resumption.assessment.ChartsFragment;
import com.syneren.module.resumption.assessment.ChartsWithResumptionFragment;
import com.syneren.module.resumption.assessment.NanjingDeputyChartsFragment;
import com.syneren.module.resumption.assessment.NanjingOrzChartsFragment;
import com.syneren.module.resumption.assessment.ResumptionDocFragment;
import com.syneren.module.resumption.evaluate.SelfEvaluateViewPagerFragment;
import com.syneren.module.resumption.live.ResumptionLiveFragment;
import com.syneren.module.resumption.score.ResumptionScoreFragment;

@Route(path = "/module_resumption/provider/main")
public class ModuleResumptionProviderImp implements IModuleResumptionProvider {

    /**
     * Nothing to set up, and ARouter calls this when it creates the provider.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public Fragment getResumeFragment(String year, String title) {
        Fragment fragment = new ResumptionArchivesFragment();
        fragment.setArguments(ResumptionArchivesFragment.createArguments(year, title));
        return fragment;
    }

    @Override
    public Fragment getResumeHomeFragment() {
        // Created without an argument Bundle.
        ChartsWithResumptionFragment fragment = new ChartsWithResumptionFragment();
        return fragment;
    }

    @Override
    public Fragment getResumeTabFragment(int type) {
        // type is handed straight to ChartsFragment.newInstance.
        return ChartsFragment.newInstance(type);
    }

    @Override
    public void openResumeHome(Context context) {
        // Starts the score fragment with a null argument Bundle.
        ContainerActivity.startWithArgs(context, ResumptionScoreFragment.class.getCanonicalName(), null);
    }

    @Override
    public Fragment getResumeSearchFragment(String title) {
        // The search screen is the liveness web page, and a null or empty title becomes that
        // fragment's default.
        return ResumptionLiveFragment.newInstance(title);
    }

    @Override
    public void openResumeDetail(Context context, String id) {
        ContainerActivity.startWithArgs(context, SelfEvaluateViewPagerFragment.class.getCanonicalName(), SelfEvaluateViewPagerFragment.createArguments(id));
    }

    @Override
    public void openResumeList(Context context, String title, String year) {
        // The first argument is always null, and title and year are passed through as given.
        ContainerActivity.startWithArgs(context, ComplexResumptionArchivesFragment.class.getCanonicalName(), ComplexResumptionArchivesFragment.createArguments(null, title, year));
    }

    @Override
    public void openUserInfo(Context context, String userId, String ownerId) {
        // The same duty profile as openResumeList.
        openResumeList(context, userId, ownerId);
    }

    @Override
    public void openDeputyInfo(Context context, String userId, String ownerId) {
        // Same routing as openUserInfo: userId fills the title slot and ownerId the year slot of
        // openResumeList.
        openResumeList(context, userId, ownerId);
    }

    @Override
    public Fragment getResumeStatusFragment(String title) {
        return NanjingOrzChartsFragment.newInstance(title);
    }

    @Override
    public Fragment getResumeCandidateFragment(String title) {
        return NanjingDeputyChartsFragment.newInstance(title);
    }

    @Override
    public Fragment getResumeInterviewFragment(String ownerId) {
        // createArguments stores ownerId under the "Title" key, which the score fragment's
        // injector copies into its title field.
        Fragment fragment = new ResumptionScoreFragment();
        fragment.setArguments(ResumptionScoreFragment.createArguments(ownerId));
        return fragment;
    }

    @Override
    public Fragment getResumeDetailFragment(String ownerId) {
        Fragment fragment = new ResumptionDocFragment();
        Bundle bundle = new Bundle();
        // ownerId is stored under the "Title" key, and the Bundle holds no other entry.
        bundle.putString("Title", ownerId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Fragment getResumeListFragment(String ownerId) {
        Fragment fragment = new AllResumptionArchivesFragment();
        Bundle bundle = new Bundle();
        // As in getResumeDetailFragment, ownerId under "Title" is the only entry.
        bundle.putString("Title", ownerId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void openResumeEdit(Context context, String ownerId, String title, String year) {
        // Opens the archives fragment with year arguments built from ownerId, title and year.
        ContainerActivity.startWithArgs(context, ResumptionArchivesFragment.class.getCanonicalName(), ResumptionArchivesFragment.createYearArguments(ownerId, title, year));
    }
}
