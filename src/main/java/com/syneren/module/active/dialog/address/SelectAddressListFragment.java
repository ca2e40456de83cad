/*
 * One page of the region picker: it lists the regions of one level and marks the one already
 * chosen. On a tap it reports the chosen region and this page's position to the parent fragment.
 * newInstance stores the list and the choice as JSON strings plus the position, and the @Autowired
 * fields are filled from those arguments. initView builds the list from those fields and takes its
 * listener from the parent fragment. Taps do nothing unless the page is a child of a fragment that
 * implements OnRegionSelectedListener.
 */
package com.syneren.module.active.dialog.address;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.asset.bean.utils.GsonUtils;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.module.active.bean.RegionTree;

import com.syneren.module.active.R;
import com.syneren.module.active.R2;
import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;
import app.ui.util.ClickUtils;

import java.util.List;

/**
 * 【选择地址】不同层级的地区列表分页
 */
public class SelectAddressListFragment extends BaseFragment {
    @BindView(R2.id.recycle_view)
    RecyclerView recycle_view;

    private BaseQuickAdapter<RegionTree, BaseViewHolder> adapter;

    /**
     * Null on a page where nothing is chosen yet; convert checks for that.
     */
    @Autowired(name = "AddressTree")
    RegionTree selectedTree;        //选中的地址数据类型

    @Autowired(name = "AddressTreeList")
    List<RegionTree> regionTreeList;

    @Autowired(name = "Position")
    int position;

    private OnRegionSelectedListener listener;

    /**
     * Creation time in nanoseconds. The pager uses it as the item id, so each new instance at a
     * position gets a different id.
     */
    public long startTime;


    public SelectAddressListFragment() {
        startTime = System.nanoTime();
    }

    public static SelectAddressListFragment newInstance(List<RegionTree> addressTreeList, RegionTree addressTree, int position) {
        Bundle args = new Bundle();
        // The values are JSON strings, so the injector reads them back with getString.
        args.putSerializable("AddressTreeList", GsonUtils.toJson(addressTreeList));
        args.putSerializable("AddressTree", GsonUtils.toJson(addressTree));
        args.putInt("Position", position);

        SelectAddressListFragment addressListFragment = new SelectAddressListFragment();
        addressListFragment.setArguments(args);
        return addressListFragment;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
        builder.setType(ToolbarType.NULL);
        return builder;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.module_active_fragment_select_address_list;
    }

    @Override
    public void initData() {
        // The list comes entirely from arguments, so there is no loading step before the content
        // is shown.
        statusLayout.showView();
    }

    @Override
    public void initView() {
        // Without arguments no listener, adapter or layout manager is set.
        if (getArguments() == null) return;

        //先从父 Fragment 获取 listener 实例
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof OnRegionSelectedListener)
            listener = (OnRegionSelectedListener) parentFragment;

        adapter = new BaseQuickAdapter<RegionTree, BaseViewHolder>(R.layout.module_active_item_select_address, regionTreeList) {
            @Override
            protected void convert(BaseViewHolder helper, RegionTree item) {
                TextView viewById = helper.getView(R.id.tv_name);
                // A row gets the done icon only when its id equals the chosen id. Every other row
                // clears the icon, because recycled rows keep their old drawables.
                if (selectedTree != null && selectedTree.id.equals(item.id)) {
                    viewById.setCompoundDrawablesWithIntrinsicBounds(R.drawable.module_active_ic_done, 0, 0, 0);
                } else {
                    viewById.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
                viewById.setText(item.regionName);
            }
        };
        // The lambda parameter position shadows the field. It is the row index, while
        // this.position is the page index sent to the parent.
        ClickUtils.setDebouncedItemClick(adapter, (adapter, view, position) -> {
            if (listener != null) {
                // The check mark moves to the tapped row before the parent rebuilds the pages that
                // follow.
                selectedTree = (RegionTree) adapter.getItem(position);
                adapter.notifyDataSetChanged();
                listener.onRegionSelected(selectedTree, this.position);
            }
        });
        recycle_view.setLayoutManager(new LinearLayoutManager(getContext()));
        recycle_view.setAdapter(adapter);
    }

    @Override
    public void bindListeners() {
        // do nothing
    }

    /**
     * 点击条目后，子fragment回调给父fragment，进行对应的地址选择和进度条变换
     */
    public interface OnRegionSelectedListener {
        /**
         * <p>
         * 当Item被选中时，直接更新 {@link SelectAddressDialogFragment#selectedTrees} 列表
         * <pre>
         * 调用流程：选择地址，更新选中位置---》更新地址分页列表---》更新分页总数---》更新分页标题
         * </pre>
         */
        void onRegionSelected(RegionTree addressTree, int position);
    }

}
