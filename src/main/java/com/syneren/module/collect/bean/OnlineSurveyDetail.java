package com.syneren.module.collect.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 详情数据结构
 */
public class OnlineSurveyDetail<T> implements Serializable {

//    collectAbout	:	内容
//    jsonData	:	问卷详情
//    collectID	:	反馈表ID
//    collectTitle	:	标题
//    collectType	:	反馈类型
//    collectAuth	:	填写权限 100:可填写 200:可查看 0:不可查看
//    collectStatus	:	收集状态

    public String collectAbout;
    /**
     * Element type depends on the detail screen, for example LawsOpinion for the laws opinion
     * screen.
     */
    public List<T> jsonData;
    public String collectID;
    public String collectTitle;
    public int collectType;
    /**
     * Compared against the JoinConst values 100, 200 and 0.
     */
    public int collectAuth;
    public int collectStatus;

}
