/*
 * Copies the "Title" and "RegionID" string arguments of a DeputyHomeRegionFragment into its fields
 * during ARouter injection. The keys match those that DeputyHomeRegionFragment.newArguments
 * writes.
 */
package com.syneren.module.deputy.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DeputyHomeRegionFragment$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        DeputyHomeRegionFragment substitute = (DeputyHomeRegionFragment)target;
        // Needs a non-null arguments Bundle, and an absent key sets its field to null.
        substitute.title = substitute.getArguments().getString("Title");
        substitute.regionId = substitute.getArguments().getString("RegionID");
    }
}
