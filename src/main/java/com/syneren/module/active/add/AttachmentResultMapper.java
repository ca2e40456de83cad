/*
 * Runs after the attachment upload. It merges the uploaded ImageBeans into the attachment list
 * kept by its AttachmentUploadFunction, sets that list on the view model's activeDetail, and emits
 * the detail for saving.
 */
package com.syneren.module.active.add;

import com.syneren.asset.bean.ImageBean;
import com.syneren.module.active.bean.ActiveDetail;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

class AttachmentResultMapper implements Function<List<ImageBean>, ObservableSource<ActiveDetail>> {
    final AttachmentUploadFunction uploadFunction;

    AttachmentResultMapper(AttachmentUploadFunction uploadFunction) {
        this.uploadFunction = uploadFunction;
    }

    @Override
    public ObservableSource<ActiveDetail> apply(List<ImageBean> attachmentBeans) throws Exception {
        // Appends to the list from which the local files were removed, so kept and uploaded
        // attachments end up together.
        uploadFunction.attachments.addAll(attachmentBeans);
        ActiveDetail activeDetail = uploadFunction.viewModel.activeDetail;
        activeDetail.attachmentList = uploadFunction.attachments;
        return Observable.just(uploadFunction.viewModel.activeDetail);
    }
}
