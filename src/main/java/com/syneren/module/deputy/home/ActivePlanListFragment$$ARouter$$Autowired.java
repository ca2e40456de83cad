/*
 * Copies the "Title" and "DeputyHomeID" string arguments of an ActivePlanListFragment into its
 * matching fields when ARouter runs injection on it.
 */
package com.syneren.module.deputy.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ActivePlanListFragment$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ActivePlanListFragment substitute = (ActivePlanListFragment)target;
        // The target must already hold an arguments Bundle, and a key absent from it leaves the
        // field null.
        substitute.title = substitute.getArguments().getString("Title");
        substitute.deputyHomeId = substitute.getArguments().getString("DeputyHomeID");
    }
}
