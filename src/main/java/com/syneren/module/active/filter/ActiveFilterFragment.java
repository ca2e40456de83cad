/*
 * Lets the user build an activity-list filter and broadcast it. The fragment reads its launch
 * arguments, loads the current term on start, and wires each field: the title opens a text editor
 * for a result, dates open a calendar, and region, unit and type first ask the view model for
 * their options, then reopen their dialog when the LiveData delivers the list. Selections are
 * written into the shared filter object and the field texts. Submit copies title and dates into
 * the same object, posts it on the event bus and closes the activity, while reset clears
 * everything and restores the term dates.
 */
package com.syneren.module.active.filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.syneren.asset.bean.event.ActiveListFilter;
import com.syneren.collection.asset.bean.TextValueBean;
import com.syneren.collection.asset.helper.EventBusHelper;
import com.syneren.collection.asset.ui.dialog.SelectBottomDialog;
import com.syneren.collection.asset.ui.edit.EditContentActivity;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.lib.picker.SimpleCalendarDialogFragment;
import com.syneren.module.active.bean.CurrentTermBean;
import com.syneren.module.active.bean.RegionTree;
import com.syneren.module.active.dialog.address.SelectAddressDialogFragment;

import app.active.api.LayoutRes;
import app.active.api.ViewIds;
import app.ui.util.ClickUtils;

import java.util.List;
import java.util.Set;

public class ActiveFilterFragment extends BaseFragment {

    @BindView(ViewIds.tv_title)
    TextView tv_title;
    @BindView(ViewIds.tv_time_start)
    TextView tv_time_start;
    @BindView(ViewIds.tv_time_end)
    TextView tv_time_end;

    @BindView(ViewIds.tv_region_label)
    TextView tv_region_label;
    @BindView(ViewIds.tv_region)
    TextView tv_region;
    @BindView(ViewIds.tv_unit)
    TextView tv_unit;
    @BindView(ViewIds.tv_type)
    TextView tv_type;

    /**
     * Filled from the "IsShowRegion" argument by the ARouter injector; false hides the region
     * label and its picker.
     */
    @Autowired(name = "IsShowRegion")
    boolean showRegion;
    /**
     * Sent unchanged as the function type of the region-tree request.
     */
    @Autowired(name = "AppFuncType")
    int funcType;

    ActiveFilterViewModel viewModel;
    /**
     * Accumulates choices across dialogs: unit, type and region ids are set when picked, title and
     * dates only on submit; reset swaps in a fresh instance.
     */
    ActiveListFilter filter = new ActiveListFilter();

    @Override
    public void initData() {
        // Only the term is fetched up front; the unit, type and region lists are requested on each
        // tap of their field instead.
        viewModel.loadCurrentTerm();
    }

