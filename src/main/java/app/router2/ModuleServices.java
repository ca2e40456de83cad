/*
 * Looks up module service providers through ARouter's service navigation, keyed by interface
 * class, with shortcuts for the search and resumption providers.
 */
package app.router2;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syneren.lib.router.provdier.IModuleResumptionProvider;
import com.syneren.lib.router.provdier.IModuleSearchProvider;

public class ModuleServices {
    /**
     * The bounded type parameter hands back the found provider already typed as T, so callers need
     * no cast.
     */
    public static <T extends IProvider> T getProvider(Class<? extends T> clazz) {
        return ARouter.getInstance().navigation(clazz);
    }

    public static IModuleSearchProvider getSearchProvider() {
        return getProvider(IModuleSearchProvider.class);
    }

    public static IModuleResumptionProvider getResumptionProvider() {
        return getProvider(IModuleResumptionProvider.class);
    }
}
