/*
 * Lets other modules get this module's screens through the ARouter path below. The first two
 * getters construct new fragments, and the other two delegate to each fragment's newInstance
 * factory. init is empty, so no getter depends on it having run.
 */
package com.syneren.module.mine.provider;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syneren.lib.router.provdier.IModuleMineProvider;
import com.syneren.module.mine.MineFragment;
import com.syneren.module.mine.about.AboutFragment;
import com.syneren.module.mine.child.NanJingMineChildBottomFragment;
import com.syneren.module.mine.setting.SettingFragment;

@Route(path = "/module_mine/provider/main")
public class ModuleMineProviderImp implements IModuleMineProvider {


    @Override
    public void init(Context context) {

    }

    @Override
    public Fragment getMineFragment() {
        return new MineFragment();
    }

    @Override
    public Fragment getMineSettingsFragment() {
        return new SettingFragment();
    }

    @Override
    public Fragment getMineOrderFragment() {
        return NanJingMineChildBottomFragment.newInstance();
    }

    @Override
    public Fragment getMineDetailFragment(String id) {
        // The id is handed unchanged to AboutFragment.newInstance.
        return AboutFragment.newInstance(id);
    }
}
