package com.syneren.module.todo.bean;

/**
 * @Description: An item represents a AggrTodo record in the list.
 */
public class AggrTodoListItem {

    /**
     * bizID and bizType decide where a click navigates.
     */
    public String bizID;
    public int bizType;
    public String title;
    public String iconUrl;
    public String sendTime;
    public String desc;
}
