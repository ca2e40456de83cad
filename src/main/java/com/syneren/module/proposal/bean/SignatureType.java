/*
 * Integer codes for how a signature was given: unknown, electronic or paper.
 */
package com.syneren.module.proposal.bean;

public interface SignatureType {
    // 未知为0
    int Unknown = 0 ;
    // 电子
    int Electronic = 101 ;
    // 纸质
    int Paper = 201 ;
}
