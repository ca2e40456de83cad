package com.syneren.module.im.bean;

/**
 * An item that can tell its id, so selection screens can match items.
 */
public interface IAcquireId {
    /**
     * Selection screens compare items by this id, not by object identity.
     */
    String acquireId();
}
