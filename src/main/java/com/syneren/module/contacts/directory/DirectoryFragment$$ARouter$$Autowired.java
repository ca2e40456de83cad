/*
 * Fills DirectoryFragment's title from the "Title" argument when ARouter injection runs for it.
 */
package com.syneren.module.contacts.directory;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DirectoryFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DirectoryFragment substitute = (DirectoryFragment)target;
    // Arguments must be set first, as newInstance does; a null title later makes getTitle fall
    // back to its default label.
    substitute.title = substitute.getArguments().getString("Title");
  }
}
