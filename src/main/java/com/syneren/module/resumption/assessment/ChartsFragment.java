/*
 * Shows one ranking list as a paged list with a fixed banner image on top. The list type comes
 * from an int in the arguments, which initData passes to ChartsViewModel before posting an empty
 * GetRankRequest to start loading. Each returned row is bound with name, score, rank number and
 * avatar.
 */
package com.syneren.module.resumption.assessment;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.collection.lib.ui.list.BasePageListFragment;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.resumption.bean.ChartsListItem;
import com.syneren.module.resumption.bean.GetRankRequest;

import app.ui.image.ImageLoader;
import app.ui.toolbar.NavigationSide;
import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;
import app.res.drawable2.LayoutIds;
import app.res.drawable2.ResumptionResourceIds;
import app.res.drawable2.ViewIds;

public class ChartsFragment extends BasePageListFragment<ChartsListItem> {

    @Autowired(name = "Title")
    String title;

    /**
     * Bundle key under which createArguments stores the list type and initData reads it back.
     */
    private static final String FUNCTYPE = "AppFuncType";

    ChartsViewModel viewModel;

    private int funcType;


    public static Bundle createArguments(int funcType) {
        Bundle bundle = new Bundle();
        bundle.putInt(FUNCTYPE, funcType);

        return bundle;
    }


    /**
     * Creating the fragment this way puts funcType in its arguments; a fragment built without them
     * keeps funcType 0.
     */
    public static ChartsFragment newInstance(int funcType) {
        ChartsFragment fragment = new ChartsFragment();
        fragment.setArguments(createArguments(funcType));
        return fragment;
    }

    @Override
    protected <T extends BasePageListViewModel> T getViewModel() {
        // Kept in a field so initData can set the list type on it and post the request.
        viewModel = obtainViewModel(ChartsViewModel.class);
        return (T) viewModel;
    }

    @Override
    public void observeViewModel() {

    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    public void initData() {

        if (getArguments() != null) {
            funcType = getArguments().getInt(FUNCTYPE);
        }

        // The type is set before the request is posted because the view model reads it each time
        // it fetches a page.
        viewModel.setFuncType(funcType);
        viewModel.requestParam.postValue(new GetRankRequest());
    }

    @Override
    public void initView() {


        ImageView header = new ImageView(getContext());
        // Header is 200 units tall through SizeUtils.dp2px, stretched to full width and cropped to fill.
        header.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(200.0F)));
        header.setImageResource(ResumptionResourceIds.module_resumption_bg_charts_list_head);
        header.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Added as the adapter's header, so it sits in the list above the first row.
        getAdapter().setHeaderView(header);

    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.module_resumption_item_charts_list;
    }

    @Override
    public void bindItem(BaseViewHolder holder, ChartsListItem chartsListItem) {
        holder.setText(ViewIds.tv_name, chartsListItem.deputyName);
        holder.setText(ViewIds.tv_score, chartsListItem.totalScore);
        // The divider is hidden on the row flagged isSelf.
        holder.setGone(ViewIds.view_line, chartsListItem.isSelf);
        // Ranks of 1000 or more show "-": 999 shows "999" and 1000 shows "-".
        if (chartsListItem.scoreNum >= 1000) {
            holder.setText(ViewIds.tv_num, "-");
        } else {
            holder.setText(ViewIds.tv_num, chartsListItem.scoreNum + "");
        }
        // The default head image is shown in place of the avatar until it loads.
        ImageLoader.ImageHelper.loadWithPlaceholder(holder.getView(ViewIds.iv_head), chartsListItem.deputyImg,
                ResumptionResourceIds.ic_default_head);
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder cfg) {
        // Uses a close-button toolbar with its navigation on the left.
        cfg.setType(ToolbarType.CLOSE_BUTTON);
        cfg.setNavigationSide(NavigationSide.LEFT);

        return cfg;
    }
}
