package com.syneren.module.deputy.edit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DeputyInfoEditFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The looked-up service is stored, but only the Title argument is read below.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeputyInfoEditFragment substitute = (DeputyInfoEditFragment)target;
    // Throws if the fragment was created without an arguments bundle. A missing "Title" key leaves
    // the field null, and getTitle then uses its default.
    substitute.title = substitute.getArguments().getString("Title");
  }
}
