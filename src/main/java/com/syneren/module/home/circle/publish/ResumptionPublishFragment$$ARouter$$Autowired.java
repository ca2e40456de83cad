/*
 * Copies a ResumptionPublishFragment's routing arguments into its fields: inject reads the "Title"
 * string and the "MediaDataList" list from the fragment's arguments Bundle and assigns them to
 * title and mediaDataList.
 */
package com.syneren.module.home.circle.publish;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ResumptionPublishFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ResumptionPublishFragment substitute = (ResumptionPublishFragment)target;
    // The arguments Bundle is dereferenced directly, so injecting into a fragment without
    // arguments throws.
    substitute.title = substitute.getArguments().getString("Title");
    substitute.mediaDataList = (java.util.ArrayList<com.tornero.module.community.ui.upload.mediapick.MediaData>)substitute.getArguments().getSerializable("MediaDataList");
  }
}
