/*
 * Copies a ResumptionVideoCutFragment's routing arguments into its fields: the "Title" string and
 * the parcelable "MediaData" in the arguments Bundle go to title and mediaData.
 */
package com.syneren.module.home.circle.publish;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ResumptionVideoCutFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ResumptionVideoCutFragment substitute = (ResumptionVideoCutFragment)target;
    // Throws if the fragment has no arguments Bundle.
    substitute.title = substitute.getArguments().getString("Title");
    substitute.mediaData = (com.tornero.module.community.ui.upload.mediapick.MediaData)substitute.getArguments().getParcelable("MediaData");
  }
}
