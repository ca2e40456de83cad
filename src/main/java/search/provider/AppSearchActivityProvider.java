/*
 * Binds an activity search result as a single title with the search keyword highlighted. A tap
 * opens that activity's detail page through the module service registry. The keyword is read from
 * the held KeywordBean on every bind and every click, not copied at construction, so a later
 * change to that bean shows up on the next bind.
 */
package search.provider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.syneren.lib.router.provdier.IModuleActiveProvider;
import com.syneren.module.search.bean.AppSearchActivityResult;
import com.syneren.module.search.bean.KeywordBean;

import app.router2.ModuleServices;
import app.resource2.LayoutIds;
import app.resource2.ResourceIds;
import search.highlight.SearchHighlighter;

public class AppSearchActivityProvider extends BaseItemProvider<AppSearchActivityResult.AppSearchActivityItem, BaseViewHolder> {
    private KeywordBean keywordBean;

    public AppSearchActivityProvider(KeywordBean keywordBean) {
        this.keywordBean = keywordBean;
    }

    @Override
    public int viewType() {
        // The adapter picks this provider by this number, so it must stay unique among the
        // providers registered with it.
        return 3;
    }

    @Override
    public int layout() {
        return LayoutIds.module_search_item_textview;
    }

    @Override
    public void convert(BaseViewHolder helper, AppSearchActivityResult.AppSearchActivityItem data, int position) {
        helper.setText(ResourceIds.tv_title, SearchHighlighter.highlightKeyword(data.activityTitle, keywordBean.getKeyword()));
    }

    @Override
    public void onClick(BaseViewHolder helper, AppSearchActivityResult.AppSearchActivityItem data, int position) {
        super.onClick(helper, data, position);
        // The activity is identified by activityID alone, and mContext is the context supplied by
        // the base provider.
        ModuleServices.getProvider(IModuleActiveProvider.class).openActiveDetail(mContext, data.activityID);
    }
}
