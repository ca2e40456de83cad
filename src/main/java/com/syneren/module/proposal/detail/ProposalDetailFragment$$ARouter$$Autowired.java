/*
 * Copies the "BizID" argument into ProposalDetailFragment.bizId when ARouter injects the fragment.
 * The fragment's arguments must already be set, because getArguments() is dereferenced without a
 * null check.
 */
package com.syneren.module.proposal.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProposalDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProposalDetailFragment substitute = (ProposalDetailFragment)target;
    // The key "BizID" matches both the @Autowired name and the key that
    // ProposalDetailFragment.createArguments writes, so the value survives the round trip.
    substitute.bizId = substitute.getArguments().getString("BizID");
  }
}
