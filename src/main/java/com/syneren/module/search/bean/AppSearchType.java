package com.syneren.module.search.bean;

/**
 * Search category codes; values 1 to 4 match those in SearchAllProviderViewType.
 */
public interface AppSearchType {
    int UnKnown = 0;     //  未知类型
    int Deputy = 1;      //  代表/委员
    int Proposal = 2;    //  议案/建议
    int Active = 3;      //  基层动态
    int News = 4;        //  新闻
}
