/*
 * Builds the profile screen, which shows the owner's avatar, name, group, job, optional deputy
 * code, score and seven-day text. It also holds a three-column grid of function shortcuts and an
 * order list fragment supplied by another module. MineViewModel holds three LiveData streams:
 * initData starts their loads, bindEvents subscribes to them, and each observer writes its value
 * into the bound views. initView must run before both, because it creates the view model they
 * call. Taps on the grid, the score block and the edit label all go to
 * FragmentFactory.openFunction.
 */
package com.syneren.module.home.home.nanjing.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syneren.asset.bean.cache.OwnerTypeCache;
import com.syneren.asset.bean.config.FunctionItem;
import com.syneren.asset.bean.config.page.IFunctionItem;
import com.syneren.asset.bean.config.page.NanJingHomePage;
import com.syneren.asset.bean.deputyinfo.ResumptionOwnerInfo;
import com.syneren.asset.bean.permissions.CommonMinePermission;
import com.syneren.collection.asset.adapter.FunctionAdapter;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.lib.router.provdier.IModuleMineProvider;

import app.router.FragmentFactory;
import app.ui.image.ImageLoader;
import app.ui.util.ClickUtils;
import app.router2.ModuleServices;
import app.drawable2.DrawableIds2;
import app.drawable2.LayoutIds;
import app.shared.module.home.R2;
import app.drawable2.ViewIds;

import java.util.List;

public class MineFragment extends BaseFragment {

    @BindView(R2.id.iv_head)
    ImageView   iv_head;
    @BindView(R2.id.tv_name)
    TextView    tv_name;
    @BindView(R2.id.tv_edit)
    TextView    tv_edit;
    @BindView(R2.id.tv_department)
    TextView    tv_department;
    @BindView(R2.id.tv_position)
    TextView    tv_position;
    @BindView(R2.id.tv_deputy_no)
    TextView    tv_deputy_no;
    @BindView(R2.id.ll_score)
    LinearLayout ll_score;
    @BindView(R2.id.tv_score)
    TextView tv_score;
    @BindView(R2.id.tv_content)
    TextView  tv_content;

    @BindView(R2.id.recycler_view_func_type_grid)
    RecyclerView  recycler_view_func_type_grid;

    MineViewModel    viewModel;

    FunctionAdapter  functionAdapter;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void initData() {
        // Values set by these loads still reach the observers in bindEvents even if those
        // observers are registered afterwards, because LiveData hands its latest value to each
        // newly active observer.
        viewModel.loadOwnerInfo();
        viewModel.loadHomePage();
        viewModel.loadPermission();

        // The order fragment comes from the mine module's provider, so this module needs no
        // reference to its class. It replaces whatever already sits in fl_child_bottom.
        Fragment mineOrderFragment = ModuleServices.getProvider(IModuleMineProvider.class).getMineOrderFragment();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(ViewIds.fl_child_bottom, mineOrderFragment);
        // commitAllowingStateLoss avoids an exception if the host state was already saved, at the
        // cost that this transaction may not survive a state restore.
        transaction.commitAllowingStateLoss();

        statusLayout.showView();
    }

    @Override
    public void initView() {
        viewModel = obtainViewModel(MineViewModel.class);

        functionAdapter = new FunctionAdapter();
        functionAdapter.setItemWidth(-1);
        recycler_view_func_type_grid.setLayoutManager(new GridLayoutManager(getContext(),3));
        recycler_view_func_type_grid.setAdapter(functionAdapter);
        // Debouncing drops rapid repeat taps, so one tap opens one function screen.
        ClickUtils.setDebouncedItemClick(functionAdapter, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The grid's data arrives through a raw-list cast in bindEvents, so this cast is
                // where an item that does not implement IFunctionItem would fail.
                IFunctionItem item = (IFunctionItem) adapter.getItem(position);
                FragmentFactory.openFunction(getContext(), item);
            }
        });

        ClickUtils.setDebouncedClick(ll_score, view -> {
            FunctionItem item = new FunctionItem("活跃度", 1801);
            FragmentFactory.openFunction(getContext(), item);
        });
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.module_home_fragment_mine;
    }

    private void showOwnerInfo(ResumptionOwnerInfo ownerInfo) {
        if (ownerInfo == null) {
            return;
        }

        ImageLoader.ImageHelper.loadWithPlaceholder(iv_head, ownerInfo.headerImg, DrawableIds2.ic_default_head);
        tv_name.setText(ownerInfo.name);
        tv_department.setText(ownerInfo.groupName);
        tv_position.setText(String.format("职务：%s", ownerInfo.job));
        // isNotEmpty treats both null and an empty string as absent, and GONE then collapses the
        // deputy code row so it takes no space.
        if(ObjectUtils.isNotEmpty(ownerInfo.deputyCodeText)) {
            tv_deputy_no.setVisibility(View.VISIBLE);
            tv_deputy_no.setText(ownerInfo.deputyCodeText);
        } else {
            tv_deputy_no.setVisibility(View.GONE);
        }

        // Formatting with %s turns any score type into text: a score of 85 shows as 85, and a null
        // score shows as the word null.
        tv_score.setText(String.format("%s", ownerInfo.totalScore));

        tv_content.setText(ownerInfo.sevenDayText);

        // The edit click is wired only when updates are allowed; when they are not, the label is
        // made INVISIBLE rather than GONE, so it keeps its space in the layout.
        if (ownerInfo.allowUpdate) {
            ClickUtils.setDebouncedClick(tv_edit, view -> {
                FragmentFactory.openFunction(getContext(), new FunctionItem("我的信息", 2307));
            });
        }
        tv_edit.setVisibility(ownerInfo.allowUpdate ? View.VISIBLE : View.INVISIBLE);

        // Records in OwnerTypeCache whether to show in group rank, which is true only when
        // ownerType equals 2.
        OwnerTypeCache.setShowInGroupRank(ownerInfo.ownerType == 2);
    }

    @Override
    public void bindEvents() {
        viewModel.homePage.observe(this, new Observer<NanJingHomePage>() {
            @Override
            public void onChanged(NanJingHomePage nanJingHomePage) {
                // The grid is filled only from the third entry of the page's center list; when the
                // page, its center list or that entry is null, the grid keeps its previous items.
                if(nanJingHomePage!=null && nanJingHomePage.center!=null&&nanJingHomePage.center.get(2)!=null) {
                    MineFragment.this.functionAdapter.setHideTitle(nanJingHomePage.center.get(2).isHideIconLabel);
                   // The double cast through a raw List passes the items list as
                   // List<IFunctionItem> without a checked conversion.
                   MineFragment.this.functionAdapter.setNewData((List<IFunctionItem>) (List) nanJingHomePage.center.get(2).items);
                }
            }
        });

        viewModel.permission.observe(this, new Observer<CommonMinePermission>() {
            @Override
            public void onChanged(CommonMinePermission permission) {
                showPermission(permission);
            }
        });

        viewModel.ownerInfo.observe(this, new Observer<ResumptionOwnerInfo>() {
            @Override
            public void onChanged(ResumptionOwnerInfo ownerInfo) {
                showOwnerInfo(ownerInfo);
            }
        });
    }

    private void showPermission(CommonMinePermission permission) {
        tv_edit.setVisibility(View.VISIBLE);
        tv_position.setVisibility(View.VISIBLE);
        tv_department.setVisibility(View.VISIBLE);
    }


    @Override
    protected String getTitle() {
        return "我的";
    }
}
