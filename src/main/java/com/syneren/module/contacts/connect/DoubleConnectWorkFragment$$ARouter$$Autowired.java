/*
 * Copies the Title argument into DoubleConnectWorkFragment.title, the only routed field that
 * fragment declares. The key matches what its buildArguments writes.
 */
package com.syneren.module.contacts.connect;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DoubleConnectWorkFragment$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DoubleConnectWorkFragment substitute = (DoubleConnectWorkFragment)target;
    // Throws a NullPointerException if the fragment has no arguments. A fragment made by
    // newInstance always has them.
    substitute.title = substitute.getArguments().getString("Title");
  }
}
