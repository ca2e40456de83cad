/*
 * Shows one owner's profile header above a tabbed pager, and loads the profile through
 * ComplexResumptionArchivesViewModel. initView obtains the view model and wires the custom
 * toolbar, the app bar listener and the contact click. initData then asks the view model to load
 * by userId and ownerId, so it depends on viewModel already being set. When ownerInfoLiveData
 * delivers, bindOwnerInfo fills the header, keeps the info for the contact action and builds the
 * pager tabs. The collapsing app bar switches the toolbar between a transparent, untitled expanded
 * look and a colored collapsed look with the owner's name and a contact menu.
 */
package com.syneren.module.resumption.archives;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ObjectUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.syneren.asset.bean.Deputy;
import com.syneren.asset.bean.deputyinfo.ResumptionOwnerInfo;
import app.ui.util.ClickUtils;
import app.ui.image.ImageLoader;
import com.syneren.collection.asset.adapter.TitledFragmentPagerAdapter;
import com.syneren.collection.asset.helper.DeputyHelper;
import com.syneren.collection.lib.ui.BaseFragment;
import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;
import com.syneren.module.resumption.R;
import com.syneren.module.resumption.R2;
import app.resumption.appbar.AppBarStateListener;
import com.syneren.module.resumption.footprint.FootprintListFragment;

import java.util.ArrayList;
import java.util.List;

public class ComplexResumptionArchivesFragment extends BaseFragment {

	/**
	 * These three are filled from the arguments Bundle under the keys named in each annotation,
	 * the same keys createArguments writes.
	 */
	@Autowired(name = "Title") String title;
	@Autowired(name = "bundle_owner_id") String ownerId;
	@Autowired(name = "bundle_user_id") String userId;
	/**
	 * The view fields below are assigned by ComplexResumptionArchivesFragment_ViewBinding and set
	 * back to null when it unbinds.
	 */
	@BindView(R2.id.view_pager) ViewPager view_pager;
	@BindView(R2.id.tab_layout) SlidingTabLayout tab_layout;
	@BindView(R2.id.iv_head) ImageView iv_head;
	@BindView(R2.id.tv_name) TextView tv_name;
	@BindView(R2.id.tv_department) TextView tv_department;
	@BindView(R2.id.tv_position) TextView tv_position;
	@BindView(R2.id.tv_deputy_no) TextView tv_deputy_no;
	@BindView(R2.id.tv_contact) TextView tv_contact;
	@BindView(R2.id.view_statusbar) View view_statusbar;
	@BindView(R2.id.toolbar_custom) Toolbar toolbar_custom;
	@BindView(R2.id.tv_awesome_count) TextView tv_awesome_count;
	@BindView(R2.id.tv_active_count) TextView tv_active_count;

	/**
	 * Pager pages, created empty in initData and filled by setupViewPager once owner info arrives.
	 */
	private List<Fragment> fragments;
	/**
	 * Parameter order is title, userId, ownerId, while each value is stored under its own key. It
	 * also sets isStatusBarTransparent to true.
	 */
	public static Bundle createArguments(String title, String userId, String ownerId) {
		Bundle arguments = new Bundle();
		arguments.putBoolean("isStatusBarTransparent", true);
		arguments.putString("Title", title);
		arguments.putString("bundle_owner_id", ownerId);
		arguments.putString("bundle_user_id", userId);
		return arguments;
	}

	/**
	 * Tab labels. They start with the footprint tab only and are replaced by two labels when a
	 * second page is added, so the count matches the fragments list.
	 */
	private String[] titles = new String[]{"履职足迹"};
	private TitledFragmentPagerAdapter pagerAdapter;
	ComplexResumptionArchivesViewModel viewModel;
	/**
	 * Last non-null profile received. It stays null until a load succeeds, and contactDeputy and
	 * showCollapsedToolbar check for that.
	 */
	private ResumptionOwnerInfo ownerInfo;

	@Override public void initData() {
		this.fragments = new ArrayList<>();
		// The result arrives on ownerInfoLiveData, which bindEvents observes.
		this.viewModel.loadOwnerInfo(userId, ownerId);
	}

	@Override public void initView() {
		this.viewModel = obtainViewModel(ComplexResumptionArchivesViewModel.class);
		this.initToolbar();
		AppBarLayout appbar = (AppBarLayout) findView(R.id.appbar);
		// Only EXPANDED and COLLAPSED change the toolbar; any other state leaves it as it was.
		appbar.addOnOffsetChangedListener(new AppBarStateListener() {
			@Override public void onStateChanged(AppBarLayout appBarLayout, AppBarState appBarState) {
				if (appBarState == AppBarState.EXPANDED) {
					showExpandedToolbar();
				} else if (appBarState == AppBarState.COLLAPSED) {
					showCollapsedToolbar();
				}
			}
		});

		// Debounced so that rapid taps do not open the deputy actions more than once.
		ClickUtils.setDebouncedClick(tv_contact, new View.OnClickListener() {
			@Override public void onClick(View v) {
				contactDeputy();
			}
		});
	}

