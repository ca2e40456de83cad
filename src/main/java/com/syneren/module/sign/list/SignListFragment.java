/*
 * Shows a paged list of attendance entries and opens a detail screen for the tapped entry.
 * appFuncType, injected from the arguments, picks the mode: 518 hides the title view and the
 * toolbar menu and sends isAllSign as true, while any other value shows both and lets the menu
 * open the 518 function. The view model is obtained in getViewModel, and initData then posts the
 * filter request into its requestParam.
 */
package com.syneren.module.sign.list;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.asset.bean.config.FunctionItem;
import com.syneren.collection.lib.ui.list.BasePageListFragment;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.lib.router.provdier.IModuleSignProvider;
import com.syneren.module.sign.bean.SignListItem;
import com.syneren.module.sign.bean.SignListRequest;

import app.router.FragmentFactory;
import app.ui.util.ClickUtils;
import app.router2.ModuleServices;
import app.ui.toolbar.ToolbarConfig;
import app.resource3.ColorRes;
import app.core.module.sign.LayoutIds;
import app.core.module.sign.MenuIds;
import app.resource3.ResourceIds;
import app.core.module.sign.StringIds;

public class SignListFragment extends BasePageListFragment<SignListItem> {

    /**
     * Set only by getViewModel; initData dereferences it, so getViewModel must run first.
     */
    SignListViewModel viewModel;

    @Autowired(name = "Title")
    String pageTitle;

    @Autowired(name = "AppFuncType")
    int appFuncType;


    @BindView(3275)
    TextView tv_title;

    @Override
    protected <T extends BasePageListViewModel> T getViewModel() {
        viewModel=obtainViewModel(SignListViewModel.class);
        return (T) viewModel;
    }

    @Override
    protected int getContentLayoutId() {
        return LayoutIds.module_sign_fragmemt_sign_list;
    }

    @Override
    public void bindEvents() {

    }

    @Override
    public void initData() {
        SignListRequest request=new SignListRequest();
        request.isAllSign=appFuncType==518;
        // postValue delivers later on the main thread, and if several posts arrive before delivery
        // only the last one is seen.
        viewModel.requestParam.postValue(request);
    }

    @Override
    public void initView() {
        tv_title.setVisibility(appFuncType==518? View.GONE:View.VISIBLE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // BaseQuickAdapter.getItem returns null for a position outside its data, so the toast
        // covers that case before item.id is read.
        SignListItem item=(SignListItem) adapter.getItem(position);
        if(item==null){
            showToast("数据错误，获取不到对象");
            return;
        }
        // Goes through the IModuleSignProvider service, which ModuleSignProviderImp implements by
        // starting a ContainerActivity that hosts SignDetailFragment with this title and item.id.
        ModuleServices.getProvider(IModuleSignProvider.class).openSign(getContext(),"查看明细",item.id);
    }

    @Override
    protected String getTitle() {
        // Null when the arguments carry no "Title", as with the fragment built by
        // ModuleSignProviderImp.getSignFragment.
        return pageTitle;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.module_sign_item_sign_list;
    }

    /**
     * The lint suppression covers passing colour resource ids to getString in the switch below.
     */
    @SuppressLint("ResourceType")
    @Override
    public void bindItem(BaseViewHolder helper, SignListItem item) {
        helper.setText(ResourceIds.item_tv_title,item.activityName);
        helper.setText(ResourceIds.item_tv_date,item.activityTime);
        helper.setText(ResourceIds.item_tv_state,item.attendStatusStr);

        // Status 1 and any unknown value show the no-attend text and 4 the resigned text, all in
        // red #E02020; 2 and 3 use the green and orange button colour resources read as strings,
        // so those resources must hold a colour string Color.parseColor accepts or it throws
        // IllegalArgumentException.
        switch(item.attendStatus){
            case 1:
                helper.setText(ResourceIds.item_tv_state,StringIds.module_sign_list_item_state_noattend);
                helper.setTextColor(ResourceIds.item_tv_state, Color.parseColor("#E02020"));
                break;
            case 2:
                helper.setText(ResourceIds.item_tv_state,StringIds.module_sign_list_item_state_signed);
                helper.setTextColor(ResourceIds.item_tv_state, Color.parseColor(getString(ColorRes.common_btn_bg_green)));
                break;
            case 3:
                helper.setText(ResourceIds.item_tv_state,StringIds.module_sign_list_item_state_leave);
                helper.setTextColor(ResourceIds.item_tv_state, Color.parseColor(getString(ColorRes.common_btn_bg_orange)));
                break;
            case 4:
                helper.setText(ResourceIds.item_tv_state,StringIds.module_sign_list_item_state_resigned);
                helper.setTextColor(ResourceIds.item_tv_state, Color.parseColor("#E02020"));
                break;
            default:
                helper.setText(ResourceIds.item_tv_state,StringIds.module_sign_list_item_state_noattend);
                helper.setTextColor(ResourceIds.item_tv_state, Color.parseColor("#E02020"));
                break;
        }
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder config) {
        // Only non-518 mode gets the menu; its action_all item opens function type 518 titled with
        // the menu item's text. Returning false leaves the click unconsumed, and isFastClick drops
        // rapid repeat taps.
        if (appFuncType!=518){
            config.setMenuRes(MenuIds.module_sign_list_menu);
            config.setMenuItemListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if (ClickUtils.isFastClick()) return false;
                    if (item.getItemId() == ResourceIds.action_all) {
                        FunctionItem functionItem = new FunctionItem(item.getTitle().toString(),518);
                        FragmentFactory.openFunction(getContext(),functionItem);
                    }
                    return false;
                }
            });
        }
        return config;
    }
}
