/*
 * Holds app configuration: a version number, a map from type codes to page strings, and the
 * layout.
 */
package com.syneren.asset.bean.config;

import com.syneren.asset.bean.config.layout.AppLayout;

import java.util.HashMap;

public class AppConfig {
    public int version;
    public HashMap<Integer, String> typeToPageStringDict;
    public AppLayout layout;
}