    @Override
    public void initView() {
        // initData and bindEvents dereference viewModel, so they rely on this assignment having
        // run before them.
        viewModel = obtainViewModel(ActiveFilterViewModel.class);
        ClickUtils.setDebouncedClick(findView(ViewIds.btn_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        ClickUtils.setDebouncedClick(findView(ViewIds.btn_reset), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_title.setText(null);

                // Dates go back to the loaded term's range rather than being cleared, provided the
                // term has arrived; otherwise both are emptied.
                CurrentTermBean currentTerm = viewModel.currentTerm.getValue();
                if (currentTerm != null) {
                    tv_time_start.setText(currentTerm.getStartTime());
                    tv_time_end.setText(currentTerm.getEndTime());
                } else {
                    tv_time_start.setText(null);
                    tv_time_end.setText(null);
                }

                tv_region.setText(null);
                tv_unit.setText(null);
                tv_type.setText(null);

                // A new filter drops the unit, type and region ids chosen earlier, since those are
                // stored only when picked, not on submit.
                filter = new ActiveListFilter();
            }
        });
        ClickUtils.setDebouncedClick(findView(ViewIds.btn_submit), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Title and dates are read from the views only now; an empty title is stored as an
                // empty string, while empty dates become null so they count as unset.
                filter.setActivityName(tv_title.getText().toString());

                String startTime = tv_time_start.getText().toString();
                String endTime = tv_time_end.getText().toString();

                filter.setStartTime(TextUtils.isEmpty(startTime) ? null : startTime);
                filter.setEndTime(TextUtils.isEmpty(endTime) ? null : endTime);

                EventBusHelper.activeFilterChangeEvent().post(filter);
                finishActivity();
            }
        });

        ClickUtils.setDebouncedClick(tv_title, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditContentActivity.EditOptions options = new EditContentActivity.EditOptions();
                options.setTitle("主题");
                options.setContent(tv_title.getText().toString());
                options.setLinefeed(false);
                // Request code 1000 ties the edited text back to tv_title in onActivityResult;
                // line breaks are disabled to keep a single-line title.
                EditContentActivity.launchForActivity(activity, activity, options, 1000);
            }
        });
        ClickUtils.setDebouncedClick(tv_time_start, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker(tv_time_start);
            }
        });
        ClickUtils.setDebouncedClick(tv_time_end, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker(tv_time_end);
            }
        });
        // Only visibility depends on showRegion; the click listener below is attached either way,
        // and a hidden view cannot be tapped.
        if (showRegion) {
            tv_region_label.setVisibility(View.VISIBLE);
            tv_region.setVisibility(View.VISIBLE);
        } else {
            tv_region_label.setVisibility(View.GONE);
            tv_region.setVisibility(View.GONE);
        }
        ClickUtils.setDebouncedClick(tv_region, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // null means no list yet: the helper requests the data, and the regionList
                // observer calls it again with the result.
                showRegionDialog(null);
            }
        });
        //组织单位
        ClickUtils.setDebouncedClick(tv_unit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUnitDialog(null);
            }
        });
        //活动类型
        ClickUtils.setDebouncedClick(tv_type, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTypeDialog(null);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return LayoutRes.module_active_fragment_active_filter;
    }

    @Override
    protected String getTitle() {
        return "筛选";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed edits leave the title untouched.
        if (resultCode != Activity.RESULT_OK) return;

        if (requestCode == 1000) {
            tv_title.setText(EditContentActivity.getResultText(data));
        }
    }

    @Override
    public void bindEvents() {
        // The term observer only reveals the content; the term dates fill the date fields solely
        // on reset.
        viewModel.currentTerm.observe(this, new Observer<CurrentTermBean>() {
            @Override
            public void onChanged(CurrentTermBean currentTermBean) {
                statusLayout.showView();
            }
        });
        // Each list arrival opens its dialog, so every successful reload shows the dialog again.
        viewModel.unitList.observe(this, new Observer<List<TextValueBean>>() {
            @Override
            public void onChanged(List<TextValueBean> list) {
                showUnitDialog(list);
            }
        });
        viewModel.typeList.observe(this, new Observer<List<TextValueBean>>() {
            @Override
            public void onChanged(List<TextValueBean> list) {
                showTypeDialog(list);
            }
        });
        viewModel.regionList.observe(this, new Observer<List<RegionTree>>() {
            @Override
            public void onChanged(List<RegionTree> list) {
                showRegionDialog(list);
            }
        });
    }

    public static Bundle newArguments(boolean isShowRegion, int funcType) {
        Bundle args = new Bundle();
        args.putBoolean("IsShowRegion", isShowRegion);
        args.putInt("AppFuncType", funcType);
        return args;
    }

    /**
     * The calendar opens at the field's current text and writes the chosen string straight back
     * into that same field.
     */
    private void showDatePicker(final TextView textView) {
        SimpleCalendarDialogFragment.newInstance(textView.getText().toString())
                .setResultListener(new SimpleCalendarDialogFragment.OnResultListener() {
                    @Override
                    public void onResult(String s) {
                        textView.setText(s);
                    }
                })
                .show(getChildFragmentManager(), "simpleDialogFragment");
    }


    /**
     * Last confirmed selections, handed back to each dialog as its preselection; null until the
     * first confirm.
     */
    private List<TextValueBean> unitList;
    private List<TextValueBean> typeList;

    /**
     * Called with null from a tap to fetch units (kind 1), then again with the fetched list by the
     * observer. Only the first selected entry is used: its value becomes the filter's unit id and
     * its text the label; an empty confirmation changes nothing.
     */
    private void showUnitDialog(List<TextValueBean> units) {
        if (units == null) {
            viewModel.loadUnitTypes(1, true);
        } else {
            SelectBottomDialog dialog = SelectBottomDialog.newInstance("组织单位", units, unitList, 1);
            dialog.setOnSelectConfirmListener(new SelectBottomDialog.OnSelectConfirmListener() {
                @Override
                public void onConfirm(Set<Integer> ids, List result) {
                    if (result != null && !result.isEmpty()) {
                        unitList = result;
                        filter.setUnitID(unitList.get(0).getValue());
                        tv_unit.setText(unitList.get(0).getText());
                    }
                }
            });
            dialog.show(getChildFragmentManager(), "SelectBottomDialog");

        }
    }

    /**
     * Same two-step flow as units but with kind 2; the first confirmed entry sets the type id and
     * the label.
     */
    private void showTypeDialog(List<TextValueBean> types) {
        if (types == null) {
            viewModel.loadUnitTypes(2, true);
        } else {
            SelectBottomDialog dialog = SelectBottomDialog.newInstance("类型", types, typeList, 1);
            dialog.setOnSelectConfirmListener(new SelectBottomDialog.OnSelectConfirmListener() {
                @Override
                public void onConfirm(Set<Integer> ids, List result) {
                    if (result != null && !result.isEmpty()) {
                        typeList = result;
                        filter.setTypeID(typeList.get(0).getValue());
                        tv_type.setText(typeList.get(0).getText());
                    }
                }
            });
            dialog.show(getChildFragmentManager(), "SelectBottomDialog");

        }
    }

    /**
     * Regions load for funcType; the chosen tree node's id goes into the filter and its name onto
     * tv_region.
     */
    private void showRegionDialog(List<RegionTree> regions) {
        if (regions == null) {
            viewModel.loadRegions(funcType);
        } else {
            SelectAddressDialogFragment dialog = SelectAddressDialogFragment.newInstance("请选择区域", regions);
            dialog.setOnAddressSelectedListener(new SelectAddressDialogFragment.OnAddressSelectedListener() {
                @Override
                public void onAddressSelected(RegionTree regionTree) {
                    filter.regionID = regionTree.id;
                    tv_region.setText(regionTree.regionName);
                }
            });
            dialog.show(getChildFragmentManager(), "SelectAddressDialogFragment");
        }
    }


}
