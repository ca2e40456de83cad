/*
 * Copies the "Title" and "bundle_owner_id" argument strings into the fragment's title and ownerId
 * fields when ARouter's ISyringe contract calls inject with that fragment. The fragment's
 * arguments must already be set, or getArguments() returns null and the read throws.
 */
package com.syneren.module.resumption.footprint;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FootprintListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FootprintListFragment substitute = (FootprintListFragment)target;
    substitute.title = substitute.getArguments().getString("Title");
    substitute.ownerId = substitute.getArguments().getString("bundle_owner_id");
  }
}
