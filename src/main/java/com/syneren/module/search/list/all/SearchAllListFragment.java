/*
 * Global search screen that queries all categories at once and shows the hits as one mixed list. A
 * search starts from the injected keyword in initData, or from the search action or key 66 in the
 * text field. The view model posts the combined result to LiveData, and bindEvents routes it to
 * showResult. showResult flattens each category into a header, its items tagged with the category
 * type, and an optional more row, then sets the shared KeywordBean and refreshes the adapter.
 * bindEvents and initData rely on the view model that initView creates.
 */
package com.syneren.module.search.list.all;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.module.search.R2;
import com.syneren.module.search.adapter.SearchAllListAdapter;
import com.syneren.module.search.bean.AppSearchActivityResult;
import com.syneren.module.search.bean.AppSearchDeputyResult;
import com.syneren.module.search.bean.AppSearchGlobalResult;
import com.syneren.module.search.bean.AppSearchNewsResult;
import com.syneren.module.search.bean.AppSearchProposalResult;
import com.syneren.module.search.bean.KeywordBean;
import com.syneren.module.search.bean.MoreBean;
import com.syneren.module.search.bean.SearchAllProviderViewType;

import app.resource2.LayoutIds;
import app.resource2.StringIds;
import app.ui.decoration.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

public class SearchAllListFragment extends BaseFragment {

    @BindView(R2.id.et_search)
    EditText et_search;

    @BindView(R2.id.recycler_view)
    RecyclerView recycler_view;


    private SearchAllListAdapter adapter;
    /**
     * The same list object is handed to the adapter; showResult clears and refills it in place
     * before notifying, so the field must not be reassigned.
     */
    private List<SearchAllProviderViewType> items = new ArrayList<>();

    /**
     * Set from the "keyword" argument by the ARouter injector; search later overwrites it with the
     * latest query.
     */
    @Autowired(name = "keyword")
    String keyword;
    /**
     * Shared with the adapter; showResult sets it to the keyword of the results being shown.
     */
    private KeywordBean keywordBean;
    SearchAllListViewModle viewModel;

    /**
     * Builds the arguments bundle under the "keyword" key that the injector reads.
     */
    public static Bundle newArguments(String keyword) {
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        return args;
    }

    @Override
    public void bindEvents() {
        // Observes with the fragment as lifecycle owner, so a result posted while it is stopped
        // arrives when it starts again, and only the latest value arrives.
        viewModel.searchResult.observe(this, new Observer<AppSearchGlobalResult>() {
            @Override
            public void onChanged(AppSearchGlobalResult appSearchGlobalResult) {
                showResult(appSearchGlobalResult);
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return LayoutIds.module_search_fragment_search_all_content;
    }

    @Override
    public void initData() {
        // Only a non-empty injected keyword fills the field, puts the cursor at its end and
        // searches at once; otherwise the screen waits for input.
        if (!TextUtils.isEmpty(keyword)) {
            et_search.setText(keyword);
            et_search.setSelection(keyword.length());
            search(keyword);
        }
    }

    @Override
    public void initView() {
        viewModel = obtainViewModel(SearchAllListViewModle.class);
        keywordBean = new KeywordBean();
        adapter = new SearchAllListAdapter(keywordBean, items);
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler_view.setAdapter(adapter);
        DividerDecoration listDivider = new DividerDecoration(getContext());
        // Divider height is 1 dp converted to pixels, e.g. 3 px on a screen with density 3.
        listDivider.setDividerHeight(SizeUtils.dp2px(1.0F));
        recycler_view.addItemDecoration(listDivider);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // The search action is always consumed, even when the trimmed text is empty; in
                // that case nothing is searched and the keyboard stays open.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    String searchKeyword = et_search.getText().toString().trim();
                    if (!TextUtils.isEmpty(searchKeyword)) {
                        search(searchKeyword);
                        KeyboardUtils.hideSoftInput(textView);
                    }
                    return true;
                }
                // Key 66 is acted on only at key up; the down event returns false, so one press
                // starts a single search rather than two.
                if (keyEvent != null && keyEvent.getKeyCode() == 66) {
                    if (keyEvent.getAction() != KeyEvent.ACTION_UP) {
                        return false;
                    }
                    String searchKeyword = et_search.getText().toString().trim();
                    if (!TextUtils.isEmpty(searchKeyword)) {
                        search(searchKeyword);
                        KeyboardUtils.hideSoftInput(textView);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected int getStatusLayoutId() {
        return LayoutIds.module_search_fragment_search_all_status_layout_content;
    }

    /**
     * Records the query before sending it, so showResult later tags rows with the most recent
     * keyword searched.
     */
    private void search(String keyword){
        this.keyword = keyword;
        viewModel.search(keyword);
    }

    private void showResult(AppSearchGlobalResult result) {
        // Rebuilds from scratch each time, in the order directory, proposal, activity, then news
        // blocks in list order.
        items.clear();
        // A category appears only if its result and item list are non-null and non-empty; e.g. 3
        // directory hits with hasMore give a header, 3 items and a more row, 5 entries.
        if (result.directoryResult != null && result.directoryResult.items != null && !result.directoryResult.items.isEmpty()) {
            items.add(result.directoryResult.category);
            for (AppSearchDeputyResult.AppSearchDeputyItem item : result.directoryResult.items) {
                // Each item gets its category's type copied onto it before it is added.
                item.type = result.directoryResult.category.type;
                items.add(item);
            }
            if (result.directoryResult.hasMore) {
                items.add(new MoreBean(result.directoryResult.category));
            }
        }

        if (result.proposalResult != null && result.proposalResult.items != null && !result.proposalResult.items.isEmpty()) {
            items.add(result.proposalResult.category);
            for (AppSearchProposalResult.AppSearchProposalItem item : result.proposalResult.items) {
                item.type = result.proposalResult.category.type;
                items.add(item);
            }
            if (result.proposalResult.hasMore) {
                items.add(new MoreBean(result.proposalResult.category));
            }
        }


        if (result.activityResult != null && result.activityResult.items != null && !result.activityResult.items.isEmpty()) {
            items.add(result.activityResult.category);
            for (AppSearchActivityResult.AppSearchActivityItem item : result.activityResult.items) {
                item.type = result.activityResult.category.type;
                items.add(item);
            }
            if (result.activityResult.hasMore) {
                items.add(new MoreBean(result.activityResult.category));
            }
        }


        // newsResultList itself is iterated without a null check; only null or empty entries
        // inside it are skipped.
        for (AppSearchNewsResult newsResult : result.newsResultList) {
            if (newsResult == null || newsResult.items == null || newsResult.items.isEmpty()) continue;
            items.add(newsResult.category);
            for (AppSearchNewsResult.AppSearchNewsItem item : newsResult.items) {
                item.type = newsResult.category.type;
                items.add(item);
            }
            if (newsResult.hasMore) {
                items.add(new MoreBean(newsResult.category));
            }
        }
        // When no category produced rows, the status layout shows the no-result message instead of
        // the list.
        if (items.isEmpty()) {
            statusLayout.showEmptyMessage(getString(StringIds.module_search_search_no_result));
        } else {
            statusLayout.showView();
        }
        // The keyword is set before notifyDataSetChanged, so rebound rows see the new value.
        keywordBean.setKeyword(keyword);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected String getTitle() {
        return "搜索";
    }
}
