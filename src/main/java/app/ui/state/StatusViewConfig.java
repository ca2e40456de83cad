/*
 * Holds a view status, a status code and a message; StatusViewConfigBuilder fills them in and the
 * private constructor copies them into public fields.
 */
package app.ui.state;

/**
 * 视图状态的配置参数
 */

public class StatusViewConfig {
    public ViewStatus status;
    public int statusCode;
    public String message;

    private StatusViewConfig(StatusViewConfigBuilder builder) {
        this.status = builder.status;
        this.statusCode = builder.statusCode;
        this.message = builder.message;
    }

    public static final class StatusViewConfigBuilder {

        private ViewStatus status;
        /**
         * The code stays -1 when setStatusCode is never called, and status and message stay null
         * unless set.
         */
        private int statusCode = -1;
        private String message;

        public StatusViewConfigBuilder() {
        }

        public StatusViewConfigBuilder setStatus(ViewStatus status) {
            this.status = status;
            return this;
        }

        public StatusViewConfigBuilder setStatusCode(int code) {
            this.statusCode = code;
            return this;
        }

        public StatusViewConfigBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Each build copies the builder's current values, so one builder can produce several
         * configs.
         */
        public StatusViewConfig build() {
            return new StatusViewConfig(this);
        }
    }
}
