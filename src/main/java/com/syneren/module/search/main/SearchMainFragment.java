/*
 * Search entry screen: a text box that opens the all-results search, and a three-column grid of
 * categories loaded from the server, each opening that category's list. initView reads the default
 * hint from the arguments, creates the view model and adapter, and wires the listeners. initData
 * shows the keyboard and requests the categories, and bindEvents puts each category list the view
 * model publishes into the grid. initData and bindEvents use viewModel, so both depend on initView
 * having run first. Submitting an empty box falls back to the hint text.
 */
package com.syneren.module.search.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.collection.lib.ui.ContainerActivity;
import com.syneren.module.search.R2;
import com.syneren.module.search.adapter.SearchFilterAdapter;
import com.common.ui.kit.decoration.SpacingItemDecoration;
import com.syneren.module.search.bean.AppSearchCategory;
import com.syneren.module.search.list.SearchListFragment;
import com.syneren.module.search.list.all.SearchAllListFragment;

import app.resource2.LayoutIds;
import app.ui.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 手机端搜索入口
 */
public class SearchMainFragment extends BaseFragment {

    /**
     * Assigned by SearchMainFragment_ViewBinding and set back to null on unbind.
     */
    @BindView(R2.id.et_search)
    EditText et_search;
    @BindView(R2.id.recycler_view_grid)
    RecyclerView recycler_view_grid;
    /**
     * Assigned in initView and used by initData and bindEvents.
     */
    SearchMainViewModel viewModel;


    private SearchFilterAdapter searchFilterAdapter;
    /**
     * Hint text from the arguments, also used as the query when the box is submitted empty. It
     * stays null when no arguments were given.
     */
    private String defaultSearchContent;

    @Override
    public void initData() {
        // The keyboard is shown 500 ms later. The check skips this if by then the fragment is
        // detached or the field has been cleared by unbind.
        et_search.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (SearchMainFragment.this.isAdded() && et_search != null) {
                    KeyboardUtils.showSoftInput(et_search);
                }
            }
        },500);
        viewModel.loadCategories();
    }

    @Override
    public void initView() {
        if (getArguments()!=null){
            // Stored with putSerializable in newInstance, but getString still returns it because
            // the stored value is a String.
            defaultSearchContent = getArguments().getString("Def_Search_Content");
            et_search.setHint(defaultSearchContent);
        }


        viewModel = obtainViewModel(SearchMainViewModel.class);
        searchFilterAdapter = new SearchFilterAdapter(new ArrayList<AppSearchCategory>());

        // The item decoration adds spacing between the cells of the three-column category grid.
        recycler_view_grid.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recycler_view_grid.addItemDecoration(new SpacingItemDecoration(getContext()));
        recycler_view_grid.setAdapter(searchFilterAdapter);

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both the IME search action and a hardware Enter key start a search. Each path
                // trims the text, falls back to the default hint when it is empty, and reports the
                // event as handled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    String keyword = et_search.getText().toString().trim();
                    if (StringUtils.isEmpty(keyword)){
                        keyword = defaultSearchContent;
                    }
                    performSearch(v,keyword);
                    return true;
                }
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    // Only the key-up event searches, so one Enter press, which sends both a down
                    // and an up event, starts a single search. The down event is left unhandled.
                    if (event.getAction() != KeyEvent.ACTION_UP) {
                        return false;
                    }
                    String keyword = et_search.getText().toString().trim();
                    if (StringUtils.isEmpty(keyword)){
                        keyword = defaultSearchContent;
                    }
                    performSearch(v,keyword);
                    return true;
                }
                return false;
            }
        });

        ClickUtils.setDebouncedItemClick(searchFilterAdapter, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The tapped category is passed through SearchListFragment.buildArguments, and its
                // list opens inside ContainerActivity.
                AppSearchCategory searchCategory = (AppSearchCategory) adapter.getItem(position);

                ContainerActivity.startWithArgs(getContext(),
                        SearchListFragment.class.getCanonicalName(),
                        SearchListFragment.buildArguments(searchCategory));
            }
        });

    }

    @Override
    public void bindEvents() {
        viewModel.searchCategories.observe(this, new Observer<List<AppSearchCategory>>() {
            @Override
            public void onChanged(List<AppSearchCategory> appSearchCategories) {
                // Each emission replaces the whole grid contents, then switches the status layout
                // to show the content.
                searchFilterAdapter.replaceData(appSearchCategories);
                //这里显示状态布局
                statusLayout.showView();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.module_search_fragment_search_main;
    }


    @Override
    protected String getTitle() {
        return "搜索";
    }

    /**
     * 模块外调用，构建搜索页面参数
     *
     * @param defaultSearchContent 搜索框默认文字
     */
    public static Bundle newInstance(String defaultSearchContent) {
        // The key must match the one read in initView.
        Bundle arguments = new Bundle();
        arguments.putSerializable("Def_Search_Content", defaultSearchContent);
        return arguments;
    }

    private void performSearch(View v, String keyword) {
        // The keyword is empty only when both the typed text and the default hint are empty or
        // null. In that case nothing opens and the keyboard stays up.
        if (!TextUtils.isEmpty(keyword)) {
            //这里调到统一入口
            ContainerActivity.startWithArgs(getContext(), SearchAllListFragment.class.getCanonicalName(), SearchAllListFragment.newArguments(keyword));

            KeyboardUtils.hideSoftInput(v);
            // The box is cleared after opening the results, so returning here shows the hint
            // again.
            et_search.setText("");
        }
    }
}
