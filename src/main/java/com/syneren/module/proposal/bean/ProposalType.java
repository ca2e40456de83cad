/*
 * Integer codes for proposal categories, stepping by one hundred from 101, with 0 for unknown.
 */
package com.syneren.module.proposal.bean;

public interface ProposalType {
    int UnKnown = 0 ;

    /** 提案类 */
    int Motion = 101 ;

    /** 建议类 */
    int Suggest = 201 ;

    /** 批评类 */
    int Criticism = 301 ;

    /** 联名提案 */
    int Idea = 401 ;
}
