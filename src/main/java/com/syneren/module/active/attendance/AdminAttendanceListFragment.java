/*
 * Shows the attendance list for one bizId and lets the user filter it by attendance status or
 * name, then change the status of one or several selected people. initData resets filters and
 * selection and starts a load. The first page that arrives is copied into allItems, and each later
 * status filter or name search builds a new list from that copy and pushes it through pageData.
 * Selection is kept in two places that must stay in step: each item's checked flag drives the row
 * boxes, and checkedIds holds the ids sent with a status change. A saved change fires reloadEvent,
 * which runs initData again.
 */
package com.syneren.module.active.attendance;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.collection.asset.helper.EditorActionHelper;
import com.syneren.collection.asset.ui.dialog.BottomActionDialog;
import com.syneren.collection.lib.bean.WaitDialogParam;
import com.syneren.collection.lib.bean.page.PageData;
import com.syneren.collection.lib.ui.list.BasePageListFragment;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.active.bean.AdminAttendanceItem;
import com.syneren.module.active.bean.request.AdminAttendanceListRequest;
import com.syneren.module.active.dialog.AttendanceDialog;

import app.ui.toolbar.ToolbarConfig;
import app.active.api.ColorResources;
import app.active.api.DrawableRes;
import app.active.api.LayoutRes;
import app.active.api.MenuRes;
import com.app.module.active.R2;
import app.active.api.ViewIds;
import app.ui.util.ClickUtils;
import app.ui.image.ImageLoader;
import app.drawable.ButtonDrawables;

import java.util.ArrayList;
import java.util.List;

public class AdminAttendanceListFragment extends BasePageListFragment<AdminAttendanceItem> {
    @Autowired(name = "Title")
    String title;
    @Autowired(name = "BizID")
    String bizId = "";
    AdminAttendanceListViewModel viewModel;
    @BindView(R2.id.check_box)
    CheckBox check_box;
    @BindView(R2.id.tv_num)
    TextView tv_num;
    @BindView(R2.id.tv_ok)
    TextView tv_ok;
    @BindView(R2.id.et_search)
    EditText et_search;

