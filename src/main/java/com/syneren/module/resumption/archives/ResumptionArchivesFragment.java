/*
 * Lists a deputy's archive records, grouped under headings, for one term year, and opens the
 * detail screen for a tapped record. initData seeds selectedTermYear by setting its id to the
 * yearId argument, then asks ResumptionArchivesViewModel for the groups. groupLiveData fills an
 * expandable list in which each group is followed by its items. When the toolbar is shown, its
 * menu loads the term years, caches them and offers them in a bottom dialog; confirming a year
 * reloads the groups with a loading indicator. Refresh and load-more are turned off, so the list
 * changes only through these loads.
 */
package com.syneren.module.resumption.archives;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import app.ui.util.ClickUtils;
import app.ui.decoration.DividerDecoration;
import com.syneren.collection.asset.ui.dialog.SelectBottomDialog;
import com.syneren.collection.lib.ui.BaseFragment;
import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;
import app.router2.ModuleServices;
import com.syneren.lib.router.provdier.IModuleActiveProvider;
import com.syneren.lib.router.provdier.IModuleProposalProvider;
import com.syneren.module.resumption.R;
import com.syneren.module.resumption.archives.adapter.ExpandableItemAdapter;
import com.syneren.module.resumption.bean.ResumptionArchivesGroup;
import com.syneren.module.resumption.bean.ResumptionArchivesItem;
import com.syneren.module.resumption.bean.ResumptionArchivesTermYear;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * @description: 履职档案
 */
public class ResumptionArchivesFragment extends BaseFragment {

	@Autowired (name = "Title") String title;
	@Autowired (name = "bundle_deputy_id") String deputyId;
	@Autowired (name = "bundle_year_id") String yearId;
	/**
	 * When true, configureToolbar hides the toolbar and with it the year menu.
	 */
	@Autowired(name = "NoToolbar") boolean noToolbar;

	/**
	 * This is the embedded form: no title, and NoToolbar set to true, so the year can't be changed
	 * from inside this fragment.
	 */
	public static ResumptionArchivesFragment newInstance(String deputyId, String yearId) {
		ResumptionArchivesFragment fragment = new ResumptionArchivesFragment();
		Bundle bundle = ResumptionArchivesFragment.createYearArguments(null, deputyId, yearId);
		bundle.putBoolean("NoToolbar", true);
		fragment.setArguments(bundle);
		return fragment;
	}

	private RecyclerView recyclerView;
	private SmartRefreshLayout refreshLayout;
	ResumptionArchivesViewModel viewModel;
	private ExpandableItemAdapter adapter;

	/**
	 * Cache of the selectable years. It stays null until the first load, and the menu tap uses it
	 * to decide whether to fetch again.
	 */
	private List<ResumptionArchivesTermYear> termYears;
	/**
	 * Year sent with each group load. It is replaced by the year confirmed in the dialog.
	 */
	private ResumptionArchivesTermYear selectedTermYear;

	@Override public void initData() {
		this.selectedTermYear = new ResumptionArchivesTermYear();
		this.selectedTermYear.id = yearId;
		// The first load runs without a loading indicator; reloads after a year is picked pass
		// true.
		loadGroups(false);
	}

	@SuppressLint("ResourceType")
	@Override public void initView() {
		this.viewModel = obtainViewModel(ResumptionArchivesViewModel.class);
		this.recyclerView = (RecyclerView) findView(R.id.recycler_view);
		this.refreshLayout = (SmartRefreshLayout) findView(R.id.smart_refresh_layout_view);
		// Pull-to-refresh and load-more are both off, so this layout only acts as a container for
		// the list.
		this.refreshLayout.setEnableRefresh(false);
		this.refreshLayout.setEnableLoadMore(false);
		this.adapter = new ExpandableItemAdapter(new ArrayList<>());
		// Taps on items are forwarded to openArchiveDetail with the tapped item.
		this.adapter.setClickListener((view, item) -> openArchiveDetail(view, item));

		this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		this.recyclerView.setAdapter(this.adapter);

		DividerDecoration itemDecoration = new DividerDecoration(this.getContext());
		itemDecoration.setInsets(0, 0);
		// Reads the color resource as text and parses it. The ResourceType suppression on initView
		// permits passing a color id to getString.
		itemDecoration.setColor(Color.parseColor(getString(R.color.common_line_dark)));
		this.recyclerView.addItemDecoration(itemDecoration);
	}

