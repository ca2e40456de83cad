/*
 * Other modules use this provider, registered under an ARouter path, to open opinion-collection
 * screens without depending on their classes. openCollectPage maps a numeric collect type to one
 * of four open methods. Each open method starts ContainerActivity with a fragment's canonical
 * class name and an argument bundle built from the id. A type that matches no case opens nothing.
 * getCollectFragment returns a list fragment for the caller to host instead of starting an
 * activity.
 */
package com.syneren.module.collect.provider;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syneren.collection.lib.ui.ContainerActivity;
import com.syneren.lib.router.provdier.IModuleCollectProvider;
import com.syneren.module.collect.lawsopinion.LawsOpinionFragment;
import com.syneren.module.collect.list.OpinionCollectListFragment;
import com.syneren.module.collect.onlinevoting.OnlineVotingFragment;
import com.syneren.module.collect.projectcollect.ProjectCollectFragment;
import com.syneren.module.collect.subjectcollect.SubjectDiscussFragment;
import com.syneren.module.collect.submitopinion.SubmitOpinionFragment;

@Route(path = "/module_collect/provider/main")
public class ModuleCollectProviderImp implements IModuleCollectProvider {
    /**
     * 打开法律意见征集
     */
    public void openLawsOpinion(Context context, String id) {
        // ContainerActivity is given the fragment by class-name string, with the bundle from the
        // fragment's own factory, so the argument keys stay defined in the fragment.
        ContainerActivity.startWithArgs(context, LawsOpinionFragment.class.getCanonicalName(), LawsOpinionFragment.newArguments(id));
    }
    /**
     * 打开主题讨论
     */
    public void openSubjectDiscuss(Context context, String id) {
        ContainerActivity.startWithArgs(context, SubjectDiscussFragment.class.getCanonicalName(), SubjectDiscussFragment.newArguments(id));
    }

    @Override
    public void openCollectPage(Context context, String id, int collectType) {
        // A collectType outside 1537 to 1540 matches no case, so the call returns without opening
        // anything or reporting an error.
        switch (collectType) {
            // 1538 routes to openLawsOpinion.
            case 1538:
                openLawsOpinion(context, id);
                break;

            case 1539: // 主题讨论
                openSubjectDiscuss(context, id);
                break;
            case 1537: // 项目征集
                openProjectCollect(context, id);
                break;
            case 1540: // 线上表决
                openOnlineVoting(context, id);
                break;
        }
    }

    public void openOnlineVoting(Context context, String id) {
        // This fragment builds its bundle with buildArguments, whereas the other three use
        // newArguments.
        ContainerActivity.startWithArgs(context, OnlineVotingFragment.class.getCanonicalName(), OnlineVotingFragment.buildArguments(id));
    }

    public void openProjectCollect(Context context, String id) {
        ContainerActivity.startWithArgs(context, ProjectCollectFragment.class.getCanonicalName(), ProjectCollectFragment.newArguments(id));
    }

    @Override
    public void openCollectList(Context context) {
        // No id is needed here, so the fragment is started with a null argument bundle.
        ContainerActivity.startWithArgs(context, SubmitOpinionFragment.class.getCanonicalName(), null);
    }

    @Override
    public Fragment getCollectFragment(String collectType) {
        // The fragment is returned unattached; the caller decides where to add it.
        return OpinionCollectListFragment.newInstance(collectType);
    }

    @Override
    public void init(Context context) {

    }
}
