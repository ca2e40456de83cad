/*
 * Copies the "Title" string from a NanjingOrzChartsFragment's arguments Bundle into its title
 * field when ARouter injection runs on that fragment.
 */
package com.syneren.module.resumption.assessment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class NanjingOrzChartsFragment$$ARouter$$Autowired implements ISyringe
{
    private SerializationService serializationService;


    @Override
    public void inject(Object target)
    {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        NanjingOrzChartsFragment substitute = (NanjingOrzChartsFragment) target;
        // The fragment's arguments must be non-null here, or this throws a NullPointerException; a
        // Bundle without the "Title" key leaves title null.
        substitute.title = substitute.getArguments().getString("Title");
    }
}
