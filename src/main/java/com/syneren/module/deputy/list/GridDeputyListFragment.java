/*
 * Shows a fixed, locally supplied list of deputies as a four-column grid of names with a count
 * label, and fetches no pages. Callers build the arguments with createArguments, and the ARouter
 * injector parses them back into deputyList. initData later pushes that list into the view model's
 * page data. Tapping a name opens that deputy's resume list through the resumption module
 * provider.
 */
package com.syneren.module.deputy.list;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.asset.bean.Deputy;
import com.syneren.asset.bean.utils.GsonUtils;
import com.syneren.collection.lib.ui.list.BasePageListFragment;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.lib.router.provdier.IModuleResumptionProvider;

import app.router2.ModuleServices;
import app.deputy.api.LayoutRes;
import app.deputy.api.ResourceIds;

import java.util.ArrayList;
import java.util.List;

public class GridDeputyListFragment extends BasePageListFragment<Deputy> {

    @Autowired(name = "DeputyNameList")
    List<Deputy> deputyList;
    @BindView(ResourceIds.tv_count)
    TextView tv_count;
    GridDeputyListViewModel viewModel;

    /**
     * Writes the list as JSON under the same "DeputyNameList" key that the injector parses.
     */
    public static Bundle createArguments(List<Deputy> deputyList) {
        Bundle args = new Bundle();
        args.putString("DeputyNameList", GsonUtils.toJson(deputyList));
        return args;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getContext(), 4);
    }

    /**
     * Besides returning it, stores the view model in the viewModel field that initData relies on.
     */
    @Override
    protected <T extends BasePageListViewModel> T getViewModel() {
        viewModel = obtainViewModel(GridDeputyListViewModel.class);
        return (T) viewModel;
    }

    @Override
    protected int getContentLayoutId() {
        return LayoutRes.module_deputy_fragment_grid_deputy_list;
    }

    @Override
    public void bindEvents() {

    }

    @Override
    public void initData() {

        // The list is pushed after a 500 ms delay on a Handler tied to the current thread's
        // Looper. A null list becomes empty, so the count reads 0; with 3 deputies, setData
        // receives the list and 3, and the label shows 3 followed by the people suffix.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (deputyList == null) {
                    deputyList = new ArrayList<>();
                }
                viewModel.pageData.setData(deputyList,deputyList.size());
                tv_count.setText(deputyList.size()+"人");
            }
        }, 500);

    }

    @Override
    public void initView() {
        // Pull-to-refresh is turned off because the data comes only from the arguments and is
        // never refetched.
        getRefreshLayout().setEnableRefresh(false);
    }

    @Override
    protected String getTitle() {
        return "参加代表";
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        // Only the name view is registered for child clicks in bindItem; the tapped deputy's
        // userID and ownerID are passed to the resume list.
        if (view.getId() == ResourceIds.tv_name) {
            Deputy deputy = (Deputy) adapter.getItem(position);
            ModuleServices.getProvider(IModuleResumptionProvider.class).openResumeList(getContext(),deputy.userID,deputy.ownerID);
        }
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every cell gets the same left and bottom gap of 16 units, converted by SizeUtils.dp2px.
                outRect.left = SizeUtils.dp2px(16);
                outRect.bottom = SizeUtils.dp2px(16);

            }
        };
    }

    @Override
    protected boolean isItemDecorationEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return LayoutRes.module_deputy_item_grid_deputy_list;
    }

    @Override
    public void bindItem(BaseViewHolder helper, Deputy item) {
        TextView tv_name = helper.getView(ResourceIds.tv_name);
        tv_name.setText(item.deputyName);
        // Registers tv_name so taps reach onItemChildClick.
        helper.addOnClickListener(ResourceIds.tv_name);
    }
}
