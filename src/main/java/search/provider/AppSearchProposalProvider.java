/*
 * Binds a proposal search result as its title, with the keyword highlighted. A tap opens the
 * proposal's detail page through the module service registry. The keyword is read from the held
 * KeywordBean at bind time rather than stored, so an updated keyword appears on the next bind.
 */
package search.provider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.syneren.lib.router.provdier.IModuleProposalProvider;
import com.syneren.module.search.bean.AppSearchProposalResult;
import com.syneren.module.search.bean.KeywordBean;

import app.router2.ModuleServices;
import app.resource2.LayoutIds;
import app.resource2.ResourceIds;
import search.highlight.SearchHighlighter;

public class AppSearchProposalProvider extends BaseItemProvider<AppSearchProposalResult.AppSearchProposalItem, BaseViewHolder> {
    private KeywordBean keywordBean;

    public AppSearchProposalProvider(KeywordBean keywordBean) {
        this.keywordBean = keywordBean;
    }

    @Override
    public int viewType() {
        // This value keys the provider inside the adapter, and a duplicate would send items to the
        // wrong provider.
        return 2;
    }

    @Override
    public int layout() {
        return LayoutIds.module_search_item_textview;
    }

    @Override
    public void convert(BaseViewHolder helper, AppSearchProposalResult.AppSearchProposalItem data, int position) {
        helper.setText(ResourceIds.tv_title, SearchHighlighter.highlightKeyword(data.proposalTitle, keywordBean.getKeyword()));
    }

    @Override
    public void onClick(BaseViewHolder helper, AppSearchProposalResult.AppSearchProposalItem data, int position) {
        super.onClick(helper, data, position);
        // The proposal detail page receives only proposalID, taken from the tapped item.
        ModuleServices.getProvider(IModuleProposalProvider.class).openProposalDetail(mContext, data.proposalID);
    }
}
