/*
 * ARouter injector: inject copies the Title, deputyTermId and resumptionId string arguments into
 * the matching fields of the target fragment, so that fragment needs a non-null arguments bundle.
 */
package com.syneren.module.active.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ActiveListWithResumptionFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActiveListWithResumptionFragment substitute = (ActiveListWithResumptionFragment)target;
    substitute.title = substitute.getArguments().getString("Title");
    substitute.deputyTermId = substitute.getArguments().getString("deputyTermId");
    substitute.resumptionId = substitute.getArguments().getString("resumptionId");
  }
}
