/*
 * Copies routing arguments into ResumptionInfoVideoFragment: the "Title", "ID" and "Type" entries
 * of the fragment's argument bundle fill title, noteId and typeRequest. inject has to run before
 * those fields are read, and it needs the fragment to have an arguments bundle.
 */
package com.syneren.module.home.circle.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syneren.module.home.bean.request.TypeRequest;

public class ResumptionInfoVideoFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ResumptionInfoVideoFragment substitute = (ResumptionInfoVideoFragment)target;
    substitute.title = substitute.getArguments().getString("Title");
    substitute.noteId = substitute.getArguments().getString("ID");
    // "Type" is read as a Serializable, matching how buildArguments stores it.
    substitute.typeRequest = (TypeRequest)substitute.getArguments().getSerializable("Type");
  }
}
