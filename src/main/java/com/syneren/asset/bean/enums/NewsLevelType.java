/*
 * Information or Bulletion level codes for news, with 0 for unknown.
 */
package com.syneren.asset.bean.enums;

public interface  NewsLevelType {
    int UnKnown=0;
    int Information=1;
    int Bulletion=2;
}
