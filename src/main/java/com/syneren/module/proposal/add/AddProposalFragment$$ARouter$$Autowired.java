/*
 * When the router injects the fragment, copies the "Title" string from its argument bundle into
 * title, after looking up the router's serialization service; a missing key leaves title null.
 */
package com.syneren.module.proposal.add;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddProposalFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddProposalFragment substitute = (AddProposalFragment)target;
    substitute.title = substitute.getArguments().getString("Title");
  }
}
