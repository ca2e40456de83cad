package com.syneren.module.todo.bean;

public class AggrTodoRequest {
    /**
     * Picks between the to-do source (1537) and the finished source.
     */
    public int appFuncType;//appFuncType功能变量	list中需要
}
