/*
 * Shows a paged list of footprint entries for one owner, with a header view above the rows; each
 * row shows a date, year, type, title and icon. The owner id reaches the fragment through its
 * argument Bundle, built by createArguments, and the generated ARouter injector reads it back into
 * ownerId. initData then posts it as a FootprintRequest to the view model, whose fetchPage loads
 * pages from the resumption API. initData reads the viewModel field that getViewModel assigns, so
 * it relies on getViewModel having run first. Tapping a row opens another module's detail screen,
 * chosen by the entry's business type.
 */
package com.syneren.module.resumption.footprint;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.asset.bean.liveness.LiveNessType;
import com.syneren.collection.lib.ui.list.BasePageListFragment;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.lib.router.provdier.IModuleActiveProvider;
import com.syneren.lib.router.provdier.IModuleHomeProvider;
import com.syneren.lib.router.provdier.IModuleNewsProvider;
import com.syneren.lib.router.provdier.IModuleProposalProvider;
import com.syneren.module.resumption.R2;
import com.syneren.module.resumption.bean.FootprintItem;
import com.syneren.module.resumption.bean.FootprintRequest;

import app.router2.ModuleServices;
import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;
import app.res.drawable2.LayoutIds;
import app.res.drawable2.ViewIds;
import app.ui.image.ImageLoader;

public class FootprintListFragment extends BasePageListFragment<FootprintItem> {

    /**
     * Assigned only in getViewModel and null until then.
     */
    FootprintListViewModel viewModel;

    @Autowired(name = "Title")
    String title;

    @Autowired(name = "bundle_owner_id")
    String ownerId;

    @BindView(R2.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * The title is passed as null, so getTitle returns null for fragments built here.
     */
    public static FootprintListFragment newInstance(String ownerId) {

        FootprintListFragment fragment = new FootprintListFragment();
        fragment.setArguments(createArguments((String) null, ownerId));
        return fragment;
    }

    @Override
    protected <T extends BasePageListViewModel> T getViewModel() {
        viewModel = obtainViewModel(FootprintListViewModel.class);

        return (T) viewModel;
    }



    @Override
    public void observeViewModel() {

    }

    @Override
    public void initData() {
        // postValue delivers the request asynchronously on the main thread. ownerId is null when
        // the Bundle carried no owner id, and the request is still posted.
        viewModel.requestParam.postValue(new FootprintRequest(ownerId));
    }

    @Override
    public void initView() {
        // Inflated with a null parent, so the header's root layout parameters from XML are not
        // applied. The header is counted in the adapter's item count, so the last-row check in
        // bindItem still compares against the count minus one.
        View view = LayoutInflater.from(getContext()).inflate(LayoutIds.module_resumption_layout_footprint_list_header, null);
        getAdapter().addHeaderView(view);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);

        FootprintItem item = (FootprintItem) adapter.getItem(position);

        // Proposal and Suggest share the proposal detail screen, and PerformDuties also passes the
        // media type. Any other type matches no case, so the tap only runs the base handler.
        switch (LiveNessType.getLiveNessType(item.bizType)){
            case Proposal:
            case Suggest:
                ModuleServices.getProvider(IModuleProposalProvider.class).openProposalDetail(getContext(), item.bizID);
                break;

            case News:
                ModuleServices.getProvider(IModuleNewsProvider.class).openNewsDetail(getContext(), item.bizID);
                break;

            case Act:
                ModuleServices.getProvider(IModuleActiveProvider.class).openActiveDetail(getContext(), item.bizID);
                break;

            case PerformDuties:
                ModuleServices.getProvider(IModuleHomeProvider.class).openHomeItem(getContext(), item.bizID, item.mediaType);
                break;
        }
    }

    @Override
    protected String getTitle() {
        return title;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.module_resumption_item_footprint_list;
    }


    /**
     * Null values are stored as they are, so a null title from newInstance reads back as null in
     * the injector.
     */
    public static Bundle createArguments(String title, String ownerId){
        Bundle bundle = new Bundle();
        bundle.putString("Title", title);
        bundle.putString("bundle_owner_id", ownerId);
        return bundle;
    }

    @Override
    public void bindItem(BaseViewHolder helper, FootprintItem item){
        helper.setText(ViewIds.tv_date, item.monthDate);
        helper.setText(ViewIds.tv_year, item.year);
        helper.setText(ViewIds.tv_type, item.livenessType);
        helper.setText(ViewIds.tv_title, item.title);

        ImageLoader.with(helper.getView(ViewIds.iv_type)).load(item.iconPath).display();

        // the last item hides its connecting line
        helper.setVisible(ViewIds.view_line, helper.getAdapterPosition() != getAdapter().getItemCount() - 1);
    }


    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
        builder.setType(ToolbarType.NULL);
        return builder;
    }

    @Override
    protected boolean isItemDecorationEnabled() {
        // Turns off the base list's divider. Rows draw their own connecting line through view_line
        // in bindItem.
        return false;
    }
}
