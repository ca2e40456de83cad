/*
 * An abstract source of configuration values, read by path and loaded from a stream.
 */
package app.config;

import java.io.InputStream;

/**
 * 配置来源：按路径读取配置值
 */
public abstract class ConfigSource {

    public abstract String getValue(String path);

    public abstract void loadStream(InputStream stream);
}
