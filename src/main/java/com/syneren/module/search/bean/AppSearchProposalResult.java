/*
 * Holds one page of proposal hits under a category header, plus a has-more flag; each item reports
 * the type sent with it as its row type.
 */
package com.syneren.module.search.bean;

import java.io.Serializable;
import java.util.List;

public class AppSearchProposalResult implements Serializable {
    public AppSearchCategory category;
    public List<AppSearchProposalItem> items;
    public boolean hasMore;

    public class AppSearchProposalItem implements SearchAllProviderViewType {
        public int type;
        public String proposalTitle;
        public String proposalID;

        @Override
        public int getSearchViewType() {
            return type;
        }
    }
}
