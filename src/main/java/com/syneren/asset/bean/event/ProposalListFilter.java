/*
 * Proposal list filter criteria. The constructors set only proposalType and appFuncType, leaving
 * the string fields null and proposalStatus at 0.
 */
package com.syneren.asset.bean.event;

/***
 * 提案列表的过滤
 */
public class ProposalListFilter {
    public static final int Type_Proposal=1;
    public static final int Type_ProposalList=2;
    // 提案类型
    public int proposalType;

    //页面展示的类型
    public int appFuncType;

    // 提案或建议类型
    public String mytype;

    public String termMeetingID;

    public String termID;

    // 提案状态
    public  int proposalStatus;

    // 关键字
    public String keyword;

    public ProposalListFilter(){

    }

    public ProposalListFilter(int appFuncType){
        this.appFuncType=appFuncType;
    }

    /**
     * Type comes first, then the page code; both are ints, so swapped arguments still compile.
     */
    public ProposalListFilter(int proposalType, int appFuncType){
        this.proposalType=proposalType;
        this.appFuncType=appFuncType;
    }
}
