/*
 * Hosts a search box above one category's result list. The arguments supply the category as JSON
 * and an optional starting keyword. initView sets up the box and the keyboard, and initData
 * chooses a child list fragment by category type and places it in fl_list. Each later submitted
 * keyword is passed to that child's search method, so the child does the requesting and showing of
 * results.
 */
package com.syneren.module.search.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.syneren.asset.bean.utils.GsonUtils;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.module.search.R;
import com.syneren.module.search.R2;
import com.syneren.module.search.bean.AppSearchCategory;
import com.syneren.module.search.bean.AppSearchType;
import com.syneren.module.search.list.active.SearchActiveFragment;
import com.syneren.module.search.list.news.SearchNewsFragment;
import com.syneren.module.search.list.person.SearchDeputyListFragment;
import com.syneren.module.search.list.proposal.SearchProposalFragment;

public class SearchListFragment extends BaseFragment {
    @BindView(R2.id.et_search)
    EditText et_search;

    @Autowired (name = "AppSearchCategory")
    AppSearchCategory category;

    @Autowired(name = "Keyword")
    String keyword;

    Fragment childFragment;

    /**
     * A null keyword makes initView leave the box empty and open the keyboard.
     */
    public static Bundle buildArguments(AppSearchCategory category) {
        return buildArguments(category, null);
    }

    public static Bundle buildArguments(AppSearchCategory category, String keyword) {
        Bundle bundle = new Bundle();
        bundle.putString("AppSearchCategory", GsonUtils.toJson(category));
        bundle.putString("Keyword", keyword);
        return bundle;
    }

    @Override
    public void bindListeners() {

    }

    @Override
    public void initView() {
        // A null category, for example when no serialization service could parse it, shows an
        // error toast and closes the host activity.
        if (category == null) {
            showToast("类型为空，请联系管理员！");
            finishActivity();
            return;
        }

        et_search.setHint("搜索" + category.name);
        if (!TextUtils.isEmpty(keyword)) {
            et_search.setText(keyword);
            // Puts the cursor after the pre-filled text.
            et_search.setSelection(keyword.length());
        }

        // After 500 ms the keyboard opens if there was no starting keyword and is hidden
        // otherwise; this reads the field, which the listener below never changes.
        et_search.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(keyword)) {
                    KeyboardUtils.showSoftInput(et_search);
                } else {
                    KeyboardUtils.hideSoftInput(et_search);
                }
            }
        }, 500L);

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // The search action is consumed even when the trimmed text is empty; in that case
                // nothing is dispatched.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = SearchListFragment.this.et_search.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)) {
                        dispatchKeyword(keyword);
                        KeyboardUtils.hideSoftInput(textView);
                    }

                    return true;
                }

                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    // Only the key release dispatches; returning false for the press leaves it
                    // unconsumed, so one Enter press searches once.
                    if (keyEvent.getAction() != KeyEvent.ACTION_UP) {
                        return false;
                    }

                    String keyword = SearchListFragment.this.et_search.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)) {
                        dispatchKeyword(keyword);
                        KeyboardUtils.hideSoftInput(textView);
                    }

                    return true;
                }

                return false;
            }
        });
    }

    @Override
    public void initData() {
        // Types outside 1 to 4, such as UnKnown, leave childFragment null, so no list is attached.
        if (category.type == AppSearchType.Proposal) {
            createProposalFragment();
        } else if ( category.type == AppSearchType.Deputy) {
            createDeputyFragment();
        }
        else if ( category.type == AppSearchType.Active) {
            createActiveFragment();
        }
        else if ( category.type == AppSearchType.News) {
            createNewsFragment();
        }

        if (childFragment != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.fl_list, childFragment);
            // commitAllowingStateLoss lets this run even after state has been saved, at the cost
            // that the transaction can be lost on restore.
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    protected boolean shouldLoadData() {
        return false;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.module_search_fragment_search_list;
    }

    @Override
    protected String getTitle() {
        // null2Length0 turns a null name into an empty string, so the title is the bare prefix
        // rather than ending in "null".
        return category != null ? "搜索" + StringUtils.null2Length0(category.name) : "搜索";
    }

    private void createProposalFragment() {
        // Each create method hands the child the same category and starting keyword.
        childFragment = SearchProposalFragment.newInstance(category, keyword);
    }

    private void createDeputyFragment() {
        childFragment = SearchDeputyListFragment.newInstance(category, keyword);
    }

    private void createActiveFragment() {
        childFragment = SearchActiveFragment.newInstance(category, keyword);
    }

    private void createNewsFragment() {
        childFragment = SearchNewsFragment.newInstance(category, keyword);
    }

    private void dispatchKeyword(String keyword){
        // A null child fails instanceof, so with an unknown type the keyword is dropped without
        // effect.
        if (childFragment instanceof BaseSearchChildListFragment) {
            ((BaseSearchChildListFragment)childFragment).search(keyword);
        }
    }
}
