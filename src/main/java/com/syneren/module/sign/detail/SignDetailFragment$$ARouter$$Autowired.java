/*
 * Fills a SignDetailFragment's title and activityId fields from the "Title" and "ActivityID"
 * entries of its argument bundle when ARouter injects it.
 */
package com.syneren.module.sign.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SignDetailFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SignDetailFragment substitute = (SignDetailFragment)target;
        // The fragment must already hold an arguments bundle, such as one built by newArguments,
        // or this call fails.
        substitute.title = substitute.getArguments().getString("Title");
        substitute.activityId = substitute.getArguments().getString("ActivityID");
    }
}
