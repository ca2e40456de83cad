/*
 * Copies the "Title" and "RegionID" string arguments of a DeputyHomeListFragment into its title
 * and regionId fields during ARouter injection.
 */
package com.syneren.module.deputy.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DeputyHomeListFragment$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        DeputyHomeListFragment substitute = (DeputyHomeListFragment)target;
        // The target's arguments must be set first, and a key that is not in them leaves its field
        // null.
        substitute.title = substitute.getArguments().getString("Title");
        substitute.regionId = substitute.getArguments().getString("RegionID");
    }
}
