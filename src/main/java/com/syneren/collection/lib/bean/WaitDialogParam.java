/*
 * Tells the wait dialog whether to show; the one-argument constructor leaves message null.
 */
package com.syneren.collection.lib.bean;

public class WaitDialogParam {
    public boolean show;

    public String message;

    public WaitDialogParam(boolean show) {
        this.show = show;
    }

    public WaitDialogParam(boolean show, String message) {
        this.show = show;
        this.message = message;
    }
}
