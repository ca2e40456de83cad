/*
 * Fills the fragment's proposalId from its argument bundle under the "ProposalID" key, the same
 * key createArguments writes. getArguments() is dereferenced directly, so the fragment must have
 * arguments, and a missing key leaves proposalId null.
 */
package com.syneren.module.proposal.signature;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ViewPaperSignatureListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ViewPaperSignatureListFragment substitute = (ViewPaperSignatureListFragment)target;
    substitute.proposalId = substitute.getArguments().getString("ProposalID");
  }
}
