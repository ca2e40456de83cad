/*
 * Fills a ContactGroupFragment's fields from its arguments bundle, reading the "Title" and
 * "AppFuncType" keys that buildArguments writes. A missing int reads as 0 and a missing string as
 * null.
 */
package com.syneren.module.contacts.group;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ContactGroupFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ContactGroupFragment substitute = (ContactGroupFragment)target;
    substitute.title = substitute.getArguments().getString("Title");
    substitute.appFuncType = substitute.getArguments().getInt("AppFuncType");
  }
}
