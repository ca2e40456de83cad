/*
 * Binds a news search result as its title, with the keyword highlighted. A tap opens the news
 * detail page through the module service registry. It reuses the shared single-text layout and
 * reads the keyword from the held KeywordBean on every bind.
 */
package search.provider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.syneren.lib.router.provdier.IModuleNewsProvider;
import com.syneren.module.search.bean.AppSearchNewsResult;
import com.syneren.module.search.bean.KeywordBean;

import app.router2.ModuleServices;
import app.resource2.LayoutIds;
import app.resource2.ResourceIds;
import search.highlight.SearchHighlighter;

public class AppSearchNewsProvider extends BaseItemProvider<AppSearchNewsResult.AppSearchNewsItem, BaseViewHolder> {
    private KeywordBean keywordBean;

    public AppSearchNewsProvider(KeywordBean keywordBean) {
        this.keywordBean = keywordBean;
    }

    @Override
    public int viewType() {
        // The adapter routes items to this provider by this value, so it must not clash with the
        // other registered view types.
        return 4;
    }

    @Override
    public int layout() {
        return LayoutIds.module_search_item_textview;
    }

    @Override
    public void convert(BaseViewHolder helper, AppSearchNewsResult.AppSearchNewsItem data, int position) {
        helper.setText(ResourceIds.tv_title, SearchHighlighter.highlightKeyword(data.newsTitle, keywordBean.getKeyword()));
    }

    @Override
    public void onClick(BaseViewHolder helper, AppSearchNewsResult.AppSearchNewsItem data, int position) {
        super.onClick(helper, data, position);
        // Only newsID is passed, so that id alone must identify the article for the detail screen.
        ModuleServices.getProvider(IModuleNewsProvider.class).openNewsDetail(mContext, data.newsID);
    }

}
