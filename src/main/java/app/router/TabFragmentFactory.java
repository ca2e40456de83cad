/*
 * Builds the fragment for a main-tab code by calling a provider method resolved through
 * ModuleServices. Unmatched codes return null. Any BaseFragment result gets back navigation turned
 * off.
 */
package app.router;

import androidx.fragment.app.Fragment;

import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.lib.router.provdier.IModuleHomeProvider;
import com.syneren.lib.router.provdier.IModuleMineProvider;
import com.syneren.lib.router.provdier.IModuleWorkbenchProvider;
import app.router2.ModuleServices;

/**
 * 统一管理Tab Fragment的创建逻辑
 */
public class TabFragmentFactory {
    
    /**
     * 根据类型创建Tab Fragment
     *
     * @param type Fragment类型
     * @return 创建的Fragment
     */
    public static Fragment createTabFragment(int type) {
        Fragment fragment = null;
        
        // With no default branch, any code other than 1, 2, 3, 33, 34 or 35 leaves fragment null.
        switch (type) {
            case 1:
                fragment = ModuleServices.getProvider(IModuleHomeProvider.class).getHomeNewsFragment();
                break;
                
            // Codes 33 and 34 produce the same fragment through the same provider call.
            case 33:
            case 34:
                fragment = ModuleServices.getProvider(IModuleHomeProvider.class).getHomeMineFragment();
                break;
                
            case 35:
                fragment = ModuleServices.getProvider(IModuleHomeProvider.class).getHomeDashboardFragment();
                break;
                
            case 2:
                fragment = ModuleServices.getProvider(IModuleWorkbenchProvider.class).getWorkbenchFragment();
                break;
                
            case 3:
                fragment = ModuleServices.getProvider(IModuleMineProvider.class).getMineFragment();
                break;
        }

        // The instanceof test is false for null, so unmatched codes return null here without
        // error. Tab fragments get back disabled, while FragmentFactory.openFunction enables it.
        if(fragment instanceof BaseFragment) {
            ((BaseFragment)fragment).setBackEnabled(false);
        }
        
        return fragment;
    }
}
