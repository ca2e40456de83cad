/*
 * Copies the "Title" string from a ResumptionDocFragment's arguments Bundle into its title field
 * when ARouter injection runs on that fragment.
 */
package com.syneren.module.resumption.assessment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ResumptionDocFragment$$ARouter$$Autowired implements ISyringe
{
    private SerializationService serializationService;


    @Override
    public void inject(Object target)
    {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ResumptionDocFragment substitute = (ResumptionDocFragment) target;
        // The fragment's arguments must be non-null here, or this throws a NullPointerException; a
        // missing "Title" key leaves title null.
        substitute.title = substitute.getArguments().getString("Title");
    }
}
