/*
 * Lets every search row report a view type: content kinds 1 to 4, plus the reserved More and
 * Category codes.
 */
package com.syneren.module.search.bean;

import java.io.Serializable;

public interface SearchAllProviderViewType extends Serializable {
    int UnKnown = 0;      // 未知类型
    int Deputy = 1;      // 代表/委员
    int Proposal = 2;     // 议案/建议
    int Active = 3;      // 基层动态
    int News = 4;      // 新闻

    int More = 9999;
    int Category = 9998;

    int getSearchViewType();
}
