/*
 * Lets the user tick members in a list and returns the ticked identifiers to the caller. start
 * launches it for a result with a group id, a role type and the identifiers already selected.
 * initViews seeds selectedIds from that list, builds an adapter whose rows read and write
 * selectedIds, and triggers the first load through onRetry. The search button stores the trimmed
 * keyword and reloads from offset 0. selectedIds is the single source of state: row checkboxes,
 * the select-all box and the count label are all derived from it, and the save item returns it.
 */
package com.syneren.module.im.activity;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.module.im.bean.FixedContactBean;
import com.syneren.module.im.common.activity.ToolbarActivity;
import app.ui.decoration.DividerDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.res.drawable.DrawableIds2;
import app.res.drawable.LayoutIds;
import app.res.drawable.MenuIds;
import app.res.drawable.StringIds;
import app.res.drawable.ViewIds;
import app.ui.clicks.ClickUtils;
import app.util.common.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class SelectDeputyActivity extends ToolbarActivity {
    /**
     * Intent extra keys written by start and read back in initViews.
     */
    static String GROUP_ID_KEY = "groupId";
    static String ACCOUNT_ROLE_TYPE_KEY = "accountRoleType";
    static String SELECTED_MEMBERS_KEY = "selectedMembers";

    @BindView(ViewIds.et_search)
    EditText et_search;
    @BindView(ViewIds.smart_refresh_layout_view)
    SmartRefreshLayout smart_refresh_layout_view;
    @BindView(ViewIds.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(ViewIds.cb_all)
    CheckBox cb_all;
    @BindView(ViewIds.tv_select_num)
    TextView tv_select_num;
    @BindView(ViewIds.btn_search)
    TextView btn_search;

    /**
     * Identifiers of ticked members in the order they were ticked; the count label shows its size.
     */
    private ArrayList<String> selectedIds = new ArrayList<>();
    private BaseQuickAdapter<FixedContactBean, BaseViewHolder> adapter;

    /**
     * Set by the search button just before it reloads from offset 0.
     */
    String keyword;
    boolean searched;

    /**
     * Passed as the size of every load, so one request asks for up to 1000 members.
     */
    int pageSize = 1000;

    @Override
    protected void initViews() {
        setToolbarTitle("选人");
        // Expects the selected-members list that start always puts in the intent.
        selectedIds.addAll(getIntent().getStringArrayListExtra(SELECTED_MEMBERS_KEY));
        tv_select_num.setText(String.format(getString(StringIds.select_num), selectedIds.size()));

        adapter = new BaseQuickAdapter<FixedContactBean, BaseViewHolder>(LayoutIds.module_im_item_add_deputy) {
            @Override
            protected void convert(BaseViewHolder helper, FixedContactBean b) {
                helper.setText(ViewIds.tv_name, b.getNick());
                String faceUrl = b.getFaceUrl();
                ImageView imageView = helper.getView(ViewIds.iv_avatar);
                int ic_default_head = DrawableIds2.ic_default_head;
                ImageLoader.loadWithPlaceholders(faceUrl, imageView, ic_default_head, ic_default_head);
                CheckBox checkBox = helper.getView(ViewIds.cb_remove);
                // Rows are recycled, so each bind resets the checkbox from selectedIds rather than
                // relying on the view's previous state.
                checkBox.setChecked(selectedIds.contains(b.getIdentifier()));
                ClickUtils.setDebouncedClickListener(checkBox, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When onClick runs, the checkbox has already toggled: a newly checked id
                        // is added and any other case removes it. The contains check keeps the
                        // same id from being added twice.
                        if (checkBox.isChecked() && !selectedIds.contains(b.getIdentifier())) {
                            selectedIds.add(b.getIdentifier());
                        } else {
                            selectedIds.remove(b.getIdentifier());
                        }
                        invalidateOptionsMenu();
                        // Compares counts only; for example, 3 rows with 3 selected ids ticks the
                        // box.
                        cb_all.setChecked(adapter.getData().size() == selectedIds.size());
                        tv_select_num.setText(String.format(getString(StringIds.select_num), selectedIds.size()));
                    }
                });
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerDecoration(this));
        mRecyclerView.setAdapter(adapter);

        ClickUtils.setDebouncedClickListener(btn_search, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                keyword = et_search.getText().toString().trim();
                searched = true;
                // A search always restarts from offset 0 with a full page.
                loadMembers(0, pageSize);
            }
        });

        ClickUtils.setDebouncedClickListener(cb_all, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectAll(cb_all.isChecked());
            }
        });

        onRetry();
    }

    @Override
    protected int getStatusLayoutId() {
        return LayoutIds.module_im_activity_select_deputy;
    }

    // No-op by default
    protected void loadMembers(long offset, int num) {
    }

    @Override
    protected void onRetry() {
        // Retries and the first load both start at offset 0.
        loadMembers(0, pageSize);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MenuIds.module_im_menu_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == ViewIds.action_save) {
            Intent intent = new Intent();
            // The caller reads the result from the "list" extra, not from SELECTED_MEMBERS_KEY.
            intent.putStringArrayListExtra("list", selectedIds);
            setResult(RESULT_OK, intent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * context must be a FragmentActivity, because the cast is what allows starting for a result.
     */
    public static void start(Context context, String groupId, int accountRoleType, ArrayList<String> selectedMembers, int requestCode) {
        Intent intent = new Intent(context, SelectDeputyActivity.class);
        intent.putExtra(GROUP_ID_KEY, groupId);
        intent.putExtra(ACCOUNT_ROLE_TYPE_KEY, accountRoleType);
        intent.putStringArrayListExtra(SELECTED_MEMBERS_KEY, selectedMembers);
        ((FragmentActivity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Clears the selection and, if selected, adds the id of every loaded row. Deselecting also
     * drops ids carried in from the intent. Example: with 2 preselected ids and 5 rows, select all
     * gives 5 ids and clearing gives 0.
     */
    private void selectAll(boolean selected) {
        selectedIds.clear();

        List<FixedContactBean> data = adapter.getData();
        for (FixedContactBean bean : data) {
            if (selected) {
                selectedIds.add(bean.getIdentifier());
            }
        }
        // Passes the same list back so every row rebinds and its checkbox reads the new selection.
        adapter.setNewData(adapter.getData());
        tv_select_num.setText(String.format(getString(StringIds.select_num), selectedIds.size()));
    }
}
