/*
 * Registers an implementation of the main-module provider with ARouter at the given path. Other
 * modules use it to check whether MainActivity is in front, to start MainActivity from any
 * Context, and to get the fragment that serves as the main tab.
 */
package com.syneren.module.main.provider;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.syneren.lib.router.provdier.IModuleMainProvider;
import com.syneren.module.main.EmptyAppFuncTypeFragment;
import com.syneren.module.main.MainActivity;

@Route(path = "/module_main/provider/main")
public class ModuleMainProviderImp implements IModuleMainProvider {

    @Override
    public void init(Context context) {
    }

    @Override
    public boolean isMainTabShown() {
        // True only when the top activity is a MainActivity; if no activity is found, instanceof
        // gives false.
        return ActivityUtils.getTopActivity() instanceof MainActivity;
    }

    @Override
    public void openMain(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK lets this start from a Context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Only this path sets the ToIM extra; openMainHome starts the same activity without it.
        intent.putExtra("ToIM", true);
        context.startActivity(intent);
    }

    @Override
    public void openMainHome(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // Every activity that is not a MainActivity is finished, so the main screen is left alone
        // on the stack.
        ActivityUtils.finishOtherActivities(MainActivity.class);
    }

    @Override
    public Fragment getMainFragment() {
        return EmptyAppFuncTypeFragment.newInstance();
    }

}
