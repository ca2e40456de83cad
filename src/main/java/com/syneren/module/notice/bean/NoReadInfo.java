/*
 * Carries a single content string and nothing else.
 */
package com.syneren.module.notice.bean;

public class NoReadInfo {
    public String content;
}
