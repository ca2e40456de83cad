/*
 * Holds one public key string paired with one public value string.
 */
package com.syneren.collection.asset.bean;

public class KeyValueBean {
    public String key;
    public String value;
}
