package com.syneren.module.collect.bean;

import java.io.Serializable;

/**
 * One entry of a survey list; type and deadline are kept as the server sends them.
 */
public class OnlineSurvey implements Serializable {
//    title	:	标题
//    id	:	编号
//    type	:	问卷类型
//    deadline	:	截至时间

    public String title;
    public String id;
    public int type;
    public String deadline;

}
