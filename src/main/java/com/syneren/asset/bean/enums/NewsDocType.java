/*
 * News attachment kinds as powers of two, so an OR of several stays unambiguous.
 */
package com.syneren.asset.bean.enums;

public interface NewsDocType {
    int Unknown=0;
    int Photo=1;
    int Video=2;
    int Audio=4;
    //文档
    int File=8;
}
