/*
 * Copies SignListFragment's argument Bundle into its @Autowired fields, reading the "Title" string
 * into pageTitle and the "AppFuncType" int into appFuncType.
 */
package com.syneren.module.sign.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SignListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SignListFragment substitute = (SignListFragment)target;
    // getArguments must be non-null; an absent key gives a null title and a type of 0.
    substitute.pageTitle = substitute.getArguments().getString("Title");
    substitute.appFuncType = substitute.getArguments().getInt("AppFuncType");
  }
}
