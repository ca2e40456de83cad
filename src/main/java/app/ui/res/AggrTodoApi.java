package app.ui.res;

import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.module.todo.bean.AggrTodoListItem;
import com.syneren.module.todo.bean.AggrTodoRequest;
import com.syneren.module.todo.bean.OtherRoleTodoItem;
import com.syneren.module.todo.bean.request.SaveSignatureRequest;

import api.client.http.bean.ApiResponse;

import j.a.k_2;

import java.util.ArrayList;

import app.annotations.a;
import app.annotations.m_2;

/**
 * Endpoint paths are fixed strings, so each method here must stay in step with the server route it
 * names.
 */
public interface AggrTodoApi {

    /**
     * 获取待办
     */
    @m_2("/api/AggregatedManage/AggrToDo/GetToDoPage")
    k_2<ApiResponse<PageDataResponse<AggrTodoListItem>>> getToDoPage(
            @a PageDataRequest<AggrTodoRequest> request);

    /**
     * 获取其他待办信息
     */
    @m_2("/api/AggregatedManage/AggrToDo/GetOtherToDoInfo")
    k_2<ApiResponse<ArrayList<OtherRoleTodoItem>>> getOtherToDoInfo();

    /**
     * 获取已办
     */
    @m_2("/api/AggregatedManage/AggrToDo/GetFinishedPage")
    k_2<ApiResponse<PageDataResponse<AggrTodoListItem>>> getFinishedPage(
            @a PageDataRequest<AggrTodoRequest> request);

    /**
     * 设置签名
     */
    @m_2("/api/AggregatedManage/AggrToDo/SaveSigner")
    k_2<ApiResponse<Void>> saveSigner(
            @a SaveSignatureRequest request);

}
