/*
 * Copies the Title string from a StationListFragment's arguments into its title field, matching
 * the field's Autowired name. inject casts its target, so it must be given that fragment.
 */
package com.syneren.module.contacts.station;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StationListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StationListFragment substitute = (StationListFragment)target;
    substitute.title = substitute.getArguments().getString("Title");
  }
}
