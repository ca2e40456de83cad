/*
 * Copies the "AppFuncType" int from a ContactDeputyByRegionListFragment's arguments into its
 * field. A missing key reads as 0.
 */
package com.syneren.module.contacts.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ContactDeputyByRegionListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ContactDeputyByRegionListFragment substitute = (ContactDeputyByRegionListFragment)target;
    substitute.appFuncType = substitute.getArguments().getInt("AppFuncType");
  }
}
