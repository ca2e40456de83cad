/*
 * Bundles the per-category results of one global search: people, proposals and activities as
 * single sections, and news as a list of sections.
 */
package com.syneren.module.search.bean;

import java.io.Serializable;
import java.util.List;

public class AppSearchGlobalResult implements Serializable {
    public AppSearchDeputyResult         directoryResult;
    public AppSearchProposalResult       proposalResult;
    public AppSearchActivityResult       activityResult;
    public List<AppSearchNewsResult>     newsResultList;

}
