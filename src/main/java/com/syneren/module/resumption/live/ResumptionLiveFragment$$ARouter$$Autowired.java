/*
 * Copies the "Title" argument into ResumptionLiveFragment's title4 field when ARouter calls inject
 * with that fragment. The arguments must already be set, or getArguments() returns null and the
 * read throws.
 */
package com.syneren.module.resumption.live;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ResumptionLiveFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ResumptionLiveFragment substitute = (ResumptionLiveFragment)target;
    substitute.title4 = substitute.getArguments().getString("Title");
  }
}
