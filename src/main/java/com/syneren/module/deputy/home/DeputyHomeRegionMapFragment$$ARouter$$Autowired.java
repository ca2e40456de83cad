/*
 * Copies the "Title" string argument of a DeputyHomeRegionMapFragment into its title field during
 * ARouter injection, using the key that newArguments writes.
 */
package com.syneren.module.deputy.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DeputyHomeRegionMapFragment$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        DeputyHomeRegionMapFragment substitute = (DeputyHomeRegionMapFragment)target;
        // Requires the arguments to be set, and without the key, title becomes null.
        substitute.title = substitute.getArguments().getString("Title");
    }
}
