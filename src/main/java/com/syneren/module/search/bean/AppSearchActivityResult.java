/*
 * Holds one page of activity search hits: the category header, the hit rows, and whether the
 * server has more beyond them.
 */
package com.syneren.module.search.bean;

import java.io.Serializable;
import java.util.List;

public class AppSearchActivityResult implements Serializable {
    public AppSearchCategory category;
    public List<AppSearchActivityItem>  items;
    public boolean hasMore;

    /**
     * Each row reports the type carried in its payload as its view type.
     */
    public class AppSearchActivityItem implements SearchAllProviderViewType {
        public int type;
        public String activityTitle;
        public String activityID;

        @Override
        public int getSearchViewType() {
            return type;
        }
    }

}
