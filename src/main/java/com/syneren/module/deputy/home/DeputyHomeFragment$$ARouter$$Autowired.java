/*
 * Copies the "Title", "DeputyHomeID" and "DeputyHomeTermID" string arguments of a
 * DeputyHomeFragment into its fields during ARouter injection. These keys match the ones
 * DeputyHomeFragment.newArguments writes.
 */
package com.syneren.module.deputy.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DeputyHomeFragment$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        DeputyHomeFragment substitute = (DeputyHomeFragment)target;
        // Requires a non-null arguments Bundle on the target, and a key missing from it leaves its
        // field null.
        substitute.title = substitute.getArguments().getString("Title");
        substitute.deputyHomeId = substitute.getArguments().getString("DeputyHomeID");
        substitute.deputyHomeTermId = substitute.getArguments().getString("DeputyHomeTermID");
    }
}
