/*
 * Copies the "Title" string from a ChartsWithResumptionFragment's arguments into its title field
 * when ARouter injects it; the fragment must have an arguments bundle, since it is read with no
 * null check.
 */
package com.syneren.module.resumption.assessment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChartsWithResumptionFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChartsWithResumptionFragment substitute = (ChartsWithResumptionFragment) target;
    substitute.title = substitute.getArguments().getString("Title");
  }
}
