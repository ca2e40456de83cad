/*
 * Describes a search category by display name, numeric type and optional business id, and always
 * reports itself as a Category header row.
 */
package com.syneren.module.search.bean;

public class AppSearchCategory implements SearchAllProviderViewType {
    public String name;
    public int type;
    /**
     * Left null by the no-argument and two-argument constructors.
     */
    public String bizID;

    public AppSearchCategory() {
    }

    public AppSearchCategory(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public AppSearchCategory(String name, int type, String bizID) {
        this.name = name;
        this.type = type;
        this.bizID = bizID;
    }

    @Override
    public int getSearchViewType() {
        return SearchAllProviderViewType.Category;
    }
}
