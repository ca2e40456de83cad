package app.config.lookup;

/**
 * 查找值
 */

public interface ValueLookup {
    /**
     * 在给定路径中查找值
     */
    String lookup(String path, String defaultValue);
}
