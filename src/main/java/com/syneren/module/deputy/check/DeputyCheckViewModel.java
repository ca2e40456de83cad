/*
 * Loads, submits and revokes a deputy review through DeputyApi, and reports outcomes to the
 * fragment only through three LiveData. loadCheckInfo posts the fetched DeputyCheck to
 * checkLiveData, and revokeCheck posts to finishLiveData. submitCheck first uploads a locally
 * picked head image, if there is one, then sends checkInfo and posts to refreshLiveData. The error
 * callbacks post nothing, so the screen keeps its current state.
 */
package com.syneren.module.deputy.check;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.FileUtils;
import com.syneren.asset.bean.ImageBean;
import com.syneren.collection.asset.helper.ImageUploader;
import com.syneren.collection.asset.helper.StorageDirHelper;
import com.syneren.collection.lib.ui.BaseViewModel;
import com.syneren.module.deputy.bean.CheckDeputyInfo;
import com.syneren.module.deputy.bean.DeputyCheck;
import com.syneren.module.deputy.bean.request.DeputyEditIDRequest;

import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import api.client.model.response.ApiResponse;
import app.deputy.api.DeputyApi;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DeputyCheckViewModel extends BaseViewModel {

    /**
     * The fetched review task, which the fragment observes to render the screen.
     */
    MutableLiveData<DeputyCheck> checkLiveData = new MutableLiveData<>();
    /**
     * Set true after a successful revoke, telling the fragment to close.
     */
    MutableLiveData<Boolean> finishLiveData = new MutableLiveData<>();
    /**
     * Set true after a successful submit, telling the fragment to load the task again.
     */
    MutableLiveData<Boolean> refreshLiveData = new MutableLiveData<>();


    public void loadCheckInfo(String todoID) {
        request(ApiProvider.createService(DeputyApi.class)
                .getCheckDeputyInfo(new DeputyEditIDRequest(todoID)), new SimpleCallback<DeputyCheck>() {
            @Override
            public void onSuccess(DeputyCheck data, String msg) {
                checkLiveData.postValue(data);
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }

    /**
     * revokeDeputyInfo is called with no arguments; on success the server message is shown as a
     * toast and then finishLiveData fires.
     */
    public void revokeCheck() {
        requestWithLoading(ApiProvider.createService(DeputyApi.class)
                        .revokeDeputyInfo()
                , new SimpleCallback<Void>() {
                    @Override
                    public void onSuccess(Void data, String msg) {
                        getDialogLiveData().showToast(msg);
                        finishLiveData.postValue(true);
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                }, true);
    }

    public void submitCheck(final CheckDeputyInfo checkInfo) {
        // The wait dialog is shown before the chain starts and hidden in both onSuccess and
        // onError, so it covers the upload as well as the submit.
        getDialogLiveData().setWaitVisible(true);
        requestWithLoading(
                Observable.just(checkInfo).flatMap(new Function<CheckDeputyInfo, ObservableSource<CheckDeputyInfo>>() {

                    @Override
                    public ObservableSource<CheckDeputyInfo> apply(final CheckDeputyInfo checkDeputyInfo) throws Exception {
                        // only a local picked image needs cropping and uploading
                        if (!FileUtils.isFile(checkDeputyInfo.orgHeaderImg)) {
                            return Observable.just(checkDeputyInfo);
                        }
                        // The cropped copy is always written to the same file name in the pictures
                        // directory, replacing any earlier crop.
                        String compressImgPath = StorageDirHelper.getPicturesDir()
                                + File.separator
                                + "hz_header_img.jpg";

                        Bitmap bitmap = ImageUtils.getBitmap(checkDeputyInfo.orgHeaderImg);
                        // Crops a square of side equal to the shorter edge from the top left, e.g.
                        // 800x1200 becomes 800x800 and 1200x800 becomes 800x800.
                        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
                        Bitmap headerImgBmp = ImageUtils.clip(bitmap, 0, 0, side, side, true);
                        // Saved as JPEG so the cropped file exists on disk before it is listed for
                        // upload.
                        ImageUtils.save(headerImgBmp, compressImgPath, Bitmap.CompressFormat.JPEG);
                        // Order matters: index 0 is the original and index 1 is the square crop,
                        // and the results are read back by these positions.
                        List<ImageBean> beans = new ArrayList<>();
                        beans.add(new ImageBean(checkDeputyInfo.orgHeaderImg));
                        beans.add(new ImageBean(compressImgPath));

                        // Upload results are read by position: the first fills orgHeaderImg and
                        // its ID, the second fills headerImg and its ID, replacing the local paths
                        // with the uploaded ones.
                        return ImageUploader.uploadImages(beans).flatMap(new Function<List<ImageBean>, ObservableSource<CheckDeputyInfo>>() {
                            @Override
                            public ObservableSource<CheckDeputyInfo> apply(List<ImageBean> imageBeans) throws Exception {
                                checkDeputyInfo.orgHeaderImg = imageBeans.get(0).getPath();
                                checkDeputyInfo.orgHeaderImgID = imageBeans.get(0).getID();
                                checkDeputyInfo.headerImg = imageBeans.get(1).getPath();
                                checkDeputyInfo.headerImgID = imageBeans.get(1).getID();
                                return Observable.just(checkDeputyInfo);
                            }
                        });

                    }
                }).flatMap(new Function<CheckDeputyInfo, ObservableSource<ApiResponse<Void>>>() {
                    @Override
                    public ObservableSource<ApiResponse<Void>> apply(CheckDeputyInfo checkDeputyInfo) throws Exception {
                        return ApiProvider.createService(DeputyApi.class)
                                .checkDeputyInfo(checkDeputyInfo);
                        //提交上传过的结果
                    }
                })
                , new SimpleCallback<Void>() {

                    // On success the server message is shown as a toast and refreshLiveData makes
                    // the fragment reload the task.
                    @Override
                    public void onSuccess(Void data, String msg) {
                        getDialogLiveData().setWaitVisible(false);
                        getDialogLiveData().showToast(msg);
                        refreshLiveData.postValue(true);
                    }

                    @Override
                    public void onError(ApiException e) {
                        getDialogLiveData().setWaitVisible(false);
                    }
                }, true);

    }
}
