/*
 * Copies the "Title" argument into ResumptionScoreFragment's title field when ARouter calls inject
 * with that fragment. The arguments must be set beforehand, or getArguments() returns null and the
 * read throws.
 */
package com.syneren.module.resumption.score;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ResumptionScoreFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ResumptionScoreFragment substitute = (ResumptionScoreFragment)target;
    substitute.title = substitute.getArguments().getString("Title");
  }
}
