/*
 * Integer page codes with distinct None (9999) and Unknown (0) values; the home pages share their
 * numbers with the matching AppFuncType constants.
 */
package com.syneren.asset.bean.enums;

public interface AppPageType {
    int None=9999;
    int Unknown=0;
    int Common_HomePage=1;
    int Common_Workbench=2;
    int Common_Mine=3;

    int NanJing_HomePage=35;//南京市-市人大、区人大主页
    int JS_HomePage=34;//界首主页
    int JS_HomePage1=33;//界首主页

}
