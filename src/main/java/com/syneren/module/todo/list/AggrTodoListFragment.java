package com.syneren.module.todo.list;

import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.asset.bean.config.FunctionItem;
import com.syneren.collection.lib.ui.list.BasePageListFragment;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.todo.bean.AggrTodoListItem;
import com.syneren.module.todo.bean.AggrTodoRequest;
import com.syneren.module.todo.bean.OtherRoleTodoInfo;

import app.router.FragmentFactory;
import app.router.ModuleRouter;
import app.ui.image.ImageLoader;
import app.ui.util.ClickUtils;
import app.ui.toolbar.ToolbarConfig;
import app.ui.res.DrawableIds;
import app.core.module.todo.LayoutIds;
import app.core.module.todo.MenuIds;
import app.ui.res.ResIds;

/**
 * @Description: 聚合流程列表页
 */
public class AggrTodoListFragment extends BasePageListFragment<AggrTodoListItem> {

    /**
     * Set only by getViewModel; bindEvents, initData and loadData dereference it.
     */
    AggrTodoListViewModel viewModel;

    @Autowired(name = "Title")
    String pageTitle;

    @Autowired(name = "AppFuncType")
    int appFuncType;

    @BindView(3260)
    TextView tv_tip;
    @Override
    protected <T extends BasePageListViewModel> T getViewModel() {
        viewModel=obtainViewModel(AggrTodoListViewModel.class);
        return (T) viewModel;
    }

    @Override
    public void bindEvents() {
        // Observed with the fragment as lifecycle owner, so updates reach tv_tip only while it is
        // active; the text is replaced only when the tip is shown.
        viewModel.otherRoleInfo.observe(this, new Observer<OtherRoleTodoInfo>() {
            @Override
            public void onChanged(OtherRoleTodoInfo item) {
                tv_tip.setVisibility(item.isShowInfo?View.VISIBLE:View.GONE);
                if(item.isShowInfo)
                tv_tip.setText(item.title);
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return LayoutIds.module_todo_fragmemt_todo_list;
    }

    @Override
    public void initData() {
        if(isOtherRoleMode()) return;
        AggrTodoRequest request=new AggrTodoRequest();
        request.appFuncType=appFuncType;
        viewModel.requestParam.postValue(request);
    }

    @Override
    public void initView() {
        if(isOtherRoleMode()) return;
        tv_tip.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        AggrTodoListItem item = (AggrTodoListItem) adapter.getItem(position);
        if (item == null) return ;
        // The last argument is false only in 1537 mode.
        ModuleRouter.navigate(getContext(),position, item.bizID, item.bizType,!isOtherRoleMode());
    }

    @Override
    protected String getTitle() {
        return pageTitle;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.module_todo_itemt_aggr_todo_list;
    }

    @Override
    public void bindItem(BaseViewHolder helper, AggrTodoListItem item) {
        // A null entry is collapsed to zero height instead of bound.
        if(item==null){
            helper.itemView.getLayoutParams().height=0;
        }else{
            helper.setText(ResIds.tv_title, item.title);
            helper.setText(ResIds.tv_time, item.sendTime);
            helper.setText(ResIds.tv_content, item.desc);
            // The small default icon shows while the image loads and stays if loading fails.
            ImageLoader.ImageRequestBuilder imageBuilder = ImageLoader.with((ImageView) helper.getView(ResIds.iv_type)).load(item.iconUrl);
            imageBuilder.placeholder(DrawableIds.ic_default_icon_small);
            imageBuilder.error(DrawableIds.ic_default_icon_small);
            imageBuilder.display();
        }
    }

    private boolean isOtherRoleMode(){
        return appFuncType== 1537;
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder config) {
        if (isOtherRoleMode()){
            config.setMenuRes(MenuIds.module_todo_list_menu);
            config.setMenuItemListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if (ClickUtils.isFastClick()) return false;
                    // In 1537 mode the action_done item opens function type 1538 titled with the
                    // menu item's text; fast repeat taps are ignored and the click is left
                    // unconsumed.
                    if (item.getItemId() == ResIds.action_done) {
                        FunctionItem functionItem = new FunctionItem(item.getTitle().toString(),1538);
                        FragmentFactory.openFunction(getContext(),functionItem);
                    }
                    return false;
                }
            });
        }
        return config;
    }

    @Override
    protected void loadData() {
        // The base load runs first; only in 1537 mode is the request then posted, along with the
        // other-role lookup, so each reload also refreshes the tip.
        super.loadData();
        if(!isOtherRoleMode()) return;
        AggrTodoRequest request=new AggrTodoRequest();
        request.appFuncType=appFuncType;
        viewModel.requestParam.postValue(request);

        viewModel.loadOtherRoles();
    }
}
