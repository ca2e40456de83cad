/*
 * Hosts keyword search for the picker: an EditText plus a child DirectoryDeputyListIMFragment that
 * lists matches. initViews adds the child once with the current text, and each later IME search
 * passes the trimmed text to the child, which reloads. Tapping the submit menu item makes the
 * child write its picks to the shared cache, then finishes with RESULT_OK so the opening screen
 * re-reads them.
 */
package com.syneren.module.im.fragment.directory;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syneren.module.im.R2;
import com.syneren.module.im.common.fragment.CommonFragment;

import app.res.drawable.LayoutIds;
import app.res.drawable.MenuIds;
import app.res.drawable.ViewIds;

@Route(path = "/module_im/fragment/DirectorySearchIMFragment")
public class DirectorySearchIMFragment extends CommonFragment {
    @BindView(R2.id.et_search)
    EditText etSearch;
    /**
     * Created once by showDeputyList and reused for later searches.
     */
    private DirectoryDeputyListIMFragment deputyListFragment;

    /**
     * The picks must be saved before finish, so the cache already holds them when the caller
     * handles the result.
     */
    private void submitSelection() {
        //保存选择结果
        if(deputyListFragment != null){
            deputyListFragment.createEmptyView();
        }
        //没有返回值，不需要data
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    private void showDeputyList() {
        if(deputyListFragment == null){
            // On the first call, the child gets the current trimmed text as its keyword argument.
            // commitAllowingStateLoss avoids an exception if state has already been saved.
            deputyListFragment = DirectoryDeputyListIMFragment.newInstance(etSearch.getText().toString().trim());
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.replace(ViewIds.child_fragment_container,deputyListFragment);
            fragmentTransaction.commitAllowingStateLoss();
        }else{
            // Later calls reuse the child and only run a new search.
            search();
        }
    }

    @Override
    protected int getPageLayoutId() {
        return LayoutIds.module_im_fragment_directory_search_im;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setHasOptionsMenu(true);
        showDeputyList();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu,inflater);
        inflater.inflate(MenuIds.menu_submit, menu);
        // Retitles the first item of the submit menu.
        menu.getItem(0).setTitle("确定");
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if(item.getItemId() == ViewIds.action_submit){
            submitSelection();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action runs a search and hides the keyboard. Returning true
                // consumes every editor action, including the ones ignored here.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(v);
                }
                return true;
            }
        });
    }

    void search() {
        // Passes the trimmed text to the child, which stores it as its keyword and reloads.
        // Nothing happens before the child exists.
        if(deputyListFragment != null){
            deputyListFragment.createErrorView(etSearch.getText().toString().trim());
        }


    }

    @Override
    public String getPageName() {
        return "搜索";
    }
}
