/*
 * How a news item is shown; an unset int (0) means Customer.
 */
package com.syneren.asset.bean.enums;

public interface NewsShowType {
    int Customer=0;
    int Web=1;
    int Document=2;
}
