package com.syneren.app;

import static org.robolectric.util.reflector.Reflector.reflector;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Aria reads a download's length from the response's header fields by the exact name
 * "Content-Length". On a device HttpURLConnection (OkHttp) hands the fields over by name in any
 * case; the JVM's keeps the server's spelling, and the stand-in's JDK server spells
 * "Content-length". This hands Aria the fields as a device does.
 */
@Implements(className = "com.arialyy.aria.http.download.HttpDFileInfoTask$FileLenAdapter", isInAndroidSdk = false)
public class ShadowAriaFileLength {
    @RealObject
    private Object realAdapter;

    @Implementation
    public long handleFileLen(Map<String, List<String>> headers) {
        // Keys compare without regard to case, so Aria's lookup of "Content-Length" also finds
        // "Content-length". Two fields that differ only in case end up as one entry, holding the
        // value of the one iterated last.
        Map<String, List<String>> byName = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            // The JVM's HttpURLConnection puts the status line under a null key, and a TreeMap
            // with a comparator throws NullPointerException on a null key.
            if (header.getKey() != null) {
                byName.put(header.getKey(), header.getValue());
            }
        }
        // @Direct runs the adapter's own method rather than this shadow, which would otherwise
        // call itself without end.
        return reflector(FileLenAdapterReflector.class, realAdapter).handleFileLen(byName);
    }

    @ForType(className = "com.arialyy.aria.http.download.HttpDFileInfoTask$FileLenAdapter")
    interface FileLenAdapterReflector {
        @Direct
        long handleFileLen(Map<String, List<String>> headers);
    }
}
