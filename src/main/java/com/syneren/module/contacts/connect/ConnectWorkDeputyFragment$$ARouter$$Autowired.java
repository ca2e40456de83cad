/*
 * Fills the fragment's routed fields from its argument bundle. It reads the same three keys that
 * ConnectWorkDeputyFragment.buildArguments writes.
 */
package com.syneren.module.contacts.connect;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ConnectWorkDeputyFragment$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConnectWorkDeputyFragment substitute = (ConnectWorkDeputyFragment)target;
    // The fragment must have an argument bundle; if getArguments() returns null, this line throws
    // a NullPointerException.
    substitute.title = substitute.getArguments().getString("Title");
    substitute.groupID = substitute.getArguments().getString("GroupID");
    // When the ContactType key is absent, getInt returns 0, while the two string fields become
    // null.
    substitute.contactType = substitute.getArguments().getInt("ContactType");
  }
}
