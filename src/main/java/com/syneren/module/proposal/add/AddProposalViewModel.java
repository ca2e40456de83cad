/*
 * Holds the state for adding a proposal. It loads the meeting-type model and the proposal-type
 * dropdown into LiveData, uploads the chosen images and signature photos, then saves the proposal.
 * loadProposal shows a wait dialog, resets the uploaded lists, and then either submits at once or
 * starts one upload per non-empty list. Each upload success appends its results and calls
 * submitWhenReady, which submits only once both uploaded lists match their source sizes. The
 * request is kept in a field so the last upload callback can fill in its image lists before the
 * save call.
 */
package com.syneren.module.proposal.add;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ObjectUtils;
import com.syneren.asset.bean.ImageBean;
import com.syneren.collection.asset.bean.TextValueBean;
import com.syneren.collection.asset.helper.ImageUploader;
import com.syneren.collection.lib.ui.BaseViewModel;
import com.syneren.module.proposal.bean.MeetTypeBean;
import com.syneren.module.proposal.bean.ProposalSubmitRequest;

import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import app.resource.drawable.ProposalApi;

import java.util.ArrayList;
import java.util.List;

public class AddProposalViewModel extends BaseViewModel {

    //会议类型
    MutableLiveData<List<TextValueBean>> meetTypes = new MutableLiveData<>();
    /**
     * Set with postValue by loadMeetType, while meetTypes is set with setValue.
     */
    MutableLiveData<MeetTypeBean> meetType = new MutableLiveData<>();
    //提交结果
    MutableLiveData<Boolean> submitSuccess = new MutableLiveData<>();

    //上传的图片
    private List<ImageBean> imageList = new ArrayList<>();
    /**
     * The size of this list is the count that uploadedSignPhotos must reach before the proposal is
     * submitted.
     */
    private List<ImageBean> signPhotoSource = new ArrayList<>();
    //要提交的基础信息
    private ProposalSubmitRequest submitRequest;

    //已上传的的图片
    private List<ImageBean> uploadedImages = new ArrayList<>();
    /**
     * Replaced by new lists on every loadProposal call, so entries from an earlier attempt don't
     * count toward the new one.
     */
    private List<ImageBean> uploadedSignPhotos = new ArrayList<>();

    /**
     * Readiness is judged by counts only. With 2 images and 1 signature photo, the submit waits
     * until 2 and 1 uploaded entries are held. An empty source list matches an empty uploaded
     * list, so a list with nothing to upload never holds the submit back.
     */
    private boolean imagesUploaded() {
        return signPhotoSource.size() == uploadedSignPhotos.size() && imageList.size() == uploadedImages.size();
    }

    /**
     * Runs after each upload success. When both uploads were started, the first to finish finds
     * the other list short and does nothing, and the later one copies both lists into the request
     * and saves it.
     */
    private void submitWhenReady() {
        if (imagesUploaded()) {
            submitRequest.imgList = this.uploadedImages;
            submitRequest.signPhotoList = this.uploadedSignPhotos;
            submitRequest(submitRequest);
        }
    }

    /**
     * Fetches the proposal-type dropdown into meetTypes. A failed request leaves meetTypes
     * unchanged.
     */
    public void loadTextValues() {
        ProposalApi proposalApi = ApiProvider.createService(ProposalApi.class);
        request(proposalApi.getProposalTypeDrop(), new SimpleCallback<List<TextValueBean>>() {
            @Override
            public void onSuccess(List<TextValueBean> data, String tipMessage) {
                meetTypes.setValue(data);
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    /**
     * Starts both lookups independently, so their results may arrive in either order.
     */
    protected void loadInitialData() {
        loadMeetType();
        loadTextValues();
    }

    /**
     * Entry point for submitting. The wait dialog shown here is hidden again on save success, on
     * save error and on any upload error.
     */
    public void loadProposal(List<ImageBean> imageList, List<ImageBean> signPhotoSource, ProposalSubmitRequest submitRequest) {
        getDialogLiveData().setWaitVisible(true);
        this.submitRequest = submitRequest;
        this.uploadedImages = new ArrayList<>();
        this.uploadedSignPhotos = new ArrayList<>();
        //没有图片就直接提交
        if (ObjectUtils.isEmpty(imageList) && ObjectUtils.isEmpty(signPhotoSource)) {
            submitRequest(this.submitRequest);
        } else {
            //选择了图片就优先上传照片
            if (!ObjectUtils.isEmpty(imageList)) {
                this.imageList = imageList;
                // Both uploads can be in flight at once, and each writes only to its own uploaded
                // list.
                uploadImages(this.imageList, false);
            }

            if (!ObjectUtils.isEmpty(signPhotoSource)) {
                this.signPhotoSource = signPhotoSource;
                uploadImages(this.signPhotoSource, true);
            }
        }
    }

    /**
     * Loads the meeting-type model into meetType. Errors are ignored, so meetType keeps its
     * previous value.
     */
    public void loadMeetType() {
        ProposalApi proposalApi = ApiProvider.createService(ProposalApi.class);
        request(proposalApi.getMeetTypeModel(), new SimpleCallback<MeetTypeBean>() {
            @Override
            public void onSuccess(MeetTypeBean data, String tipMessage) {
                AddProposalViewModel.this.meetType.postValue(data);
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    /**
     * isSignPhoto sends the results to uploadedSignPhotos or to uploadedImages. On failure a toast
     * says the upload failed and the wait dialog is hidden. The uploaded count then stays short,
     * so submitWhenReady never saves this attempt.
     */
    private void uploadImages(List<ImageBean> images, boolean isSignPhoto) {
        ImageUploader.uploadImages(images, new SimpleCallback<List<ImageBean>>() {
            @Override
            public void onError(ApiException e) {
                AddProposalViewModel.this.getDialogLiveData().showToast("上传失败");
                AddProposalViewModel.this.getDialogLiveData().setWaitVisible(false);
            }

            @Override
            public void onSuccess(List<ImageBean> data, String tipMessage) {
                if (isSignPhoto) {
                    uploadedSignPhotos.addAll(data);
                } else {
                    uploadedImages.addAll(data);
                }
                submitWhenReady();
            }
        });
    }

    /**
     * Saves the proposal with a loading message. On success the wait dialog is hidden, the
     * server's tip message is toasted and submitSuccess is posted true for the screen to react to.
     * On failure only the wait dialog is hidden.
     */
    private void submitRequest(ProposalSubmitRequest submit) {
        ProposalApi proposalApi = ApiProvider.createService(ProposalApi.class);
        requestWithLoadingMessage(proposalApi.saveProposal(submit), new SimpleCallback<Void>() {
            @Override
            public void onSuccess(Void data, String tipMessage) {
                AddProposalViewModel.this.getDialogLiveData().setWaitVisible(false);
                AddProposalViewModel.this.getDialogLiveData().showToast(tipMessage);
                submitSuccess.postValue(true);
            }

            @Override
            public void onError(ApiException e) {
                AddProposalViewModel.this.getDialogLiveData().setWaitVisible(false);
            }
        }, true, null);
    }


}
