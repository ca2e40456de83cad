/*
 * Router-registered provider that gives other modules access to IM features. It starts and logs
 * out the IM client, builds the chat fragment, opens a chat and serializes paging requests to
 * JSON. openImChat first binds the user as a friend through the API and opens the chat only if
 * that succeeds.
 */
package com.syneren.module.im.provider;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.syneren.lib.router.provdier.IModuleImProvider;
import com.syneren.module.im.activity.ChatActivity;
import com.syneren.module.im.bean.request.BindFriendsRequest;
import com.syneren.module.im.bean.request.PageDataRequest;
import com.syneren.module.im.fragment.IMFragment;

import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import api.client.holder.Config;
import app.res.drawable.ImApi;
import app.res.drawable.ImInitializer;
import app.util.request.RequestHelper;

@Route(path = "/module_im/provider/main")
public class ModuleImProviderImp implements IModuleImProvider {

    @Override
    public void init(Context context) {
    }

    @Override
    public void initIm(Context context) {
        ImInitializer.init(context);
    }

    @Override
    public <T> boolean isImEnabled(T arg) {
        // Only PageDataRequest arguments count as enabled; every other type, and null, returns
        // false.
        if(arg instanceof PageDataRequest){
            return true;
        }
        return false;

    }

    @Override
    public Fragment getImChatFragment(String chatId) {

        return IMFragment.newInstance(chatId);
    }

    @Override
    public void openImChat(Context context, String userId,String userName) {

        ImApi service = ApiProvider.createService(ImApi.class);
        BindFriendsRequest request = new BindFriendsRequest(userId);
        // The chat screen opens only after the friend binding succeeds. On error nothing happens,
        // not even a message.
        RequestHelper.subscribe(service.bindFriends(request), new SimpleCallback<Void>() {

            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(Void data, String msg) {
                ChatActivity.start(context, userId,userName, 1);
            }
        });

    }

    @Override
    public void releaseIm() {

        ImInitializer.logout();
    }

    @Override
    public <T> String toImString(T arg) {
        StringBuilder buffer = new StringBuilder();
        buffer.append("{");
        // The request is cast without a check, so the argument must be a PageDataRequest.
        buffer.append("\"offset\":")
                .append(((PageDataRequest) arg).offset);
        buffer.append(",\"limit\":")
                .append(((PageDataRequest) arg).limit);

        Object object = ((PageDataRequest) arg).data;
        // Data is merged only when it serializes to a non-empty JSON object. Null, Void, Config
        // and "{}" data close the object after limit, for example {"offset":0,"limit":20}.
        if (object != null
                && !(object instanceof Void)
                && !(object instanceof Config)
                && !"{}".equals(GsonUtils.toJson(object))) {

            // Dropping the data JSON's leading brace merges its fields into the same object, and
            // its closing brace ends the result. For example, offset 0, limit 20 and data
            // {"id":"5"} give {"offset":0,"limit":20,"id":"5"}.
            String value = GsonUtils.toJson(((PageDataRequest) arg).data).substring(1);
            buffer.append(",")
                    .append(value);
        } else {
            buffer.append("}");
        }
        return buffer.toString();
    }
}
