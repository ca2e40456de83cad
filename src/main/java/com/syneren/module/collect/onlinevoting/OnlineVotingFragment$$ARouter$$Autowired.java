/*
 * Copies the "ID" string from the fragment's argument bundle into its id field when inject is
 * handed an OnlineVotingFragment; the arguments must be present, or getString is called on null.
 */
package com.syneren.module.collect.onlinevoting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OnlineVotingFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OnlineVotingFragment substitute = (OnlineVotingFragment)target;
    substitute.id = substitute.getArguments().getString("ID");
  }
}
