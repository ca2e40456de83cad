/*
 * Names a built-in picture by a type string; the nested constants list the bottom-bar identifiers,
 * and each one's value equals its own constant name.
 */
package com.syneren.asset.bean.config;

public class EmbededPicConfig {
    /**
     * Fields in an interface are implicitly public static final, so callers read them as
     * EmbededPicConfig.Type.bottom_bar_0001 without any instance.
     */
    public interface Type {
        String bottom_bar_0001 = "bottom_bar_0001";
        String bottom_bar_0002 = "bottom_bar_0002";
        String bottom_bar_0003 = "bottom_bar_0003";
        String bottom_bar_0004 = "bottom_bar_0004";
        String bottom_bar_0005 = "bottom_bar_0005";
        String bottom_bar_0006 = "bottom_bar_0006";
        String bottom_bar_0007 = "bottom_bar_0007";
        String bottom_bar_0008 = "bottom_bar_0008";
        String bottom_bar_0009 = "bottom_bar_0009";
        String bottom_bar_0010 = "bottom_bar_0010";
        String bottom_bar_0011 = "bottom_bar_0011";
        String bottom_bar_0012 = "bottom_bar_0012";
    }

    public String type;
}
