/*
 * Copies the "ContactStationTermID" string from a ContactStaionDeputyListFragment's arguments into
 * its field. A missing key gives null.
 */
package com.syneren.module.contacts.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ContactStaionDeputyListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ContactStaionDeputyListFragment substitute = (ContactStaionDeputyListFragment)target;
    substitute.contactStationTermId = substitute.getArguments().getString("ContactStationTermID");
  }
}
