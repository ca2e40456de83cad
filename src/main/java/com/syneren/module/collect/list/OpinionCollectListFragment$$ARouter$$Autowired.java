/*
 * Copies the "Title" string from the fragment's argument bundle into its title field when inject
 * is handed an OpinionCollectListFragment; the target must be that type and must have arguments
 * set, or the cast or getString call fails.
 */
package com.syneren.module.collect.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OpinionCollectListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OpinionCollectListFragment substitute = (OpinionCollectListFragment)target;
    substitute.title = substitute.getArguments().getString("Title");
  }
}
