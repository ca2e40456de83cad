/*
 * Holds one page of news hits under a category header, plus a has-more flag; each item reports the
 * type sent with it as its row type.
 */
package com.syneren.module.search.bean;

import java.io.Serializable;
import java.util.List;

public class AppSearchNewsResult implements Serializable {
    public AppSearchCategory category;
    public List<AppSearchNewsItem> items;
    public boolean hasMore;

    public class AppSearchNewsItem implements SearchAllProviderViewType {
        public int type;
        public String newsID;
        public String newsTitle;

        @Override
        public int getSearchViewType() {
            return type;
        }
    }

}
