/*
 * Fills a WorkNotesListFragment's title field from the "Title" entry of that fragment's arguments
 * bundle when ARouter injects it.
 */
package com.syneren.module.notes.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WorkNotesListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WorkNotesListFragment substitute = (WorkNotesListFragment)target;
    // The arguments bundle must already be set, as newInstance sets it. If the key is absent,
    // title is left null.
    substitute.title = substitute.getArguments().getString("Title");
  }
}
