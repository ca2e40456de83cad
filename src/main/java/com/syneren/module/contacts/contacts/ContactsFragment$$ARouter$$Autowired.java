/*
 * Copies the fragment arguments into ContactsFragment's fields when ARouter injection runs for it:
 * the String under "Title" and the int under "AppFuncType".
 */
package com.syneren.module.contacts.contacts;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ContactsFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ContactsFragment substitute = (ContactsFragment)target;
    // getArguments() must already be set, as newInstance does; a missing "AppFuncType" key reads
    // as 0 through Bundle.getInt.
    substitute.title = substitute.getArguments().getString("Title");
    substitute.funcType = substitute.getArguments().getInt("AppFuncType");
  }
}
