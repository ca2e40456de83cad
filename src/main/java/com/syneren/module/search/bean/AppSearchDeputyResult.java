/*
 * Holds one page of person search hits under a category header, with a flag for further pages;
 * each hit reports the type sent with it as its row type.
 */
package com.syneren.module.search.bean;

import java.io.Serializable;
import java.util.List;

public class AppSearchDeputyResult implements Serializable {
    public AppSearchCategory category;
    public List<AppSearchDeputyItem> items;
    public boolean hasMore;

    public class AppSearchDeputyItem implements SearchAllProviderViewType {
        /**
         * These are the possible values of personalType; nothing in this class reads them.
         */
        public static final int PERSON_TYPE_DEPUTY       = 1;
        public static final int PERSON_TYPE_SYSTEMATIC   = 2;
        public static final int PERSON_TYPE_NOSYSTEM     = 3;

        public int    personalType;
        public int    type;
        public String deputyName;
        public String workplace;
        public String id;

        @Override
        public int getSearchViewType() {
            return type;
        }
    }
}
