/*
 * One self-evaluation entry submitted through SelfEstimateSubmitRequest, holding question text,
 * bounds and scores in public fields. score is text while selfScore is a float, and nothing here
 * links them.
 */
package com.syneren.module.resumption.bean;

public class SelfEvaluation {
    //编号
    public String id;
    //标题
    public String title;
    //描述
    public String question;
    //评分
    public String score;
    //最大分
    public float maxScore;
    //最小分
    public float minScore;
    //自评说明
    public String remark;

    public boolean hasMaxScore;
    public boolean hasMinScore;

    public float selfScore;
}
