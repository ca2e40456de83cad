/*
 * Copies the "Title" string from the fragment's arguments into CacheManagerFragment.title. A
 * missing key leaves the field null, and getTitle then shows its default label.
 */
package com.syneren.module.mine.cache;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CacheManagerFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CacheManagerFragment substitute = (CacheManagerFragment)target;
    substitute.title = substitute.getArguments().getString("Title");
  }
}
