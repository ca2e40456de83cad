/*
 * Empty EventBus event; create() returns a new instance on every call.
 */
package com.syneren.asset.bean.event;

//作为空的EventBus事件
public class EmptyEvent {
    public static EmptyEvent create(){
        return new EmptyEvent();
    }
}
