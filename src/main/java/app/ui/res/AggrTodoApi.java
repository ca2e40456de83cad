/*
 * Declares the to-do endpoints as a Retrofit service. Each method POSTs to a fixed path and
 * returns an RxJava Observable of an ApiResponse, and no request is sent until that Observable is
 * subscribed. The pending and finished calls share one paged request type and one paged response
 * type.
 */
package app.ui.res;

import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.module.todo.bean.AggrTodoListItem;
import com.syneren.module.todo.bean.AggrTodoRequest;
import com.syneren.module.todo.bean.OtherRoleTodoItem;
import com.syneren.module.todo.bean.request.SaveSignatureRequest;

import api.client.model.response.ApiResponse;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation from these annotations. Because every path starts with '/',
 * it resolves against the host of the base URL and replaces any path segment that URL carries.
 */
public interface AggrTodoApi {

    /**
     * 获取待办
     */
    @POST("/api/AggregatedManage/AggrToDo/GetToDoPage")
    Observable<ApiResponse<PageDataResponse<AggrTodoListItem>>> getToDoPage(
            @Body PageDataRequest<AggrTodoRequest> request);

    /**
     * 获取其他待办信息
     */
    @POST("/api/AggregatedManage/AggrToDo/GetOtherToDoInfo")
    Observable<ApiResponse<ArrayList<OtherRoleTodoItem>>> getOtherToDoInfo();

    /**
     * 获取已办
     */
    @POST("/api/AggregatedManage/AggrToDo/GetFinishedPage")
    Observable<ApiResponse<PageDataResponse<AggrTodoListItem>>> getFinishedPage(
            @Body PageDataRequest<AggrTodoRequest> request);

    /**
     * 设置签名
     */
    @POST("/api/AggregatedManage/AggrToDo/SaveSigner")
    Observable<ApiResponse<Void>> saveSigner(
            @Body SaveSignatureRequest request);

}
