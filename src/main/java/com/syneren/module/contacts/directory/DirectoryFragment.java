/*
 * Shows a drill-down directory of regions and deputies, with a horizontal breadcrumb row above a
 * vertical list. onLazyLoad clears the breadcrumb stack and loads the logged-in role's region, and
 * tapping a region row loads that region. Each successful load pushes the region onto the view
 * model's RegionStack and posts its DirectoryData. bindEvents observes both: stack changes redraw
 * the breadcrumbs, and data changes rebuild the list with sub-regions first, then a divider row
 * and the deputies. Tapping an earlier breadcrumb pops the stack back to it and reloads it.
 */
package com.syneren.module.contacts.directory;

import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.syneren.asset.bean.Deputy;
import com.syneren.asset.bean.cache.LoginCache;
import com.syneren.asset.bean.user.LoginResponse;
import com.syneren.collection.asset.helper.DeputyHelper;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.collection.lib.ui.ContainerActivity;
import com.syneren.module.contacts.R2;
import com.syneren.module.contacts.bean.DirectoryData;
import com.syneren.module.contacts.bean.Region;
import com.syneren.module.contacts.search.DirectorySearchFragment;

import app.ui.decoration.DividerDecoration;
import app.ui.util.ClickUtils;
import app.ui.toolbar.ToolbarConfig;
import app.res2.ColorRes;
import app.res2.DrawableRes;
import app.res2.IdRes;
import app.res2.LayoutIds;
import app.res2.MenuIds;

import java.util.ArrayList;
import java.util.List;

/**
 * 名录
 */
public class DirectoryFragment extends BaseFragment {


	@Autowired(name = "Title")
	String title;


	/**
	 * Pairs with createArguments so the title lands under the "Title" key that injection reads.
	 */
	public static DirectoryFragment newInstance(String title) {
		DirectoryFragment fragment = new DirectoryFragment();
		fragment.setArguments(createArguments(title));
		return fragment;
	}

	DirectoryViewModel viewModel;
	DirectoryListAdapter listAdapter;
	/**
	 * Built on the first stack update rather than in initView, because its data is the stack
	 * state's own regions list.
	 */
	BaseQuickAdapter<Region, BaseViewHolder> regionAdapter;

	@BindView(R2.id.recycler_index)
	RecyclerView rvIndex;
	@BindView(R2.id.recycler_list)
	RecyclerView rvList;

	@Override
	public void initData() {

	}

