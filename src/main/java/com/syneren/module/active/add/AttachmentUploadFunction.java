package com.syneren.module.active.add;

import com.blankj.utilcode.util.y;
import com.syneren.asset.bean.ImageBean;
import com.syneren.collection.asset.helper.ImageUploader;
import com.syneren.module.active.bean.ActiveDetail;

import j.a.k_2;
import j.a.l_2;
import j.a.u.e_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Second upload step. The attachments list is the caller's list, and this step changes it.
 */
class AttachmentUploadFunction implements e_2<List<ImageBean>, l_2<ActiveDetail>> {
    final AddActiveViewModel viewModel;
    final List attachments;

    AttachmentUploadFunction(AddActiveViewModel viewModel, List attachmentList) {
        this.viewModel = viewModel;
        this.attachments = attachmentList;
    }

    @Override
    public l_2<ActiveDetail> apply(List<ImageBean> imageList) throws Exception {
        // When there are no new images, nothing is uploaded. The kept attachments, or an empty
        // list, go on to the save step.
        if (y.a(imageList)) {
            if (!y.a(
                    attachments)) {
                viewModel.activeDetail.attachmentList = attachments;
            } else {
                viewModel.activeDetail.attachmentList = new ArrayList<>();
            }
            return k_2.a(viewModel.activeDetail);
        }
        // 移除即将上传的本地图片，上传结果稍后加回。
        for (ImageBean item : imageList) {
            attachments.remove(item);
        }
        // AttachmentResultMapper puts the upload results back into attachments.
        return ImageUploader.uploadImages(imageList)
                .a(new AttachmentResultMapper(this));
    }
}
