/*
 * Fetches the assessment file path and publishes it on docLiveData for ResumptionDocFragment to
 * observe. A usable path is wrapped in a DocBean; an empty path and a failed request both post
 * null, so observers get a single failure signal.
 */
package com.syneren.module.resumption.assessment;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.syneren.asset.bean.DocBean;
import com.syneren.collection.lib.ui.BaseViewModel;

import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import api.client.holder.Config;
import app.res.drawable2.ResumptionApi;

public class ResumptionDocViewModel extends BaseViewModel
{
    //<editor-fold desc="Fields">
    MutableLiveData<DocBean> docLiveData = new MutableLiveData<>();
    //</editor-fold>

    //<editor-fold desc="Public">
    public void loadDoc()
    {
        request(ApiProvider.createService(ResumptionApi.class).getEstimateFilePath(Config.create()), new SimpleCallback<String>()
        {
            @Override
            public void onSuccess(String docUrl, String dataMsg)
            {
                // A null or empty URL counts as no document, the same as an error.
                if (!TextUtils.isEmpty(docUrl))
                {
                    DocBean docBean = new DocBean();
                    docBean.docPath = docUrl;
                    // Fixed display name; only docPath comes from the response.
                    docBean.docName = "积分办法";

                    docLiveData.postValue(docBean);
                }
                else
                {
                    docLiveData.postValue(null);
                }
            }

            @Override
            public void onError(ApiException ex)
            {
                docLiveData.postValue(null);
            }
        });
    }
    //</editor-fold>
}
