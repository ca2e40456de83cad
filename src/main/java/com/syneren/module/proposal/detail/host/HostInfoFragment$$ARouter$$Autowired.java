/*
 * When ARouter injects a HostInfoFragment, this class looks up the SerializationService and copies
 * the "BizID" argument string into the fragment's bizId field.
 */
package com.syneren.module.proposal.detail.host;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class HostInfoFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HostInfoFragment substitute = (HostInfoFragment)target;
    // This line throws if the fragment has no arguments Bundle, and bizId is null if the Bundle
    // lacks "BizID".
    substitute.bizId = substitute.getArguments().getString("BizID");

  }
}