    // Full unfiltered list, filled from the first page after each load
    private List<AdminAttendanceItem> allItems;
    /**
     * Zero means no status filter. Any other value is compared with each item's attendStatus.
     */
    int attendStatusFilter = 0;//默认所有
    /**
     * Ids sent with a bulk status change. initData and showItems empty it whenever the shown list
     * is replaced.
     */
    List<String> checkedIds = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return LayoutRes.module_active_item_admin_attendance_list;
    }

    @Override
    protected int getContentLayoutId() {
        return LayoutRes.module_active_fragment_admin_attendance_content;
    }

    public static Bundle newArguments(String bizId) {
        Bundle args = new Bundle();
        args.putString("BizID", bizId);
        return args;
    }

    @Override
    protected String getTitle() {
        return "活动考勤";
    }

    /**
     * allItems is nulled before the request is posted so that the pageData observer snapshots the
     * next page that arrives. The request carries status 0 and an empty keyword to match the reset
     * search box and filter.
     */
    @Override
    public void initData() {
        et_search.setText("");
        checkedIds.clear();
        attendStatusFilter = 0;
        check_box.setChecked(false);
        allItems = null;
        AdminAttendanceListRequest request = new AdminAttendanceListRequest(bizId, attendStatusFilter, "");
        viewModel.requestParam.postValue(request);
    }

    @Override
    public void initView() {
        // Load-more is off, so the filters and the snapshot in allItems only ever cover that first
        // page.
        getRefreshLayout().setEnableLoadMore(false);

        tv_ok.setText("修改考勤");
        ClickUtils.setDebouncedClick(tv_ok, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On a non-empty selection, the live checkedIds list itself goes to the dialog.
                if (checkedIds.isEmpty()) {
                    showToast("请先选择考勤代表");
                } else {
                    showAttendanceDialog(checkedIds);
                }
            }
        });


        check_box.setVisibility(View.VISIBLE);
        // Select-all acts only on the adapter's current rows, which after a filter are just the
        // matching ones. For example, with 5 loaded items filtered down to 2, ticking the box
        // selects those 2 ids. Unticking the box leaves checkedIds empty.
        ClickUtils.setDebouncedClick(check_box, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkedIds.clear();
                for (AdminAttendanceItem item : getAdapter().getData()) {
                    item.setChecked(check_box.isChecked());
                    if (check_box.isChecked()) {
                        checkedIds.add(item.id);
                    }
                }
                getAdapter().notifyDataSetChanged();
            }
        });

        EditorActionHelper.bindSubmitAction(et_search, new EditorActionHelper.SubmitCallback() {
            @Override
            public void onSubmit(TextView v, String keyword) {
                KeyboardUtils.hideSoftInput(v);
                if (allItems == null) {
                    return;
                }
                showWaitDialog(new WaitDialogParam(true));
                List<AdminAttendanceItem> filteredItems = new ArrayList<>();
                // Filters allItems, not the adapter data, so a search can find rows hidden by an
                // earlier filter. Searching before the first load completes does nothing, because
                // allItems is still null then.
                for (AdminAttendanceItem item : allItems) {
                    // A row matches when its status fits the filter and its deputyName is
                    // non-empty and contains the keyword. An empty keyword keeps every named row
                    // of that status, and rows without a name never match.
                    if (attendStatusFilter == 0 || attendStatusFilter == item.attendStatus) {
                        if (!TextUtils.isEmpty(item.deputyName) && item.deputyName.contains(keyword)) {
                            filteredItems.add(item);
                        }

                    }
                }
                showItems(filteredItems);
                showWaitDialog(new WaitDialogParam(false));
            }
        });
    }


    /**
     * Clears the selection both on the rows being replaced and in checkedIds, then passes the new
     * list to pageData with its size. Because allItems is no longer null, the observer leaves the
     * snapshot as it is.
     */
    private void showItems(List<AdminAttendanceItem> filteredItems) {
        check_box.setChecked(false);
        checkedIds.clear();
        for (AdminAttendanceItem item : getAdapter().getData()) {
            item.setChecked(false);
        }
        viewModel.pageData.setData(filteredItems, filteredItems.size());
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        // The header box is ticked only when the selected count equals the size of allItems, not
        // of the shown list. With 5 loaded items filtered down to 2, checking both rows leaves it
        // unticked.
        if (view.getId() == ViewIds.checkBox) {
            AdminAttendanceItem item = (AdminAttendanceItem) adapter.getItem(position);
            item.setChecked(!item.isChecked());
            if (item.isChecked()) {
                if (!checkedIds.contains(item.id)) {
                    checkedIds.add(item.id);
                }
                if (allItems != null && allItems.size() == checkedIds.size()) {
                    check_box.setChecked(true);
                } else {
                    check_box.setChecked(false);
                }
            } else {
                check_box.setChecked(false);
                checkedIds.remove(item.id);
            }
        } else if (view.getId() == ViewIds.tv_status) {
            AdminAttendanceItem item = (AdminAttendanceItem) adapter.getItem(position);
            List<String> ids = new ArrayList<>();
            ids.add(item.id);
            showAttendanceDialog(ids);
        }
    }

    /**
     * The name from the dialog is sent as the request's remark.
     */
    private void updateAttendStatus(String name, int status, List<String> ids) {
        viewModel.addAttendStatus(status, name, ids);
    }

    /**
     * ids is held by reference until submit. When it is checkedIds, selection changes made before
     * submitting reach the request. The dialog's position is used as the status code, and its
     * bizID is not forwarded.
     */
    private void showAttendanceDialog(List<String> ids) {
        AttendanceDialog dialog = AttendanceDialog.newInstance();
        dialog.setListener(new AttendanceDialog.OnAttendanceSubmitListener() {
            @Override
            public void onAttendanceSubmitted(String name, int position, String bizID) {
                updateAttendStatus(name, position, ids);
            }
        });
        dialog.show(getChildFragmentManager(), "AttendanceDialog");
    }

    @Override
    public void observeViewModel() {
        // Copies data only while allItems is null, so lists later set by showItems never overwrite
        // the snapshot.
        viewModel.pageData.observe(this, new Observer<PageData<AdminAttendanceItem>>() {
            @Override
            public void onChanged(PageData<AdminAttendanceItem> data) {
                if (allItems == null) {
                    allItems = new ArrayList<>();
                    allItems.addAll(data.data);
                }
            }
        });

        viewModel.reloadEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean data) {
                // Reloading also drops the current filters and selection.
                initData();
            }
        });

    }

    @Override
    @SuppressLint("ResourceType")
    public void bindItem(BaseViewHolder holder, AdminAttendanceItem item) {
        CheckBox checkBox = holder.getView(ViewIds.checkBox);
        checkBox.setChecked(item.isChecked());
        // Registering these child ids routes taps on the box and the status label to
        // onItemChildClick.
        holder.addOnClickListener(checkBox.getId());

        holder.setText(ViewIds.tv_name, item.deputyName);

        TextView tv_status = holder.getView(ViewIds.tv_status);
        holder.addOnClickListener(tv_status.getId());

        tv_status.setText(item.attendStatusStr);
        // Text is white by default. Status 1 gets a gray background with its text color parsed
        // from a string resource, and statuses 2, 3 and 4 get green, orange and the main color.
        // Other statuses get no background here.
        tv_status.setTextColor(Color.WHITE);
        if (item.attendStatus == 1) {
            tv_status.setBackground(ButtonDrawables.createDrawable(getResources().getColor(ColorResources.common_btn_bg_gray), SizeUtils.dp2px(20)));
            tv_status.setTextColor(Color.parseColor(getString(ColorResources.common_text_explain)));
        } else if (item.attendStatus == 2) {
            tv_status.setBackground(ButtonDrawables.createDrawable(getResources().getColor(ColorResources.common_btn_bg_green), SizeUtils.dp2px(20)));
        } else if (item.attendStatus == 3) {
            tv_status.setBackground(ButtonDrawables.createDrawable(getResources().getColor(ColorResources.common_btn_bg_orange), SizeUtils.dp2px(20)));
        } else if (item.attendStatus == 4) {
            tv_status.setBackground(ButtonDrawables.createDrawable(getResources().getColor(ColorResources.common_main), SizeUtils.dp2px(20)));
        }

        ImageView iv_head = holder.getView(ViewIds.iv_head);
        ImageLoader.ImageHelper.loadWithPlaceholder(iv_head, item.compressHeaderImg, DrawableRes.ic_default_head);
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
        builder.setMenuRes(MenuRes.module_deputy_menu_attendance);
        builder.setMenuItemListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                if (ClickUtils.isFastClick()) {
                    return false;
                }
                showStatusMenu(menuItem.getActionView());
                return false;
            }
        });
        return builder;
    }


    @Override
    protected <T extends BasePageListViewModel> T getViewModel() {
        // Sets the viewModel field as a side effect. initData, observeViewModel and the handlers
        // dereference that field, so they rely on this having run first.
        viewModel = obtainViewModel(AdminAttendanceListViewModel.class);
        return (T) viewModel;
    }

    /**
     * Label order matters: the picked index goes straight to filterByStatus and becomes the status
     * code.
     */
    private void showStatusMenu(View viewById) {
        List<String> actions = new ArrayList<>();
        actions.add("所有");
        actions.add("未签");
        actions.add("已签");
        actions.add("请假");
        actions.add("弄虚作假");

        BottomActionDialog menuDialog = new BottomActionDialog(getContext());
        menuDialog.setActions(actions)
                .setOnActionClickListener(new BottomActionDialog.OnActionClickListener() {
                    @Override
                    public void onActionClick(String action, int which) {
                        showWaitDialog(new WaitDialogParam(true));
                        filterByStatus(which);
                        showWaitDialog(new WaitDialogParam(false));
                    }
                })
                .show();
    }

    /**
     * Does nothing until the first load fills allItems. Indices 0 to 4 map to the same code, and
     * any other index falls back to 0. For example, index 2 keeps only items whose attendStatus is
     * 2.
     */
    private void filterByStatus(int which) {
        if (allItems == null) {
            return;
        }
        switch (which) {
            case 0:
                attendStatusFilter = 0;
                break;
            case 1:
                attendStatusFilter = 1;
                break;
            case 2:
                attendStatusFilter = 2;
                break;
            case 3:
                attendStatusFilter = 3;
                break;
            case 4:
                attendStatusFilter = 4;
                break;
            default:
                attendStatusFilter = 0;
                break;
        }
        // The keyword is dropped so that the list shows the whole set for the chosen status.
        et_search.setText("");
        List<AdminAttendanceItem> filteredItems = new ArrayList<>();
        if (attendStatusFilter == 0) {
            filteredItems.addAll(allItems);
        } else {
            for (AdminAttendanceItem item : allItems) {
                if (item.attendStatus == attendStatusFilter) {
                    filteredItems.add(item);
                }
            }
        }
        showItems(filteredItems);
    }

}
