/*
 * Holds the publish screen's state and network work. organizations is filled by loadOrganizations
 * and selectedOrganizations by the fragment's picker. validateInput checks the form, and
 * submitPublish chains the uploads and the save call, then posts true to publishSuccess on
 * success. The first media item's type picks the path: pictures use the first picture as cover,
 * while videos save the given Bitmap as a PNG cover. Steps run in sequence: cover upload, then all
 * media, then the save request.
 */
package com.syneren.module.home.circle.publish;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.tornero.module.community.ui.upload.mediapick.MediaData;
import com.tornero.module.community.ui.upload.mediapick.MediaDataType;
import com.syneren.asset.bean.ImageBean;
import com.syneren.collection.asset.bean.TextValueBean;
import com.syneren.collection.asset.helper.ImageUploader;
import com.syneren.collection.asset.helper.StorageDirHelper;
import com.syneren.collection.lib.ui.BaseViewModel;
import com.syneren.module.home.bean.ResumptionCircleMediaType;
import com.syneren.module.home.bean.request.SubmitResumptionCircleRequest;

import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;

import app.drawable2.DutyCircleApi;

import api.client.model.response.ApiResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;

public class ResumptionPublishViewModel extends BaseViewModel {
    /**
     * Null until the first successful load; the fragment treats null as not loaded yet.
     */
    MutableLiveData<List<TextValueBean>> organizations = new MutableLiveData<>();
    /**
     * Written by the picker on confirm and passed back as the preselection the next time it opens.
     */
    MutableLiveData<List<TextValueBean>> selectedOrganizations = new MutableLiveData<>();

    MutableLiveData<Boolean> publishSuccess = new MutableLiveData<>();

    protected void reset(){

    }

    /**
     * Checks in order and returns the first failing message, or null when valid. Only the first
     * item's type matters: if it is a video, a null bitmap fails, and a picture list needs no
     * cover. After that the title must be non-empty; content and tag are not checked.
     */
    public String validateInput(ArrayList<MediaData> dataList, Bitmap bitmap,
                                String title, String content, Object tag){

        if (ObjectUtils.isEmpty(dataList))
            return "发布媒体不能为空";

        if(dataList.get(0).getType() == MediaDataType.PICTURE){
            // 图片没有什么要额外验证的
        } else if(dataList.get(0).getType() == MediaDataType.VIDEO){
            // 视频要验证必须包含封面

            if(bitmap == null)
                return "视频封面不能为空";
        }


        if (ObjectUtils.isEmpty(title))
            return "发布主题不能为空";

        return null;
    }

    /**
     * Expects validateInput to have passed: dataList is indexed at 0 and, for video, bitmap is
     * saved without null checks.
     */
    public void submitPublish(ArrayList<MediaData> dataList, Bitmap bitmap,
                              String title, String content, Object tag){

        SubmitResumptionCircleRequest submitRequest = new SubmitResumptionCircleRequest();
        submitRequest.title = title;
        submitRequest.content = content;
        // A null tag or a tag of any other type leaves the category ID unset.
        if(tag instanceof TextValueBean)
            submitRequest.performDutiesCateGoryID = ((TextValueBean) tag).value;

        List<File> files = new ArrayList<>();
        // Each item's path URI is resolved to a local File; the whole list is uploaded in the
        // second step.
        for(MediaData data : dataList)
            files.add(UriUtils.uri2File(data.getPath()));

        List<File> needUploadFiles = new ArrayList<>();
        MediaType type = null;
        // For pictures, the first picture is uploaded once as the cover and again within the full
        // list.
        if(dataList.get(0).getType() == MediaDataType.PICTURE){
            submitRequest.mediaType = ResumptionCircleMediaType.IMAGE.code;
            needUploadFiles.add(files.get(0));
            type = MediaType.parse("image/*");
        }
        else if(dataList.get(0).getType() == MediaDataType.VIDEO){
            submitRequest.mediaType = ResumptionCircleMediaType.VIDEO.code;
            File coverDir = StorageDirHelper.getPicturesDir();
            // A random UUID name keeps each saved cover distinct in the pictures directory.
            File coverFile = new File(coverDir, UUID.randomUUID() + ".png");
            ImageUtils.save(bitmap, coverFile, Bitmap.CompressFormat.PNG);
            needUploadFiles.add(coverFile);
            type = MediaType.parse("video/*");
        }

        // type is reassigned in the branches, so the anonymous Function below needs a final copy.
        final MediaType finalType = type;
        requestWithLoading(ImageUploader.uploadFiles(needUploadFiles, MediaType.parse("image/*"))
                        .flatMap(new Function<List<ImageBean>, ObservableSource<List<ImageBean>>>() {
                            @Override
                            public ObservableSource<List<ImageBean>> apply(List<ImageBean> imageBeans) throws Exception {
                                // One cover file was uploaded, so the first returned bean's ID is
                                // taken as the cover ID.
                                submitRequest.coverImageID = imageBeans.get(0).getID();
                                return ImageUploader.uploadFiles(files, finalType);
                            }
                        })
                        .flatMap(new Function<List<ImageBean>, ObservableSource<SubmitResumptionCircleRequest>>() {
                            @Override
                            public ObservableSource<SubmitResumptionCircleRequest> apply(List<ImageBean> imageBeans) throws Exception {
                                // The beans from the media upload are attached to the request as
                                // returned.
                                submitRequest.attachmentList = imageBeans;
                                return Observable.just(submitRequest);
                            }
                        })
                        .flatMap(new Function<SubmitResumptionCircleRequest, ObservableSource<ApiResponse<Void>>>() {
                            @Override
                            public ObservableSource<ApiResponse<Void>> apply(SubmitResumptionCircleRequest request) throws Exception {
                                return ApiProvider.createService(DutyCircleApi.class).savePerformDuties(request);
                            }
                        })
                , new SimpleCallback<Void>(){

                    @Override
                    public void onSuccess(Void object, String msg) {
                        // The server message is toasted before the fragment is told to close.
                        getDialogLiveData().showToast(msg);
                        publishSuccess.postValue(true);
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                }, true);
    }

    public void loadOrganizations(){
        // The result goes in through setValue, and the fragment's observer turns it into opening
        // the picker.
        request(ApiProvider.createService(DutyCircleApi.class).getPerformDutiesCategoryList(),
                new SimpleCallback<List<TextValueBean>>() {
                    @Override
                    public void onSuccess(List<TextValueBean> list, String msg) {
                        organizations.setValue(list);
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }
}
