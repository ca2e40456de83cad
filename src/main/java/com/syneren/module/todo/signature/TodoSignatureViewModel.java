package com.syneren.module.todo.signature;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import com.syneren.asset.bean.ImageBean;
import com.syneren.collection.asset.helper.ImageUploader;
import com.syneren.collection.asset.ui.signature.SignatureActivity;
import com.syneren.collection.asset.ui.signature.SignatureView;
import com.syneren.collection.lib.ui.BaseViewModel;
import com.syneren.module.todo.bean.request.SaveSignatureRequest;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ui.res.AggrTodoApi;
import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import api.client.model.response.ApiResponse;

public class TodoSignatureViewModel extends BaseViewModel {

    private String todoId;

    MutableLiveData<Boolean> saveResult = new MutableLiveData<>();

    public void saveSignature(String todoId, SignatureView signatureView) {
        // The id is kept in a field because uploadSignatureImages reads it later in the chain, and
        // a second call made before the first finishes overwrites it.
        this.todoId = todoId;
        //提交签名图片
        getDialogLiveData().setWaitVisible(true);

        TodoSignatureViewModel model = this;

        request(
                Observable.just(signatureView)
                        .flatMap(new Function<SignatureView, ObservableSource<Bitmap>>() {
                            @Override
                            public ObservableSource<Bitmap> apply(SignatureView s) throws Exception {
                                return Observable.just(s.getBitmap());
                            }
                        })
                        .flatMap(new Function<Bitmap, ObservableSource<List<ImageBean>>>() {
                            @Override
                            public ObservableSource<List<ImageBean>> apply(Bitmap bitmap) throws Exception {
                                File f = SignatureActivity.saveBitmapToFile(bitmap);
                                // When the bitmap cannot be saved, a toast is shown and the empty
                                // observable ends the chain before saveSigner is reached.
                                if (f == null) {
                                    getDialogLiveData().showToast("签名图片不存在");
                                    return Observable.empty();
                                }
                                List<ImageBean> images = new ArrayList<>();
                                images.add(new ImageBean(f.getPath()));
                                return ImageUploader.uploadImages(images);
                            }
                        })
                        .flatMap((f) -> model.uploadSignatureImages(f)),

                new SimpleCallback<Void>() {

                    @Override
                    public void onError(ApiException exception) {
                        getDialogLiveData().setWaitVisible(false);
                    }

                    @Override
                    public void onSuccess(Void data, String message) {
                        getDialogLiveData().setWaitVisible(false);
                        // postValue delivers the result whatever thread the callback runs on.
                        saveResult.postValue(true);
                    }
                }
        );
    }

    private ObservableSource<ApiResponse<Void>> uploadSignatureImages(List<ImageBean> images) {
        // Only the first uploaded image is used, so this relies on the upload returning at least
        // one image, matching the single file sent.
        SaveSignatureRequest request = new SaveSignatureRequest(todoId, images.get(0).documentID);
        return ApiProvider.createService(AggrTodoApi.class).saveSigner(request);
    }

}
