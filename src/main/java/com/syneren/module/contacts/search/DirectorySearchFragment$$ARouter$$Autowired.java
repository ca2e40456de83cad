/*
 * Copies the Title string from a DirectorySearchFragment's arguments into its title field,
 * matching the field's Autowired name. inject casts its target, so it must be given that fragment.
 */
package com.syneren.module.contacts.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DirectorySearchFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DirectorySearchFragment substitute = (DirectorySearchFragment)target;
    substitute.title = substitute.getArguments().getString("Title");
  }
}
