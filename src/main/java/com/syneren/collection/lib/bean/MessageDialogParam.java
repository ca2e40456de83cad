/*
 * Carries everything one confirm dialog needs (title, body, two button labels, two click callbacks
 * and a show flag) from a view model to the screen that draws it. Instances come only from the
 * Builder or from the simpleDialog shortcuts, and both go through the private constructor. Fields
 * stay public so the receiver reads them directly. Every shortcut sets show to true and a fixed
 * right-button label, and leaves the left label and left listener null.
 */
package com.syneren.collection.lib.bean;

public class MessageDialogParam {
    public String title;
    public String content;
    public String leftButtonText;
    public String rightButtonText;
    /**
     * When false, BaseFragment.showMessageDialog only dismisses the dialog it already shows and
     * opens none.
     */
    public boolean show;

    public OnClickListener leftClickListener;
    public OnClickListener rightClickListener;

    public static MessageDialogParam simpleDialog(String message) {
        return new Builder().show(true).content(message).rightButtonText("确定").build();
    }

    public static MessageDialogParam simpleDialog(String message, OnClickListener rightClickListener) {
        return new Builder().show(true).content(message).rightButtonText("确定").rightClickListener(rightClickListener).build();
    }

    public static MessageDialogParam simpleDialog(String title, String message) {
        return new Builder().show(true).title(title).content(message).rightButtonText("确定").build();
    }

    public static MessageDialogParam simpleDialog(String title, String message, OnClickListener rightClickListener) {
        return new Builder().show(true).title(title).content(message).rightButtonText("确定").rightClickListener(rightClickListener).build();
    }

    /**
     * Runs with no arguments when its button is pressed; either listener may be null, and the
     * receiver then does nothing for that button.
     */
    public interface OnClickListener {
        void click();
    }

    /**
     * Copies each builder field once, so builder setter calls made after build() do not reach this
     * instance.
     */
    private MessageDialogParam(Builder builder) {
        show = builder.show;
        title = builder.title;
        content = builder.content;
        leftButtonText = builder.leftButtonText;
        rightButtonText = builder.rightButtonText;
        leftClickListener = builder.leftClickListener;
        rightClickListener = builder.rightClickListener;
    }



    public static final class Builder {
        private String title;
        private String content;
        private String leftButtonText;
        private String rightButtonText;
        /**
         * Defaults to true, so a built param is shown unless show(false) is called.
         */
        private boolean show = true;
        private OnClickListener leftClickListener;
        private OnClickListener rightClickListener;

        public Builder() {
        }

        /**
         * Each call makes a new param from the builder's current values, so one builder can
         * produce several params.
         */
        public MessageDialogParam build() {
            return new MessageDialogParam(this);
        }

        public Builder title(String val) {
            title = val;
            return this;
        }

        public Builder content(String val) {
            content = val;
            return this;
        }

        public Builder leftButtonText(String val) {
            leftButtonText = val;
            return this;
        }

        public Builder rightButtonText(String val) {
            rightButtonText = val;
            return this;
        }

        public Builder leftClickListener(OnClickListener val) {
            leftClickListener = val;
            return this;
        }

        public Builder rightClickListener(OnClickListener val) {
            rightClickListener = val;
            return this;
        }

        public Builder show(boolean val) {
            show = val;
            return this;
        }
    }
}