	@Override
	public void initView() {

		viewModel = obtainViewModel(DirectoryViewModel.class);

		// The breadcrumb row scrolls horizontally, one region per item.
		rvIndex.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

		// Puts a right-arrow divider after each breadcrumb except the last.
		DirectoryItemDecoration itemDecoration = new DirectoryItemDecoration();
		itemDecoration.setDivider(getResources().getDrawable(DrawableRes.divider_arrow_right, null));
		rvIndex.addItemDecoration(itemDecoration);

		rvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
		rvList.addItemDecoration(new DividerDecoration());
		listAdapter = new DirectoryListAdapter();
		rvList.setAdapter(listAdapter);

		// Only region rows react to a row tap, drilling into that region; deputy rows act through
		// their contact button below, and divider rows match neither branch.
		ClickUtils.setDebouncedItemClick(listAdapter, (BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
			MultiItemEntity entity = (MultiItemEntity) listAdapter.getItem(position);
			if (entity.getItemType() == DirectoryListAdapter.DIR_CONTENT) {
				Region region = (Region) entity;
				selectRegion(region);
			} else if (entity.getItemType() == DirectoryListAdapter.DIR_DEPUTY) {
			}
		});

		listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				// tv_contact is registered only in the adapter's deputy branch, so this click
				// always comes from a deputy row and the cast to Deputy holds.
				if (view.getId() == IdRes.tv_contact) {
					final Deputy item = (Deputy) listAdapter.getItem(position);
					DirectoryFragment.this.openDeputyDetail(item);
				}
			}
		});
	}

	@Override
	protected int getLayoutId() {
		return LayoutIds.module_contacts_fragment_directory;
	}

	@Override
	protected String getTitle() {
		// Falls back to a fixed label when no title argument was given.
		return title == null ? "名录" : title;
	}

	public static Bundle createArguments(String title) {
		Bundle bundle = new Bundle();
		bundle.putString("Title", title);
		return bundle;
	}

	@Override
	protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
		builder.setMenuRes(MenuIds.menu_search);
		builder.setMenuItemListener(new Toolbar.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				// Fast repeat taps are dropped; either way the click is reported as not handled.
				if (ClickUtils.isFastClick()) {
					return false;
				}

				DirectoryFragment.this.openSearch();
				return false;
			}
		});
		return builder;
	}

	@Override
	public void bindEvents() {
		viewModel.regionStack.observe(this, new Observer<DirectoryViewModel.RegionStack.StackState>() {
			@Override
			public void onChanged(DirectoryViewModel.RegionStack.StackState stackState) {
				// The adapter wraps the stack's regions list directly, so it is created once;
				// later pushes and pops change that same list in place, and notifyDataSetChanged
				// is enough to show them.
				if (regionAdapter == null) {
					regionAdapter = new BaseQuickAdapter<Region, BaseViewHolder>(
							android.R.layout.simple_gallery_item,
							stackState.regions
					) {
						@Override
						protected void convert(BaseViewHolder helper, Region item) {
							TextView tv = helper.getView(android.R.id.text1);

							ViewGroup.LayoutParams lp = tv.getLayoutParams();
							lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
							tv.setLayoutParams(lp);

							tv.setGravity(Gravity.CENTER);
							helper.setText(android.R.id.text1, item.name);
							// The last breadcrumb, the region now shown, is black and the rest are
							// link-coloured; with three crumbs only position 2 meets 2 + 1 >= 3.
							boolean isLast = helper.getAdapterPosition() + 1 >= getItemCount();
							helper.setTextColor(android.R.id.text1, ContextCompat.getColor(mContext, isLast ? ColorRes.black : ColorRes.common_text_link));
						}
					};

					ClickUtils.setDebouncedItemClick(regionAdapter, itemClickListener);
					rvIndex.setAdapter(regionAdapter);
				}

				regionAdapter.notifyDataSetChanged();

				// Keeps the newest breadcrumb in view after each change.
				rvIndex.scrollToPosition(stackState.regions.size() - 1);

				// After popTo the target region is on top; it is popped here and reloaded, and the
				// successful load pushes it back with needsRefresh cleared. For example, tapping A
				// in [A, B, C] leaves [A], then [], then [A] once A's data arrives.
				if (stackState.needsRefresh) {
					Region region = stackState.regions.pop();
					selectRegion(region);
				}
				statusLayout.showView();
			}
		});

		viewModel.directoryData.observe(this, new Observer<DirectoryData>() {
			@Override
			public void onChanged(DirectoryData directoryData) {
				List<MultiItemEntity> data = new ArrayList<>();
				// Either part may be empty; the divider row is added only when there are deputies,
				// so a region with none shows just its sub-regions.
				if (ObjectUtils.isNotEmpty(directoryData.regions)) {
					data.addAll(directoryData.regions);
				}
				if (ObjectUtils.isNotEmpty(directoryData.deputys)) {
					data.add(new DirectoryListAdapter.DividerEntity());
					data.addAll(directoryData.deputys);
				}
				if (listAdapter != null) {
					listAdapter.setNewData(data);
				}
			}
		});
	}

	@Override
	protected void onLazyLoad() {
		super.onLazyLoad();
		// Empties the breadcrumbs, then loads the selected role's region as the new root, passing
		// idType 0 for it.
		viewModel.regionStack.clear();
		LoginResponse.Role role = LoginCache.getSelectedRole();
		selectRegion(new Region(role.regionID, role.regionName, 0));
	}

	/**
	 * Tapping the last breadcrumb does nothing, since it is already shown; any earlier one pops
	 * the stack back to it. With three crumbs, positions 0 and 1 pop and position 2 is ignored.
	 */
	BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
		@Override
		public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
			int size = adapter.getData().size();
			if (position + 1 < size) {
				viewModel.regionStack.popTo(position);
			}
		}
	};

	/**
	 * Nothing is pushed until the request succeeds, so a failed load leaves the breadcrumbs
	 * unchanged.
	 */
	private void selectRegion(Region region) {
		viewModel.loadDirectory(region);
	}

	private void openSearch() {
		ContainerActivity.start(getContext(), DirectorySearchFragment.class.getCanonicalName());
	}

	private void openDeputyDetail(Deputy item) {
		DeputyHelper.showDeputyActions(getContext(), item);
	}
}
