package com.syneren.collection.asset.helper;

import com.syneren.asset.bean.ImageBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.holder.TaggedValue;
import api.client.model.response.ApiResponse;
import api.client.response.transform.ResponseTransformer;
import app.api.ApiService;
import app.util.request.RequestHelper;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Every upload of the app: each file goes up on its own through /api/File/UploadFile, one after
 * another, and comes back as the server's ImageBean (its document id and address), in the order
 * given.
 */
public class ImageUploader {

    /**
     * Uploads the pictures at the beans' paths.
     */
    public static Observable<List<ImageBean>> uploadImages(List<ImageBean> images) {
        List<File> files = new ArrayList<>();
        for (ImageBean image : images) {
            files.add(new File(image.getPath()));
        }
        return uploadFiles(files, MediaType.parse("image/*"));
    }

    /**
     * The same, with the result on the main thread through the callback.
     */
    public static void uploadImages(List<ImageBean> images, SimpleCallback<List<ImageBean>> callback) {
        // Wrapped in a success envelope to fit the ApiResponse stream that RequestHelper.subscribe
        // takes.
        RequestHelper.subscribe(uploadImages(images).map(new Function<List<ImageBean>, ApiResponse<List<ImageBean>>>() {
            @Override
            public ApiResponse<List<ImageBean>> apply(List<ImageBean> uploaded) {
                ApiResponse<List<ImageBean>> response = new ApiResponse<>();
                response.code = ApiResponse.CODE_SUCCESS;
                // message stays null, as there is no single server message for several uploads.
                response.data = uploaded;
                return response;
            }
        }), callback);
    }

    /**
     * Uploads the files as the given media type; a refused upload ends the whole with its error.
     */
    public static Observable<List<ImageBean>> uploadFiles(List<File> files, final MediaType type) {
        // concatMap starts one upload only after the last ends, so results keep the input order;
        // an empty list gives an empty result with no request.
        return Observable.fromIterable(files)
                .concatMap(new Function<File, Observable<TaggedValue<ImageBean>>>() {
                    @Override
                    public Observable<TaggedValue<ImageBean>> apply(File file) {
                        // The form field is named "file" and carries the file's own name.
                        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(type, file));
                        // A refused reply becomes an error here, which ends the sequence: later
                        // files are not sent, earlier ones are not undone.
                        return ApiProvider.createService(ApiService.class).uploadFile(part).compose(new ResponseTransformer<ImageBean>());
                    }
                })
                .map(new Function<TaggedValue<ImageBean>, ImageBean>() {
                    @Override
                    public ImageBean apply(TaggedValue<ImageBean> uploaded) {
                        return uploaded.value;
                    }
                })
                .toList()
                .toObservable();
    }
}
