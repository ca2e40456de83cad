/*
 * Sign-in window phases: not started (0), signing (1), ended (2).
 */
package com.syneren.asset.bean.enums;

public interface SignAllowType{
    int SignAllowType_UnStart=0;
    int SignAllowType_Signing=1;
    int SignAllowType_End=2;
}
