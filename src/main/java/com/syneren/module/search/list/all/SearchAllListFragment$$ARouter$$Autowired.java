/*
 * Fills SearchAllListFragment's keyword field from its arguments when ARouter injects it, reading
 * the same "keyword" key that newArguments writes.
 */
package com.syneren.module.search.list.all;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchAllListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchAllListFragment substitute = (SearchAllListFragment)target;
    // Throws if the fragment has no arguments bundle; a bundle without the key leaves keyword
    // null.
    substitute.keyword = substitute.getArguments().getString("keyword");
  }
}
