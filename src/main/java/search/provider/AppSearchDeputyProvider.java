/*
 * Binds a deputy search result. The name is highlighted with the keyword, and a second line shows
 * a grey label followed by the highlighted workplace. A tap opens the deputy's detail page through
 * the module service registry. The keyword comes from the held KeywordBean each time, so changes
 * to that bean apply on the next bind or click.
 */
package search.provider;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.syneren.lib.router.provdier.IModuleDeputyProvider;
import com.syneren.module.search.bean.AppSearchDeputyResult;
import com.syneren.module.search.bean.KeywordBean;

import app.router2.ModuleServices;
import app.resource2.LayoutIds;
import app.resource2.ResourceIds;
import search.highlight.SearchHighlighter;

public class AppSearchDeputyProvider extends BaseItemProvider<AppSearchDeputyResult.AppSearchDeputyItem, BaseViewHolder> {
    private KeywordBean keywordBean;

    public AppSearchDeputyProvider(KeywordBean keywordBean) {
        this.keywordBean = keywordBean;
    }

    @Override
    public int viewType() {
        // This is the adapter's key for choosing this provider, so it must differ from the other
        // providers' view types.
        return 1;
    }

    @Override
    public int layout() {
        return LayoutIds.module_search_item_deputy_result;
    }

    @Override
    public void convert(BaseViewHolder helper, AppSearchDeputyResult.AppSearchDeputyItem data, int position) {
        helper.setText(ResourceIds.tv_name, SearchHighlighter.highlightKeyword(data.deputyName, keywordBean.getKeyword()));
        SpannableStringBuilder ssb = new SpannableStringBuilder("工作单位及职位：");
        // The grey span covers only the label text, from 0 to its length. Text appended later
        // falls outside it because the span's end is exclusive.
        ssb.setSpan(CharacterStyle.wrap(new ForegroundColorSpan(Color.parseColor("#A7A7A7"))), 0, ssb.toString()
                .length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // When workplace is null or empty, this returns empty text, so the line shows only the
        // label.
        Spanned workplace = SearchHighlighter.highlightKeyword(data.workplace, keywordBean.getKeyword());
        if (workplace != null) {
            ssb.append(workplace);
        }
        helper.setText(ResourceIds.tv_position, ssb);
    }

    @Override
    public void onClick(BaseViewHolder helper, AppSearchDeputyResult.AppSearchDeputyItem data, int position) {
        super.onClick(helper, data, position);
        // The detail screen receives both the id and personalType, so both fields must be filled
        // on each item.
        ModuleServices.getProvider(IModuleDeputyProvider.class).openDeputyDetail(mContext, data.id, data.personalType);
    }
}
