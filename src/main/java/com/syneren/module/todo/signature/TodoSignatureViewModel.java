package com.syneren.module.todo.signature;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import com.syneren.asset.bean.ImageBean;
import com.syneren.collection.asset.helper.ImageUploader;
import com.syneren.collection.asset.ui.signature.SignatureActivity;
import com.syneren.collection.asset.ui.signature.SignatureView;
import com.syneren.collection.lib.ui.BaseViewModel;
import com.syneren.module.todo.bean.request.SaveSignatureRequest;

import j.a.k_2;
import j.a.l_2;
import j.a.u.e_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ui.res.AggrTodoApi;
import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import app.core.lib.net.response.model.ApiResponse;

public class TodoSignatureViewModel extends BaseViewModel {

    private String todoId;

    MutableLiveData<Boolean> saveResult = new MutableLiveData<>();

    public void saveSignature(String todoId, SignatureView signatureView) {
        // Kept in a field because uploadSignatureImages reads it later in the chain.
        this.todoId = todoId;
        //提交签名图片
        getDialogLiveData().setLoading(true);

        TodoSignatureViewModel model = this;

        request(
                k_2.a(signatureView)
                        .a(new e_2<SignatureView, l_2<Bitmap>>() {
                            @Override
                            public l_2<Bitmap> apply(SignatureView s) throws Exception {
                                return k_2.a(s.getBitmap());
                            }
                        })
                        .a(new e_2<Bitmap, l_2<List<ImageBean>>>() {
                            @Override
                            public l_2<List<ImageBean>> apply(Bitmap bitmap) throws Exception {
                                File f = SignatureActivity.saveBitmapToFile(bitmap);
                                if (f == null) {
                                    getDialogLiveData().showMessage("签名图片不存在");
                                    // Empty stream: nothing downstream runs, so neither callback
                                    // may fire and the loading state may stay on.
                                    return k_2.f();
                                }
                                List<ImageBean> images = new ArrayList<>();
                                images.add(new ImageBean(f.getPath()));
                                return ImageUploader.uploadImages(images);
                            }
                        })
                        .a((f) -> model.uploadSignatureImages(f)),

                new SimpleCallback<Void>() {

                    @Override
                    public void onError(ApiException exception) {
                        getDialogLiveData().setLoading(false);
                    }

                    @Override
                    public void onSuccess(Void data, String message) {
                        getDialogLiveData().setLoading(false);
                        // postValue lets this be set from a background thread; the activity shows
                        // the success dialog on each change.
                        saveResult.postValue(true);
                    }
                }
        );
    }

    private l_2<ApiResponse<Void>> uploadSignatureImages(List<ImageBean> images) {
        // Only the first uploaded image is used; one image is always sent, so an empty result list
        // would throw here.
        SaveSignatureRequest request = new SaveSignatureRequest(todoId, images.get(0).documentID);
        return ApiProvider.createService(AggrTodoApi.class).saveSigner(request);
    }

}
