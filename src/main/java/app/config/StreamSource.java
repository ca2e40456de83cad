/*
 * Lazily opens a stream through the subclass's openStream on the first getStream call and caches
 * it; close hands that cached stream to IoUtil.close.
 */
package app.config;

import android.content.Context;

import app.config.lookup.IoUtil;

import java.io.InputStream;

/**
 * 抽象配置流
 */
public abstract class StreamSource {

    private final Context context;
    private InputStream stream;

    /**
     * 使用上下文
     */
    public StreamSource(Context context) {
        this.context = context;
    }

    /**
     * 使用上下文打开输入流。子类应重写此方法以打开特定输入流
     */
    public abstract InputStream openStream(Context context);

    /**
     * 关闭内部输入流
     */
    public final void close() {
        IoUtil.close(stream);
    }

    /**
     * 获取输入流，首次调用时打开
     */
    public InputStream getStream() {
        // If openStream returned null, the next call tries again; close does not clear the field,
        // so a getStream after close returns the same stream object.
        if (stream == null) {
            stream = openStream(context);
        }
        return stream;
    }
}
