package com.syneren.collection.asset.bean.cache;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The server root the API client starts on. */
@RunWith(RobolectricTestRunner.class)
public class URLCacheTest {
    @Test
    public void nothingStoredFallsBackToTheProductionHostOverHttp() {
        // Needs nothing stored; the address always starts with http.
        assertEquals("http://" + URLCache.CLIENT_PRODUCTION, URLCache.getRootUrl());
    }

    @Test
    public void aStoredSchemeIsDroppedForTheAppsOwn() {
        // Whatever scheme is stored, getRoot keeps host and port only, and getRootUrl always adds
        // http.
        URLCache.set("https://127.0.0.1:8080");
        assertEquals("127.0.0.1:8080", URLCache.getRoot());
        assertEquals("http://127.0.0.1:8080", URLCache.getRootUrl());
    }
}
