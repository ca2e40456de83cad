package com.syneren.lib.router.provdier;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 复盘模块。
 */
public interface IModuleResumptionProvider extends IProvider {

    /**
     * Returns the status fragment for record id.
     */
    Fragment getResumeStatusFragment(String id);

    /**
     * Opens the list for id, with name shown.
     */
    void openResumeList(Context context, String id, String name);

    /**
     * Opens the duty profile of a user tapped in a like list: the user's id and owner id.
     */
    void openUserInfo(Context context, String userId, String ownerId);

    /**
     * Opens the duty profile of a deputy tapped in a like list: the user's id and owner id.
     */
    void openDeputyInfo(Context context, String userId, String ownerId);

    Fragment getResumeInterviewFragment(String moduleId);

    Fragment getResumeListFragment(String name);

    Fragment getResumeDetailFragment(String id);

    /**
     * Returns the tab fragment for mode.
     */
    Fragment getResumeTabFragment(int mode);

    /**
     * Opens the editor for id, with title and name passed to it.
     */
    void openResumeEdit(Context context, String title, String id, String name);

    Fragment getResumeHomeFragment();

    void openResumeHome(Context context);

    Fragment getResumeSearchFragment(String moduleId);

    void openResumeDetail(Context context, String id);

    Fragment getResumeCandidateFragment(String moduleId);

    /**
     * Returns a fragment for name reached by route path.
     */
    Fragment getResumeFragment(String name, String path);
}
