/*
 * Binds a category header row that shows the category name above its results, with a divider line
 * that is hidden on the list's first row.
 */
package search.provider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.syneren.module.search.bean.AppSearchCategory;

import app.resource2.LayoutIds;
import app.resource2.ResourceIds;

public class AppSearchCategoryProvider extends BaseItemProvider<AppSearchCategory, BaseViewHolder> {
    @Override
    public int viewType() {
        return 9998;
    }

    @Override
    public int layout() {
        return LayoutIds.module_search_item_category;
    }

    @Override
    public void convert(BaseViewHolder helper, AppSearchCategory data, int position) {
        // Both branches set visibility because a recycled view keeps whatever state its previous
        // bind left.
        if (position == 0) {
            helper.setVisible(ResourceIds.view_line, false);
        } else {
            helper.setVisible(ResourceIds.view_line, true);
        }
        helper.setText(ResourceIds.tv_category, data.name);
    }
}
