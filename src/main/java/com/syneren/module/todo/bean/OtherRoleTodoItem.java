package com.syneren.module.todo.bean;

public class OtherRoleTodoItem {
    public String regionID;
    public String regionName;
    public String roleID;
    public String roleName;
    /**
     * Only roles with a count above zero appear in the tip.
     */
    public int toDoCount;
}
