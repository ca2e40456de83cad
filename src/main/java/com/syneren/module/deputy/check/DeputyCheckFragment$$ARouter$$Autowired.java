package com.syneren.module.deputy.check;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DeputyCheckFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        DeputyCheckFragment substitute = (DeputyCheckFragment)target;
        // The fragment must already have an arguments Bundle when inject runs; a key missing from
        // it leaves the field null.
        substitute.title = substitute.getArguments().getString("Title");
        substitute.todoID = substitute.getArguments().getString("ID");
    }
}
