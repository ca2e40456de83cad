/*
 * Copies the "Title" string from the fragment's arguments Bundle into DeputyInfoFragment.title
 * when ARouter injects the fragment. The serialization service is looked up, but this injection
 * reads only a plain string.
 */
package com.syneren.module.deputy.info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DeputyInfoFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeputyInfoFragment substitute = (DeputyInfoFragment)target;
    // getArguments() must be non-null here, so the fragment has to be created with an arguments
    // Bundle.
    substitute.title = substitute.getArguments().getString("Title");
  }
}
