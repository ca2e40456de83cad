/*
 * Tip state that AggrTodoListViewModel posts for the fragment's tv_tip.
 */
package com.syneren.module.todo.bean;

/**
 * @Description: 切换角色
 */
public class OtherRoleTodoInfo {
    public boolean isShowInfo;
    public String title;
}
