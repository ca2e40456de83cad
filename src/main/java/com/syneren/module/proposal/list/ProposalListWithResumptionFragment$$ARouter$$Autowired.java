/*
 * Copies the "Title", "deputyTermId" and "resumptionId" arguments into the matching fields of a
 * ProposalListWithResumptionFragment.
 */
package com.syneren.module.proposal.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ProposalListWithResumptionFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looks up ARouter's serialization service before the fields are filled in.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProposalListWithResumptionFragment substitute = (ProposalListWithResumptionFragment)target;
    // Calls getArguments() without a null check, so the fragment needs arguments before inject
    // runs; any missing key gives null.
    substitute.title3 = substitute.getArguments().getString("Title");
    substitute.deputyTermId = substitute.getArguments().getString("deputyTermId");
    substitute.resumptionId = substitute.getArguments().getString("resumptionId");
  }
}
