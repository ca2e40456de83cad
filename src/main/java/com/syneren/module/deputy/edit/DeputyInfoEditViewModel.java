/*
 * Loads the deputy record for editing and submits the edited record, publishing each outcome
 * through LiveData for the fragment to observe. Submission runs as a chain. If the header image is
 * a local file, a square crop is saved next to it and both images are uploaded. Their returned
 * paths and IDs are written into the record, and the record is then sent to the server. The wait
 * dialog stays up for the whole chain and is hidden on both success and error.
 */
package com.syneren.module.deputy.edit;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.FileUtils;
import com.syneren.asset.bean.ImageBean;
import com.syneren.collection.asset.helper.ImageUploader;
import com.syneren.collection.asset.helper.StorageDirHelper;
import com.syneren.collection.lib.ui.BaseViewModel;
import com.syneren.module.deputy.bean.EditDeputyInfo;

import api.client.ApiProvider;
import api.client.model.response.ApiResponse;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;

import app.deputy.api.DeputyApi;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DeputyInfoEditViewModel extends BaseViewModel {

    /**
     * Posted only after a successful load; the fragment builds its form from each value.
     */
    public MutableLiveData<EditDeputyInfo> deputyInfoLiveData = new MutableLiveData<>();

    /**
     * Set to true after a successful submit; the fragment reacts to any value by finishing.
     */
    public MutableLiveData<Boolean> submitResultLiveData = new MutableLiveData<>();

    public void submitDeputyInfo(EditDeputyInfo deputyInfo) {
        getDialogLiveData().setWaitVisible(true);
        request(Observable.just(deputyInfo)
                .flatMap(new Function<EditDeputyInfo, ObservableSource<EditDeputyInfo>>() {
                    @Override
                    public ObservableSource<EditDeputyInfo> apply(final EditDeputyInfo deputyInfo)
                            throws Exception {
                        // A value that is not an existing file, such as an empty or remote path,
                        // skips cropping and upload and is sent as it is.
                        if (!FileUtils.isFile(deputyInfo.orgHeaderImg)) {
                            return Observable.just(deputyInfo);
                        }
                        // The cropped copy is always written to the same file name, so each submit
                        // overwrites the previous one.
                        String path = StorageDirHelper.getPicturesDir() + File.separator + "hz_header_img.jpg";
                        Bitmap bitmap = ImageUtils.getBitmap(deputyInfo.orgHeaderImg);
                        // Crops a square from the top-left corner, using the shorter side for both
                        // sides.
                        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
                        // For a 1080x1920 photo, side is 1080 and the kept region is the top
                        // 1080x1080. The true flag is ImageUtils.clip's recycle argument.
                        bitmap = ImageUtils.clip(bitmap, 0, 0, side, side, true);

                        ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG);

                        // Upload order matters: the original goes first and the cropped copy
                        // second, and the results below are read back by those indexes.
                        List<ImageBean> imageList = new ArrayList<>();
                        imageList.add(new ImageBean(deputyInfo.orgHeaderImg));
                        imageList.add(new ImageBean(path));
                        return ImageUploader.uploadImages(imageList)
                                .flatMap(new Function<List<ImageBean>, ObservableSource<EditDeputyInfo>>() {
                                    @Override
                                    public ObservableSource<EditDeputyInfo> apply(List<ImageBean> beans)
                                            throws Exception {
                                        // Index 0 fills the org fields from the original and index
                                        // 1 fills the header fields from the crop, relying on the
                                        // uploader returning results in input order.
                                        deputyInfo.orgHeaderImg = beans.get(0).getPath();
                                        deputyInfo.orgHeaderImgID = beans.get(0).getID();
                                        deputyInfo.headerImg = beans.get(1).getPath();
                                        deputyInfo.headerImgID = beans.get(1).getID();
                                        return Observable.just(deputyInfo);
                                    }
                                });
                    }
                })
                .flatMap(new Function<EditDeputyInfo, ObservableSource<ApiResponse<Void>>>() {
                    @Override
                    public ObservableSource<ApiResponse<Void>> apply(EditDeputyInfo deputyInfo)
                            throws Exception {
                        // Runs only after any upload has finished, so the request carries the
                        // uploaded paths and IDs instead of the local file path.
                        return ApiProvider.createService(DeputyApi.class)
                                .setDeputyInfo(deputyInfo);
                    }
                }), new SimpleCallback<Void>() {
            @Override
            public void onSuccess(Void data, String msg) {
                getDialogLiveData().setWaitVisible(false);
                // The server's message is shown as the toast text.
                getDialogLiveData().showToast(msg);
                submitResultLiveData.postValue(true);
            }

            @Override
            public void onError(ApiException error) {
                // Errors only hide the wait dialog; submitResultLiveData is not posted, so the
                // fragment stays open.
                getDialogLiveData().setWaitVisible(false);
            }
        });
    }

    public void loadDeputyInfo() {
        request(ApiProvider.createService(DeputyApi.class)
                .getEditDeputyInfo(), new SimpleCallback<EditDeputyInfo>() {
            @Override
            public void onSuccess(EditDeputyInfo data, String msg) {
                // postValue hands the record to the main thread, where the fragment's observer
                // rebuilds the form.
                deputyInfoLiveData.postValue(data);
            }

            // Nothing is posted on failure, so the fragment's observer does not run and no form is
            // built for that attempt.
            @Override
            public void onError(ApiException error) {
            }
        });
    }
}
