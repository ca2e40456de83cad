/*
 * Reads the "ProposalID" argument written by createArguments into the fragment's proposalId field.
 * getArguments() is used without a null check, so the fragment must be created with an argument
 * bundle, and an absent key gives null.
 */
package com.syneren.module.proposal.signature;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ViewSignatureListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ViewSignatureListFragment substitute = (ViewSignatureListFragment)target;
    substitute.proposalId = substitute.getArguments().getString("ProposalID");
  }
}
