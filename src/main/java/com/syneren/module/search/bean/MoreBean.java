/*
 * Marks a row tied to one category whose view type is always More (9999).
 */
package com.syneren.module.search.bean;

public class MoreBean implements SearchAllProviderViewType {
    public AppSearchCategory category;

    public MoreBean(AppSearchCategory category) {
        this.category = category;
    }

    @Override
    public int getSearchViewType() {
        return SearchAllProviderViewType.More;
    }
}
