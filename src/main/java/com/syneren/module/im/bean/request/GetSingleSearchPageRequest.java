package com.syneren.module.im.bean.request;

/**
 * Filter for the IM search page: the search tab and the keyword; tabType stays 0 when only a
 * keyword is given.
 */
public class GetSingleSearchPageRequest {
    public int tabType;
    public String keyword;

    public GetSingleSearchPageRequest(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Use this constructor for any tab other than 0; the keyword-only one always sends 0.
     */
    public GetSingleSearchPageRequest(int tabType, String keyword) {
        this.tabType = tabType;
        this.keyword = keyword;
    }
}
