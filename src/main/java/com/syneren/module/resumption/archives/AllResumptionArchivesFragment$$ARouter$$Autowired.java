package com.syneren.module.resumption.archives;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies "Title" from the fragment arguments into the field used by getTitle; arguments must be
 * present.
 */
public class AllResumptionArchivesFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AllResumptionArchivesFragment substitute = (AllResumptionArchivesFragment)target;
    substitute.title = substitute.getArguments().getString("Title");
  }
}
