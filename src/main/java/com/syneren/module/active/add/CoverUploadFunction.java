package com.syneren.module.active.add;

import com.blankj.utilcode.util.y;
import com.syneren.asset.bean.ImageBean;
import com.syneren.collection.asset.helper.ImageUploader;

import j.a.k_2;
import j.a.l_2;
import j.a.u.e_2;

import java.util.List;

/**
 * First upload step. It uploads new cover images and passes on the attachments still to be
 * uploaded.
 */
class CoverUploadFunction implements e_2<List<ImageBean>, l_2<List<ImageBean>>> {
    final AddActiveViewModel viewModel;
    final List coverList;
    final List attachmentList;

    CoverUploadFunction(AddActiveViewModel viewModel, List coverList, List attachmentList) {
        this.viewModel = viewModel;
        this.coverList = coverList;
        this.attachmentList = attachmentList;
    }

    @Override
    public l_2<List<ImageBean>> apply(List<ImageBean> imageList) throws Exception {
        // With no new cover image, the first existing cover is kept; with no cover at all, the
        // fields are cleared.
        if (y.a(imageList)) {
            // 封面原来存在么？
            if (!y.a(coverList)) {
                // 是之前的图片
                ImageBean coverBean = (ImageBean) coverList.get(0);
                viewModel.activeDetail.coverImgID = coverBean.documentID;
                viewModel.activeDetail.cover = coverBean.url;
            } else {
                // 没有图片
                viewModel.activeDetail.coverImgID = null;
                viewModel.activeDetail.cover = null;
            }
            return k_2.a(
                    viewModel.filterNewImages(attachmentList));
        }

        // The result is mapped by CoverResultMapper, which also picks out the new attachments.
        return ImageUploader.uploadImages(imageList)
                .b(new CoverResultMapper(this));
    }
}
