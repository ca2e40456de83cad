/*
 * Reads a whole JSON stream into memory once, then answers path lookups by walking nested objects.
 */
package app.config.lookup;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 从 JSON 配置流查找值：路径 "/a/b" 取对象 a 的成员 b。构造时读完整个流。
 */
class StreamValueLookup implements ValueLookup {

    private JSONObject json;

    StreamValueLookup(InputStream stream) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies the stream in 4096-byte chunks until read returns -1, then decodes the bytes
            // as UTF-8.
            for (int n; (n = stream.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            json = new JSONObject(bytes.toString("UTF-8"));
        } catch (IOException | JSONException e) {
            // Unreadable or invalid JSON leaves an empty object, so every lookup then returns its
            // default.
            json = new JSONObject();
        }
    }

    @Override
    public String lookup(String path, String defaultValue) {
        JSONObject object = json;
        // The first character is dropped as the leading '/', so "/a/b" gives ["a","b"]; every name
        // but the last must name an object.
        String[] names = path.substring(1).split("/");
        for (int i = 0; i < names.length - 1; i++) {
            object = object.optJSONObject(names[i]);
            if (object == null) {
                return defaultValue;
            }
        }
        Object value = object.opt(names[names.length - 1]);
        // A missing key, or a value that is itself an object, gives the default; other values come
        // back in their string form.
        return value == null || value instanceof JSONObject ? defaultValue : value.toString();
    }
}
