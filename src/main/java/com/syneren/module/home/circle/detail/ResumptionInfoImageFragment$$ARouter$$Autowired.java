/*
 * Injector that copies a ResumptionInfoImageFragment's argument bundle into its fields: the Title
 * and ID strings and the serialized Type. inject expects that fragment as its target with
 * arguments set; another object fails the cast, and a missing bundle throws NullPointerException.
 * A missing key leaves its field null.
 */
package com.syneren.module.home.circle.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syneren.module.home.bean.request.TypeRequest;

public class ResumptionInfoImageFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ResumptionInfoImageFragment substitute = (ResumptionInfoImageFragment) target;
        substitute.title = substitute.getArguments().getString("Title");
        substitute.dutyId = substitute.getArguments().getString("ID");
        substitute.type = (TypeRequest) substitute.getArguments().getSerializable("Type");

    }
}
