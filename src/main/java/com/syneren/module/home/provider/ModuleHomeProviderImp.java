/*
 * Exposes the home module's screens to other modules through the IModuleHomeProvider interface.
 * The open methods start ContainerActivity with a fragment class name and that fragment's argument
 * bundle. The getter methods each build a fragment for the caller to host.
 */
package com.syneren.module.home.provider;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syneren.collection.lib.ui.ContainerActivity;
import com.syneren.lib.router.provdier.IModuleHomeProvider;
import com.syneren.module.home.bean.ResumptionCircleMediaType;
import com.syneren.module.home.bean.request.TypeRequest;
import com.syneren.module.home.circle.detail.ResumptionInfoImageFragment;
import com.syneren.module.home.circle.detail.ResumptionInfoVideoFragment;
import com.syneren.module.home.circle.duty.DutyCircleTabFragment;
import com.syneren.module.home.circle.list.ResumptionNoteListFragment;
import com.syneren.module.home.circle.review.ResumptionCircleReviewFragment;
import com.syneren.module.home.home.HomeFragment;
import com.syneren.module.home.home.jiangshu.JiangShuHomeFragment;
import com.syneren.module.home.home.nanjing.NanJingHomeFragment;
import com.syneren.module.home.home.nanjing.mine.MineFragment;

/**
 * Registered under this path so the router can find the provider without a direct class reference.
 */
@Route(path = "/module_home/provider/main")
public class ModuleHomeProviderImp implements IModuleHomeProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public void openHomeItem(Context context, String id, int mediaType) {
        // Picks the detail screen by media type code; any code other than image or video starts
        // nothing. These detail screens receive TypeRequest.mine(), while openHomeItemList passes
        // TypeRequest.home() to the same screens.
        if (ResumptionCircleMediaType.IMAGE.code == mediaType) {
            ContainerActivity.startWithArgs(context, ResumptionInfoImageFragment.class.getCanonicalName(), ResumptionInfoImageFragment.createArguments(id, TypeRequest.mine()));
        } else if (ResumptionCircleMediaType.VIDEO.code == mediaType) {
            ContainerActivity.startWithArgs(context, ResumptionInfoVideoFragment.class.getCanonicalName(), ResumptionInfoVideoFragment.buildArguments(id, TypeRequest.mine()));
        }
    }

    @Override
    public void openHomeItemList(Context context, String id, int mediaType) {
        if (ResumptionCircleMediaType.IMAGE.code == mediaType) {
            ContainerActivity.startWithArgs(context, ResumptionInfoImageFragment.class.getCanonicalName(), ResumptionInfoImageFragment.createArguments(id, TypeRequest.home()));
        } else if (ResumptionCircleMediaType.VIDEO.code == mediaType) {
            ContainerActivity.startWithArgs(context, ResumptionInfoVideoFragment.class.getCanonicalName(), ResumptionInfoVideoFragment.buildArguments(id, TypeRequest.home()));
        }
    }

    @Override
    public Fragment getHomeDashboardFragment() {
        // Each getter creates a new fragment on every call, so two callers never share an
        // instance.
        return new NanJingHomeFragment();
    }

    @Override
    public void openHomeLink(Context context, String id) {
        // Opens the review screen for the given id, with no media type check.
        ContainerActivity.startWithArgs(context, ResumptionCircleReviewFragment.class.getCanonicalName(), ResumptionCircleReviewFragment.createArguments(id));
    }

    @Override
    public Fragment getHomeNewsFragment() {
        return new HomeFragment();
    }

    @Override
    public Fragment getHomeTodoFragment() {
        // Returns the profile screen through its factory method.
        return MineFragment.newInstance();
    }

    @Override
    public Fragment getHomeNoticeFragment() {
        return ResumptionNoteListFragment.newInstance(true, TypeRequest.mine());
    }

    @Override
    public Fragment getHomeWorkFragment() {
        return DutyCircleTabFragment.newInstance();
    }

    @Override
    public Fragment getHomeMineFragment() {
        return new JiangShuHomeFragment();
    }
}
