/*
 * Quietly closes a Closeable: null does nothing, and any IOException from close is swallowed.
 */
package app.config.lookup;

import java.io.Closeable;
import java.io.IOException;

public class IoUtil {

    /**
     * 关闭流，忽略空值与关闭时的异常
     */
    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