	@Override protected int getLayoutId() {
		return R.layout.module_resumption_fragment_complex_resumption_archives;
	}

	@Override protected String getTitle() {
		return title;
	}

	@Override public void bindEvents() {
		this.viewModel.ownerInfoLiveData.observe(this, new Observer<ResumptionOwnerInfo>() {
			@Override public void onChanged(ResumptionOwnerInfo ownerInfo) {
				bindOwnerInfo(ownerInfo);
				// This runs even when bindOwnerInfo returns early on null data, so the content
				// view is shown either way.
				statusLayout.showView();
			}
		});
	}

	@Override protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
		// Turns off the base class toolbar type, because this layout's toolbar_custom supplies the
		// navigation and menu.
		builder.setType(ToolbarType.NULL);
		return builder;
	}

	private void initToolbar() {
		// Sizes the spacer to the system status bar height so the custom toolbar sits below a
		// transparent status bar.
		view_statusbar.getLayoutParams().height = com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
		view_statusbar.setBackgroundColor(Color.TRANSPARENT);
		toolbar_custom.setNavigationIcon(R.drawable.lib_core_ic_arrow_back);
		toolbar_custom.setNavigationOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				finishActivity();
			}
		});
	}

	private void bindOwnerInfo(ResumptionOwnerInfo ownerInfo) {
		// Null data is ignored, and any earlier ownerInfo is kept.
		if (ownerInfo == null) return;
		this.ownerInfo = ownerInfo;

		ImageLoader.ImageHelper.loadWithPlaceholder(iv_head, ownerInfo.headerImg, R.mipmap.ic_default_head);
		tv_name.setText(ownerInfo.name);
		// INVISIBLE rather than GONE keeps the department's space in the header when groupName is
		// empty.
		tv_department.setVisibility(ObjectUtils.isNotEmpty(ownerInfo.groupName) ? View.VISIBLE : View.INVISIBLE);
		tv_department.setText(ownerInfo.groupName);
		tv_position.setText(String.format("职务：%s", ownerInfo.job));
		tv_deputy_no.setText(ownerInfo.deputyCodeText);
		// getUpvoteAllCount is a field, converted to text. For example, 12 shows as "12".
		tv_awesome_count.setText(String.valueOf(ownerInfo.getUpvoteAllCount));
		tv_active_count.setText(ownerInfo.totalScore);
		// The pages depend on isShowFileInfo, so the pager is built only after owner info exists.
		setupViewPager();
	}

	private void setupViewPager() {
		// The footprint page always comes first. With isShowFileInfo true, the pager has two pages
		// labeled by the two-element titles; otherwise it has one page with the initial single
		// title.
		this.fragments.add(FootprintListFragment.newInstance(ownerId));
		if (ownerInfo.isShowFileInfo) {
			this.fragments.add(ResumptionArchivesFragment.newInstance(ownerInfo.deputyTermID, ownerInfo.termYearID));
			this.titles = new String[] {"履职足迹", "履职档案"};
		}
		// Uses the child fragment manager because the pages are nested inside this fragment.
		this.pagerAdapter = new TitledFragmentPagerAdapter(getChildFragmentManager(), titles, fragments);
		view_pager.setAdapter(pagerAdapter);
		// The tab layout reads its tabs from the pager's adapter, so this call must follow
		// setAdapter.
		tab_layout.setViewPager(view_pager);
	}


	private void showExpandedToolbar() {
		this.view_statusbar.setBackgroundColor(Color.TRANSPARENT);
		this.toolbar_custom.setNavigationIcon(R.drawable.lib_core_ic_arrow_back);
		((TextView) findView(R.id.tv_toolbar_title_custom)).setText(null);
		// Clearing the menu removes the contact action, so it appears only in the collapsed state.
		this.toolbar_custom.getMenu().clear();
	}

	private void showCollapsedToolbar() {
		// The collapsed status bar takes the primary color so it matches the toolbar once the
		// header has scrolled away.
		this.view_statusbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
		this.toolbar_custom.setNavigationIcon(R.drawable.lib_core_ic_arrow_back);
		((TextView) findView(R.id.tv_toolbar_title_custom)).setText(ownerInfo == null ? null : ownerInfo.name);
		// Clearing before inflating keeps exactly one contact item when COLLAPSED is reported more
		// than once.
		this.toolbar_custom.getMenu().clear();
		this.toolbar_custom.inflateMenu(R.menu.menu_contact);
		this.toolbar_custom.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
			@Override public boolean onMenuItemClick(MenuItem item) {
				contactDeputy();
				return false;
			}
		});
	}

	private void contactDeputy() {
		// owner info is not available until loading has succeeded
		if (ownerInfo == null) return;
		// The Deputy carries only the phone, name and identifier taken from ownerInfo.
		Deputy deputy = new Deputy();
		deputy.phone = ownerInfo.phone;
		deputy.deputyName = ownerInfo.name;
		deputy.identifier = ownerInfo.identifier;
		DeputyHelper.showDeputyActions(this.getContext(), deputy);
	}
}
