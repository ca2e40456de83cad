/*
 * Fills the fragment's title field from its argument bundle: inject casts the target to
 * SubmitOpinionFragment and copies the "Title" string argument, which is null when that argument
 * is absent.
 */
package com.syneren.module.collect.submitopinion;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SubmitOpinionFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubmitOpinionFragment substitute = (SubmitOpinionFragment) target;
    substitute.title = substitute.getArguments().getString("Title");
  }
}
