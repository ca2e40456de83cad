/*
 * Copies the Title, BizID and PersonalType entries of a DeputyDetailWithContactFragment's
 * arguments into its fields of the same meaning when inject is called with that fragment.
 */
package com.syneren.module.deputy.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DeputyDetailWithContactFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // A missing key gives null for the strings and 0 for PersonalType, so arguments built by
    // newArguments leave title null.
    DeputyDetailWithContactFragment substitute = (DeputyDetailWithContactFragment)target;
    substitute.title = substitute.getArguments().getString("Title");
    substitute.bizId = substitute.getArguments().getString("BizID");
    substitute.personalType = substitute.getArguments().getInt("PersonalType");
  }
}
