/*
 * Copies the "BizID" fragment argument into FaceToFaceInfoFragment.bizId; inject must run before
 * initData reads that field, and it reads the key that FaceToFaceInfoFragment.newInstance writes.
 */
package com.syneren.module.proposal.face.info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FaceToFaceInfoFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        FaceToFaceInfoFragment substitute = (FaceToFaceInfoFragment)target;
        substitute.bizId = substitute.getArguments().getString("BizID");
    }
}
