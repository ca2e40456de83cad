/*
 * Shows the current deputy's profile: header image, name, delegation, a key/value list and an edit
 * button. initView must run before bindEvents and initData, because only initView assigns
 * viewModel and adapter. initData asks the view model to fetch, and the LiveData observer passes
 * each result to showInfo. initData is called on lazy load and after a successful edit or picker
 * result. The button's action depends on the last loaded DeputyInfo: while it is checking, the
 * button opens the deputy picker; otherwise it opens the edit screen.
 */
package com.syneren.module.deputy.info;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.collection.asset.bean.KeyValueBean;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.collection.lib.ui.ContainerActivity;
import com.syneren.lib.router.provdier.IModuleDeputyProvider;
import com.syneren.module.deputy.bean.DeputyInfo;
import com.syneren.module.deputy.edit.DeputyInfoEditFragment;

import app.router2.ModuleServices;
import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;
import app.deputy.api.ColorRes;
import app.deputy.api.DrawableIds;
import app.deputy.api.DrawableRes;
import app.deputy.api.LayoutRes;
import app.deputy.api.ResourceIds;
import app.ui.util.ClickUtils;
import app.ui.decoration.DividerDecoration;
import app.ui.image.ImageLoader.ImageHelper;

public class DeputyInfoFragment extends BaseFragment {

    @BindView(ResourceIds.iv_head)
    ImageView iv_head;
    @BindView(ResourceIds.tv_name)
    TextView tv_name;
    @BindView(ResourceIds.tv_position)
    TextView tv_position;
    @BindView(ResourceIds.Recycler_view)
    RecyclerView mRecycler_view;
    @BindView(ResourceIds.tv_edit_button)
    TextView tv_edit_button;
    /**
     * Filled by the ARouter injector from the "Title" argument and returned by getTitle for the
     * toolbar.
     */
    @Autowired(name = "Title")
    String title;

    DeputyInfoViewModel viewModel;
    BaseQuickAdapter<KeyValueBean, BaseViewHolder> adapter;
    /**
     * Holds the last DeputyInfo passed to showInfo and is null until the first load arrives; the
     * click handler reads it to choose between picker and edit screen.
     */
    private DeputyInfo deputyInfo;


    @Override
    public void bindEvents() {
        // With the fragment as lifecycle owner, results are delivered only while it is active, and
        // each result replaces the whole screen through showInfo.
        viewModel.infoLiveData.observe(this, new Observer<DeputyInfo>() {
            @Override
            public void onChanged(DeputyInfo deputyInfo) {
                showInfo(deputyInfo);
            }
        });
    }

    @Override
    public void initData() {
        viewModel.loadInfo();
    }

    @Override
    public void initView() {
        viewModel = obtainViewModel(DeputyInfoViewModel.class);
        adapter = createAdapter();
        mRecycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerDecoration decoration = new DividerDecoration(getContext());
        decoration.setShowDivider(true);
        mRecycler_view.addItemDecoration(decoration);
        mRecycler_view.setAdapter(adapter);
        // Kept hidden until showInfo runs, so a click cannot reach deputyInfo while it is still
        // null.
        tv_edit_button.setVisibility(View.GONE);
        ClickUtils.setDebouncedClick(tv_edit_button, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 1001 (picker) and 1000 (edit screen) are the codes onActivityResult
                // matches to reload the data.
                if (deputyInfo.isChecking()) {
                    ModuleServices.getProvider(IModuleDeputyProvider.class).openDeputyPicker(getActivity(), deputyInfo.deputyEditID,1001);
                } else {
                    ContainerActivity.startForResult(getActivity(),DeputyInfoEditFragment.class.getCanonicalName(),null,1000);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return LayoutRes.module_deputy_fragment_deputy_info;
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Each lazy load triggers a fresh fetch rather than reusing earlier data.
        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 1000 or 1001 reloads; a cancelled screen or any other
        // code leaves the shown data unchanged.
        switch (resultCode) {
            case Activity.RESULT_OK: {
                switch (requestCode) {
                    case 1000:
                    case 1001:
                        initData();
                        break;
                }
            }
        }
    }

    @Override
    protected String getTitle() {
        return title;
    }

    /**
     * Each KeyValueBean row shows its key in tv_text and its value in tv_value.
     */
    protected BaseQuickAdapter<KeyValueBean, BaseViewHolder> createAdapter() {
        return new BaseQuickAdapter<KeyValueBean, BaseViewHolder>(LayoutRes.module_deputy_item_deputy_info) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, KeyValueBean bean) {
                baseViewHolder.setText(ResourceIds.tv_text, bean.key);
                baseViewHolder.setText(ResourceIds.tv_value, bean.value);
            }
        };
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
        builder.setType(ToolbarType.CLOSE_BUTTON);
        builder.setCloseIconRes(DrawableIds.lib_core_ic_arrow_back);
        return builder;
    }


    @SuppressLint("ResourceType")
    private void showInfo(DeputyInfo info) {
        this.deputyInfo = info;
        statusLayout.showView();
        tv_name.setText(info.deputyName);
        tv_position.setText(info.delegationName);
        ImageHelper.loadWithPlaceholder(iv_head, info.headerImg, DrawableRes.ic_default_head);
        // replaceData swaps the whole list, so rows from an earlier load do not linger.
        adapter.replaceData(info.deputyDic);
        tv_edit_button.setVisibility(View.VISIBLE);
        // The checking state uses the orange tint and the review label; any other state uses the
        // main color and the edit label. The color resources are read as strings and parsed by
        // Color.parseColor, so each must hold a color string such as #RRGGBB.
        if (info.isChecking()) {
            tv_edit_button.setText("审核中");
            tv_edit_button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(getString(ColorRes.common_btn_bg_orange))));
        } else {
            tv_edit_button.setText("修改信息");
            tv_edit_button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(getString(ColorRes.common_main))));
        }

    }
}
