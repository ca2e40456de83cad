package com.syneren.module.todo.list;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.todo.bean.AggrTodoListItem;
import com.syneren.module.todo.bean.AggrTodoRequest;
import com.syneren.module.todo.bean.OtherRoleTodoInfo;
import com.syneren.module.todo.bean.OtherRoleTodoItem;

import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import api.client.model.response.ApiResponse;
import app.ui.res.AggrTodoApi;

import io.reactivex.Observable;

import java.util.ArrayList;

public class AggrTodoListViewModel extends BasePageListViewModel<AggrTodoRequest, AggrTodoListItem> {
    /**
     * Package-private so the fragment can observe it; written only by buildOtherRoleInfo.
     */
    MutableLiveData<OtherRoleTodoInfo> otherRoleInfo=new MutableLiveData<>();
    @Override
    public Observable<ApiResponse<PageDataResponse<AggrTodoListItem>>> fetchPage(PageDataRequest<AggrTodoRequest> pageParam) {
        // pageParam.data must be non-null; 1537 selects getToDoPage and any other value
        // getFinishedPage.
        if(pageParam.data.appFuncType==1537){
            return ApiProvider.createService(AggrTodoApi.class).getToDoPage(pageParam);
        }else{
            return ApiProvider.createService(AggrTodoApi.class).getFinishedPage(pageParam);
        }
    }
    public void loadOtherRoles() {
        request(ApiProvider.createService(AggrTodoApi.class).getOtherToDoInfo(),  new SimpleCallback<ArrayList<OtherRoleTodoItem>>() {
            @Override
            public void onSuccess(ArrayList<OtherRoleTodoItem> result, String extra) {
                buildOtherRoleInfo(result);
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    private void buildOtherRoleInfo(ArrayList<OtherRoleTodoItem> result) {
        OtherRoleTodoInfo item=new OtherRoleTodoInfo();

        if(result==null||result.size()==0){
            item.isShowInfo=false;
            return;
        }else{
            String titleString="";
            int count=0;
            // Only roles with a positive count are listed and summed: for [A-X 2, B-Y 0, C-Z 3]
            // the text becomes 【A-X】、【C-Z】、 and the count 5.
            for(OtherRoleTodoItem roleItem:result){
                if(roleItem.toDoCount>0){
                    titleString+="【"+roleItem.regionName+"-"+roleItem.roleName+"】、";
                    count+=roleItem.toDoCount;
                }
            }
            if(TextUtils.isEmpty(titleString)){
                item.isShowInfo=false;
            }else {
                // The substring drops the trailing separator, giving 【A-X】、【C-Z】, and count fills
                // the second %s.
                item.title = String.format("%s角色存在%s条未处理的事项，请退至首页 单击“我的->切换角色”后处理", titleString.substring(0, titleString.length() - 1), count);
                item.isShowInfo = true;
            }
        }
        otherRoleInfo.postValue(item);
    }
}
