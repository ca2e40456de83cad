/*
 * Shows the grouped results of a global search by handing each row to an item provider picked by
 * the row's search view type. The constructor registers the providers in a SparseArray keyed by
 * their viewType, and the deputy, proposal, activity, news and more providers share one
 * KeywordBean. getDefItemViewType reports each row's type, onCreateDefViewHolder inflates that
 * provider's layout, convert passes binding to it, and the click listener sends taps to its
 * onClick.
 */
package com.syneren.module.search.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.syneren.module.search.bean.KeywordBean;
import com.syneren.module.search.bean.SearchAllProviderViewType;

import search.provider.AppSearchActivityProvider;
import search.provider.AppSearchCategoryProvider;
import search.provider.AppSearchDeputyProvider;
import search.provider.AppSearchNewsProvider;
import search.provider.AppSearchProposalProvider;
import search.provider.MoreItemProvider;

import java.util.List;

/**
 * The grouped results of a global search: each row's search view type picks the item provider
 * that lays it out, binds it and handles its tap.
 */
public class SearchAllListAdapter extends BaseQuickAdapter<SearchAllProviderViewType, BaseViewHolder> {
    /**
     * Keyed by viewType, so a second provider with the same type replaces the first; every row's
     * search view type needs an entry here.
     */
    private final SparseArray<BaseItemProvider> providers = new SparseArray<>();

    public SearchAllListAdapter(KeywordBean keywordBean, List<SearchAllProviderViewType> data) {
        super(data);
        register(new AppSearchCategoryProvider());
        register(new AppSearchDeputyProvider(keywordBean));
        register(new AppSearchProposalProvider(keywordBean));
        register(new AppSearchActivityProvider(keywordBean));
        register(new AppSearchNewsProvider(keywordBean));
        register(new MoreItemProvider(keywordBean));
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchAllProviderViewType item = getItem(position);
                // The tapped row view is wrapped in a new holder for the provider's onClick.
                providers.get(item.getSearchViewType()).onClick(new BaseViewHolder(view), item, position);
            }
        });
    }

    private void register(BaseItemProvider provider) {
        providers.put(provider.viewType(), provider);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return mData.get(position).getSearchViewType();
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // One provider serves every holder of its type, so its context is set on the provider
        // before its layout is inflated.
        providers.get(viewType).mContext = parent.getContext();
        return createBaseViewHolder(parent, providers.get(viewType).layout());
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchAllProviderViewType item) {
        // Turns the holder's adapter position into a data index: with one header, adapter position
        // 3 is data index 2.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        providers.get(item.getSearchViewType()).convert(helper, item, position);
    }
}
