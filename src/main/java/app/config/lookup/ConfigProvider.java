/*
 * Answers configuration lookups by path, choosing a backing ValueLookup on the first resolve or
 * getValue call and reusing it afterwards. A StreamSource given through setSource or loadStream
 * before that first call is read once into a StreamValueLookup; without one, a ResourceLookup over
 * string resources in the given package is used. The lookup is built under a lock with a volatile
 * field and a second null check, so concurrent first calls create it only once, and a source set
 * after that is never read.
 */
package app.config.lookup;

import android.content.Context;

import app.config.ConfigSource;
import app.config.StreamSource;

import java.io.InputStream;

/**
 * 配置读取实现
 */

public class ConfigProvider extends ConfigSource {

    private final Context context;
    private final String packageName;
    private final Object lock = new Object();
    private StreamSource source;
    private volatile ValueLookup lookup;

    /**
     * 使用给定上下文实例化
     *
     * @param packageName 资源上下文的包名
     */
    public ConfigProvider(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    /**
     * Adapts an already open stream to StreamSource: openStream ignores its context argument and
     * returns the same stream, which close later passes to IoUtil.close.
     */
    private static StreamSource wrapStream(final Context context,
           final InputStream stream) {
        return new StreamSource(context) {
            @Override
            public InputStream openStream(Context context) {
                return stream;
            }
        };
    }

    private static String normalizePath(String path) {
        int length = path.length();
        int i = 0;
        if (length > 0) {
            // For example, "//a/b" skips two slashes and gives "/a/b", "a/b" also gives "/a/b",
            // and an empty path gives "/".
            while (i < length && path.charAt(i) == '/') {
                i++;
            }
        }
        // Strip all leading slashes and add a single root slash.
        return "/" + path.substring(i);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getValue(String path) {
        return resolve(path, null);
    }

    /**
     * 按路径查找值，找不到时返回默认值
     */
    public String resolve(String path, String defaultValue) {
        if (path == null) {
            throw new NullPointerException("path must not be null.");
        }
        if (lookup == null) {
            synchronized (lock) {
                if (lookup == null) {
                    // This should only happen once.
                    if (source != null) {
                        // The source is closed and cleared right after the lookup is built, so a
                        // set source is consumed at most once.
                        InputStream stream = source.getStream();
                        lookup = new StreamValueLookup(stream);
                        source.close();
                        source = null;
                    } else {
                        lookup = new ResourceLookup(context, packageName);
                    }
                }
            }
        }

        path = normalizePath(path);
        return lookup.lookup(path, defaultValue);
    }

    /**
     * 设置配置流来源
     */
    public void setSource(StreamSource source) {
        this.source = source;
    }

    /**
     * 从输入流加载配置
     */
    @Override
    public void loadStream(InputStream stream) {
        setSource(wrapStream(context, stream));
    }
}