	@Override protected int getLayoutId() {
		return R.layout.module_resumption_fragment_resumption_archives;
	}

	@Override protected String getTitle() {
		return title;
	}

	/**
	 * Bundle without a year id, so yearId stays null when this is used.
	 */
	public static Bundle createArguments(String title, String deputyId) {
		Bundle bundle = new Bundle();
		bundle.putString("Title", title);
		bundle.putString("bundle_deputy_id", deputyId);
		return bundle;
	}

	@Override public void bindEvents() {
		this.viewModel.groupLiveData.observe(this, new Observer<List<ResumptionArchivesGroup>>() {
			@Override public void onChanged(List<ResumptionArchivesGroup> groups) {
				// A null list is ignored, which leaves the current rows and status in place.
				if (groups == null) return;
				statusLayout.showView();
				// Flattens groups into a single row list, each group followed by its items. For
				// example, groups with 3 and 2 items give 7 rows: G1, i, i, i, G2, i, i. The list
				// is a raw type because it mixes groups and items.
				List list = new ArrayList<>();
				for (ResumptionArchivesGroup group : groups) {
					list.add(group);
					list.addAll(group.getResumptionList());
				}
				adapter.replaceData(list);
				// Every group is expanded right after the data is replaced.
				adapter.expandAll();
			}
		});

		this.viewModel.termYearLiveData.observe(this, new Observer<List<ResumptionArchivesTermYear>>() {
			@Override public void onChanged(List<ResumptionArchivesTermYear> list) {
				// Caches the years so that later menu taps open the dialog without reloading.
				termYears = list;
				showTermYearDialog(list);
			}
		});
	}

	public static Bundle createYearArguments(String title, String deputyId, String yearId) {
		Bundle bundle = new Bundle();
		bundle.putString("Title", title);
		bundle.putString("bundle_deputy_id", deputyId);
		bundle.putString("bundle_year_id", yearId);
		return bundle;
	}

	private void loadGroups(boolean isShowLoading) {
		this.viewModel.loadGroups(deputyId, selectedTermYear, isShowLoading);
	}

	@Override protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
		// In embedded use, the base toolbar is turned off and no menu listener is set.
		if (noToolbar) {
			builder.setType(ToolbarType.NULL);
			return builder;
		}
		builder.setMenuRes(R.menu.module_resumption_archives_year);
		builder.setMenuItemListener(new Toolbar.OnMenuItemClickListener() {
			@Override public boolean onMenuItemClick(MenuItem item) {
				// Repeated fast taps are ignored.
				if (ClickUtils.isFastClick()) return false;

				if (item.getItemId() == R.id.menu_more) {
					// On the first tap this only starts the load; the dialog opens when
					// termYearLiveData delivers, through the observer in bindEvents.
					if (null == termYears) {
						viewModel.loadTermYears();
					} else {
						showTermYearDialog(termYears);
					}
				}
				return false;
			}
		});
		return builder;
	}

	private void showTermYearDialog(List<ResumptionArchivesTermYear> list) {
		// Without any years there is nothing to pick from, so no dialog is shown.
		if (null == list || list.isEmpty()) {
			return;
		}

		SelectBottomDialog dialog = SelectBottomDialog.newInstance("请选择年份", list, 1);
		dialog.setOnSelectConfirmListener(new SelectBottomDialog.OnSelectConfirmListener() {
			@Override public void onConfirm(Set<Integer> selectedIndex, List selections) {
				if (null == selections || selections.isEmpty()) {
					return;
				}
				// Only the first selection is used, and it replaces the current year before the
				// reload.
				selectedTermYear = (ResumptionArchivesTermYear) selections.get(0);
				loadGroups(true);
			}
		});
		dialog.show(getChildFragmentManager(), "SelectDialog");
	}

	private void openArchiveDetail(View view, ResumptionArchivesItem item) {
		// isProposal selects the module that opens the detail. Both receive the item id and
		// deputyId.
		if (item.isProposal()) {
			ModuleServices.getProvider(IModuleProposalProvider.class).openProposalEdit(getContext(), "档案明细", item.getId(), deputyId);
		} else {
			ModuleServices.getProvider(IModuleActiveProvider.class).openActiveEdit(getContext(), "档案明细", item.getId(), deputyId);
		}
	}
}
