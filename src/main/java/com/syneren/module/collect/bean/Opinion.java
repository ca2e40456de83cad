/*
 * Id, name and content of one question; SaveSuggestionReplyRequest sends a list of these.
 */
package com.syneren.module.collect.bean;

import java.io.Serializable;

public class Opinion implements Serializable {
    public String id;//	问题id
    public String name;//	问题名称
    public String content;//	问题内容
}
