/*
 * Fills the fragment's title and bizId fields from the "Title" and "BizID" entries of its
 * arguments Bundle when inject is called. The serialization service it looks up is not used by
 * either field.
 */
package com.syneren.module.active.attendance;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AdminAttendanceListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AdminAttendanceListFragment substitute = (AdminAttendanceListFragment)target;
    substitute.title = substitute.getArguments().getString("Title");
    substitute.bizId = substitute.getArguments().getString("BizID");
  }
}
