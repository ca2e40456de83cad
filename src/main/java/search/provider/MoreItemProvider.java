/*
 * Binds a "查看更多" row that ends a category's results. A tap opens a full result list for that
 * category. The row reuses the plain title layout and restyles it in code, and it passes the
 * item's category together with the keyword currently held in KeywordBean to the list screen.
 */
package search.provider;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.syneren.collection.lib.ui.ContainerActivity;
import com.syneren.module.search.bean.KeywordBean;
import com.syneren.module.search.bean.MoreBean;
import com.syneren.module.search.list.SearchListFragment;

import app.resource2.LayoutIds;
import app.resource2.ResourceIds;

public class MoreItemProvider extends BaseItemProvider<MoreBean, BaseViewHolder> {
    private KeywordBean keywordBean;

    public MoreItemProvider(KeywordBean keywordBean) {
        this.keywordBean = keywordBean;
    }

    @Override
    public int viewType() {
        // This high value keeps it apart from the result types 1–4 and the category header's 9998.
        return 9999;
    }

    @Override
    public int layout() {
        return LayoutIds.module_search_item_textview;
    }

    @Override
    public void convert(BaseViewHolder helper, MoreBean data, int position) {
        // The layout is styled for result titles, so each bind overrides its colour, size and
        // gravity. The colour matches the keyword highlight, and the size of 14 is in sp.
        TextView textView = helper.getView(ResourceIds.tv_title);
        textView.setText("查看更多");
        textView.setTextColor(Color.parseColor("#CF1A09"));
        textView.setTextSize(14);
        textView.setGravity(Gravity.CENTER);
    }

    @Override
    public void onClick(BaseViewHolder helper, MoreBean data, int position) {
        super.onClick(helper, data, position);
        // ContainerActivity hosts SearchListFragment, chosen by its class name, and the arguments
        // carry the category to list and the keyword to search.
        ContainerActivity.startWithArgs(mContext, SearchListFragment.class.getCanonicalName(),
                SearchListFragment.buildArguments(data.category, keywordBean.getKeyword()));
    }
}
