package com.syneren.module.active.add;

import com.syneren.asset.bean.ImageBean;
import com.syneren.module.active.bean.ActiveDetail;

import j.a.k_2;
import j.a.l_2;
import j.a.u.e_2;

import java.util.List;

/**
 * Adds the uploaded attachments back to the list and returns the detail for the save step.
 */
class AttachmentResultMapper implements e_2<List<ImageBean>, l_2<ActiveDetail>> {
    final AttachmentUploadFunction uploadFunction;

    AttachmentResultMapper(AttachmentUploadFunction uploadFunction) {
        this.uploadFunction = uploadFunction;
    }

    @Override
    public l_2<ActiveDetail> apply(List<ImageBean> attachmentBeans) throws Exception {
        // Uploaded items go at the end, so kept attachments come before new ones.
        uploadFunction.attachments.addAll(attachmentBeans);
        ActiveDetail activeDetail = uploadFunction.viewModel.activeDetail;
        // The same list passed into save becomes the detail's attachmentList.
        activeDetail.attachmentList = uploadFunction.attachments;
        return k_2.a(uploadFunction.viewModel.activeDetail);
    }
}
