/*
 * Second upload step of the meeting save. Given the attachments not yet uploaded, it either emits
 * activeDetail with the existing list or uploads them and passes the results to
 * AttachmentResultMapper.
 */
package com.syneren.module.active.add;

import com.blankj.utilcode.util.ObjectUtils;
import com.syneren.asset.bean.ImageBean;
import com.syneren.collection.asset.helper.ImageUploader;
import com.syneren.module.active.bean.ActiveDetail;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

class AttachmentUploadFunction implements Function<List<ImageBean>, ObservableSource<ActiveDetail>> {
    final AddActiveViewModel viewModel;
    /**
     * The same list the view model was given, edited in place.
     */
    final List attachments;

    AttachmentUploadFunction(AddActiveViewModel viewModel, List attachmentList) {
        this.viewModel = viewModel;
        this.attachments = attachmentList;
    }

    @Override
    public ObservableSource<ActiveDetail> apply(List<ImageBean> imageList) throws Exception {
        // With nothing new, the existing list is used as is, or an empty list when there is none.
        if (ObjectUtils.isEmpty(imageList)) {
            if (!ObjectUtils.isEmpty(
                    attachments)) {
                viewModel.activeDetail.attachmentList = attachments;
            } else {
                viewModel.activeDetail.attachmentList = new ArrayList<>();
            }
            return Observable.just(viewModel.activeDetail);
        }
        // 移除即将上传的本地图片，上传结果稍后加回。
        for (ImageBean item : imageList) {
            // remove matches by equals, which works because filterNewImages returns elements taken
            // from this same list.
            attachments.remove(item);
        }
        return ImageUploader.uploadImages(imageList)
                .flatMap(new AttachmentResultMapper(this));
    }
}
