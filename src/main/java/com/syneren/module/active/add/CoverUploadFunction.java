/*
 * First upload step of the meeting save. It receives the cover images that lack a documentID, sets
 * activeDetail's cover fields, and emits the attachments that still need uploading for
 * AttachmentUploadFunction.
 */
package com.syneren.module.active.add;

import com.blankj.utilcode.util.ObjectUtils;
import com.syneren.asset.bean.ImageBean;
import com.syneren.collection.asset.helper.ImageUploader;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

class CoverUploadFunction implements Function<List<ImageBean>, ObservableSource<List<ImageBean>>> {
    final AddActiveViewModel viewModel;
    final List coverList;
    final List attachmentList;

    CoverUploadFunction(AddActiveViewModel viewModel, List coverList, List attachmentList) {
        this.viewModel = viewModel;
        this.coverList = coverList;
        this.attachmentList = attachmentList;
    }

    @Override
    public ObservableSource<List<ImageBean>> apply(List<ImageBean> imageList) throws Exception {
        // Nothing new to upload: the cover is taken from the first existing cover image, or
        // cleared when the list is empty.
        if (ObjectUtils.isEmpty(imageList)) {
            // 封面原来存在么？
            if (!ObjectUtils.isEmpty(coverList)) {
                // 是之前的图片
                ImageBean coverBean = (ImageBean) coverList.get(0);
                viewModel.activeDetail.coverImgID = coverBean.documentID;
                viewModel.activeDetail.cover = coverBean.url;
            } else {
                // 没有图片
                viewModel.activeDetail.coverImgID = null;
                viewModel.activeDetail.cover = null;
            }
            // Skips the network call but still emits the filtered attachments, so the next step
            // receives a list in both branches.
            return Observable.just(
                    viewModel.filterNewImages(attachmentList));
        }

        // Uploaded covers go through CoverResultMapper, which also produces the attachment list.
        return ImageUploader.uploadImages(imageList)
                .map(new CoverResultMapper(this));
    }
}
