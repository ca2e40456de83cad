/*
 * Copies the BizID string argument into the fragment's bizId field when it is injected. The target
 * must already have arguments, which createArguments in the fragment provides.
 */
package com.syneren.module.proposal.dealprogress;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DealProgressFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DealProgressFragment substitute = (DealProgressFragment)target;
    // A missing BizID key leaves bizId null.
    substitute.bizId = substitute.getArguments().getString("BizID");
  }
}
