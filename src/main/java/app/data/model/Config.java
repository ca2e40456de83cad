/*
 * Holds the settings for a prompt (title, message, hint, content, cancel and confirm toggles,
 * visibility and click callbacks), filled through the nested Builder and copied field by field
 * into a Config by its private constructor. Only Builder.build creates instances, but every Config
 * field stays public and can be changed after build.
 */
package app.data.model;

public class Config {
    public String title;
    public String message;
    public String hint;
    public String content;
    /**
     * Boxed, so an unset flag stays null and differs from an explicit false; the Builder leaves
     * showCancel and showConfirm null unless their setters run.
     */
    public Boolean showCancel;
    public Boolean showConfirm;
    public boolean cancelable;
    public Boolean visible;
    public Callback cancelCallback;
    public Callback callback;

    /**
     * Copies each Builder field once, so later setter calls on the same Builder do not reach a
     * Config that is already built.
     */
    private Config(Builder builder) {
        cancelable = builder.cancelable;
        title = builder.title;
        message = builder.message;
        hint = builder.hint;
        content = builder.content;
        showCancel = builder.showCancel;
        showConfirm = builder.showConfirm;
        cancelCallback = builder.cancelCallback;
        callback = builder.callback;
        visible = builder.visible;
    }

    public interface Callback {
        void click();
    }

    public static final class Builder {
        private String title;
        private String message;
        private String hint;
        private String content;
        private Boolean showCancel;
        private Boolean showConfirm;
        /**
         * By default cancelable and visible start true, and every other field starts null.
         */
        private boolean cancelable = true;
        private Callback cancelCallback;
        private Callback callback;
        private Boolean visible = true;

        public Builder() {
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        public Builder setShowCancel(boolean showCancel) {
            this.showCancel = showCancel;
            return this;
        }

        public Builder setShowConfirm(boolean showConfirm) {
            this.showConfirm = showConfirm;
            return this;
        }

        public Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public Config build() {
            return new Config(this);
        }
    }
}
