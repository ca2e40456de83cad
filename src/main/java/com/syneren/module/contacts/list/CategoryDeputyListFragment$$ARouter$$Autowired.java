/*
 * Fills a CategoryDeputyListFragment's fields from its arguments, using the keys its
 * buildArguments writes. A missing int reads as 0. "Title" is not read here, because the base
 * getTitle reads it.
 */
package com.syneren.module.contacts.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CategoryDeputyListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CategoryDeputyListFragment substitute = (CategoryDeputyListFragment)target;
    substitute.categoryId = substitute.getArguments().getString("CategoryID");
    substitute.categoryType = substitute.getArguments().getInt("CategoryType");
    substitute.appFuncType = substitute.getArguments().getInt("AppFuncType");
  }
}
