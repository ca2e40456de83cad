/*
 * Copies the "BizID" argument into BaseInfoFragment.bizId during ARouter injection. The arguments
 * bundle must already be set, because getArguments() is dereferenced without a check.
 */
package com.syneren.module.proposal.detail.base;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BaseInfoFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BaseInfoFragment substitute = (BaseInfoFragment)target;
    // This key must match the one used by BaseInfoFragment.createArguments and the @Autowired
    // name.
    substitute.bizId = substitute.getArguments().getString("BizID");
  }
}
