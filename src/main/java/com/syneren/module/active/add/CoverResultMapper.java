/*
 * Maps the cover upload result onto activeDetail's cover fields and emits the attachments that
 * still need uploading, feeding AttachmentUploadFunction.
 */
package com.syneren.module.active.add;

import com.syneren.asset.bean.ImageBean;

import io.reactivex.functions.Function;

import java.util.List;

class CoverResultMapper implements Function<List<ImageBean>, List<ImageBean>> {
    final CoverUploadFunction uploadFunction;

    CoverResultMapper(CoverUploadFunction uploadFunction) {
        this.uploadFunction = uploadFunction;
    }

    @Override
    public List<ImageBean> apply(List<ImageBean> imageBeans) throws Exception {
        // Only the first uploaded image becomes the cover; its documentID and url replace whatever
        // was set before.
        ImageBean coverBean = imageBeans.get(0);
        uploadFunction.viewModel.activeDetail.coverImgID = coverBean.documentID;
        uploadFunction.viewModel.activeDetail.cover = coverBean.url;
        // 过滤出需要上传的文件列表
        return uploadFunction.viewModel.filterNewImages(
                uploadFunction.attachmentList);
    }
}
