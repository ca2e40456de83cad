/*
 * Copies the "IsShowRegion" and "AppFuncType" launch arguments into ActiveFilterFragment's fields
 * when ARouter injects it.
 */
package com.syneren.module.active.filter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ActiveFilterFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActiveFilterFragment substitute = (ActiveFilterFragment)target;
    // Arguments must be set before injection, or getArguments() is null and this throws; an absent
    // key reads as false or 0.
    substitute.showRegion = substitute.getArguments().getBoolean("IsShowRegion");
    substitute.funcType = substitute.getArguments().getInt("AppFuncType");
  }
}
