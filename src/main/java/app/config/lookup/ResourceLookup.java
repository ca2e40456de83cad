/*
 * Looks a path up as a string resource whose name is derived from the path: the SHA-256 digest of
 * its UTF-8 bytes, written as uppercase hex and prefixed with "agc_". The name is resolved to an
 * identifier in the given package through the context's resources, and that string is returned, or
 * the default value whenever a step fails.
 */
package app.config.lookup;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 字符串资源查找
 */

class ResourceLookup implements ValueLookup {

    private final Context context;
    private final String packageName;

    /**
     * 用给定上下文实例化
     */
    ResourceLookup(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    private static String toResourceName(String path) {
        try {
            // The 32-byte digest becomes 64 hex characters, so each name is 68 characters long and
            // a given path always maps to the same name.
            String hex = HexUtil.toHex(digestSha256(path.getBytes("UTF-8")));
            return "agc_" + hex;
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException ex) {
            // 摘要失败时返回空名
        }
        return "";
    }

    private static byte[] digestSha256(byte[] bytes) throws NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        return messageDigest.digest(bytes);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String lookup(String path, String defaultValue) {
        String resName = toResourceName(path);
        if (TextUtils.isEmpty(resName)) {
            return defaultValue;
        }
        int configResId = context.getResources().getIdentifier(resName, "string", packageName);
        // getIdentifier returns 0 when no string resource with that name exists in the package.
        if (configResId == 0) {
            return defaultValue;
        }
        try {
            return context.getResources().getString(configResId);
        } catch (Resources.NotFoundException e) {
            return defaultValue;
        }
    }
}
