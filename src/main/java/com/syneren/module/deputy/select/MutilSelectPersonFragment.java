/*
 * A screen that shows and edits a list of chosen deputies and then hands it back over the event
 * bus. The list starts from the launch arguments, lives in the view model's pageData, and is drawn
 * through the paged-list base adapter. Rows can be deleted, and the add button opens a web picker
 * seeded with the current term ids. When a SelectedDeputyListCacheEvent arrives, the view model
 * replaces the list with the event's deputies minus the one matching filterId. The confirm button
 * posts the current ids and items as a save event and closes the activity.
 */
package com.syneren.module.deputy.select;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syneren.asset.bean.Deputy;
import com.syneren.asset.bean.event.SelectedDeputyListCacheEvent;
import com.syneren.asset.bean.event.SelectedDeputyListCacheSaveEvent;
import com.syneren.asset.bean.utils.GsonUtils;
import com.syneren.collection.asset.bean.cache.URLCache;
import com.syneren.collection.asset.helper.EventBusHelper;
import com.syneren.collection.asset.ui.web.WebViewFragment;
import com.syneren.collection.lib.bean.page.PageData;
import com.syneren.collection.lib.ui.ContainerActivity;
import com.syneren.collection.lib.ui.list.BasePageListFragment;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.deputy.R2;

import app.deputy.api.DrawableRes;
import app.deputy.api.LayoutRes;
import app.deputy.api.ResourceIds;
import app.ui.image.ImageLoader;
import app.ui.util.ClickUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MutilSelectPersonFragment extends BasePageListFragment<Deputy> {
    /**
     * Filled by the injector from JSON under this key. It can still be null, which initData
     * handles.
     */
    @Autowired(name = "SelectedDeputyList")
    List<Deputy> selectedDeputies;

    /**
     * When injection runs, this "" default is replaced by the Bundle value, which is null for
     * arguments built by createArguments.
     */
    @Autowired(name = "FilterId")
    String filterId = "";

    /**
     * Sent as the module query value to the web picker; it is 0 when launched through
     * createArguments.
     */
    @Autowired(name = "ModuleType")
    int moduleType;

    @BindView(R2.id.tv_num)
    TextView tv_num;
    @BindView(R2.id.tv_ok)
    TextView tv_ok;
    @BindView(R2.id.fbtn_add)
    FloatingActionButton fbtn_add;

    /**
     * This stays null until getViewModel runs, and bindEvents and initData both dereference it.
     */
    MutilSelectPersonViewModel viewModel;

    @Override
    protected <T extends BasePageListViewModel> T getViewModel() {
        viewModel = obtainViewModel(MutilSelectPersonViewModel.class);
        return (T)viewModel;
    }

    @Override
    public void bindEvents() {
        EventBusHelper.selectedDeputyListCacheEvent().observe(this, new Observer<SelectedDeputyListCacheEvent>() {
            @Override
            public void onChanged(SelectedDeputyListCacheEvent event) {
                // Each event replaces the whole list rather than appending to it.
                viewModel.filterDeputies(event, filterId);
            }
        });
        viewModel.pageData.observe(this, new Observer<PageData<Deputy>>() {
            @Override
            public void onChanged(PageData<Deputy> pageData) {
                if (pageData != null  && pageData.data != null) {
                    // The label shows the size of the full data list every time pageData emits
                    // non-null data.
                    updateSelectedCount(pageData.data.size());
                }
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return LayoutRes.module_deputy_fragment_mutil_select_person;
    }

    @Override
    public void initData() {
        if (selectedDeputies == null) {
            selectedDeputies = new ArrayList<>();
        }
        // The total is set equal to the size, so the entire list forms a single page.
        viewModel.pageData.setData(selectedDeputies, selectedDeputies.size());
    }

    @Override
    public void initView() {
        // Pull-to-refresh is disabled because the view model's fetchPage returns null; the list
        // comes only from the arguments and events.
        getRefreshLayout().setEnableRefresh(false);

        ClickUtils.setDebouncedClick(fbtn_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSelectWebView();
            }
        });
        ClickUtils.setDebouncedClick(tv_ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No scheduler is set, so the ids are collected and the save event is posted on
                // the click thread in one pass.
                Observable.fromIterable(getAdapter().getData())
                        .map(Deputy::getDeputyID).toList().subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> ids) throws Exception {
                        SelectedDeputyListCacheSaveEvent event = new SelectedDeputyListCacheSaveEvent();
                        event.ids = ids.toArray(new String[]{});
                        event.deputyList = getAdapter().getData();
                        EventBusHelper.selectedDeputyListCacheSaveEvent()
                                .post(event);
                        // The activity closes only after the event has been posted.
                        finishActivity();
                    }
                });
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        if (view.getId() == ResourceIds.tv_delete) {
            // Only the adapter's data changes here, not pageData, so the count is read from the
            // adapter.
            adapter.remove(position);
            updateSelectedCount(adapter.getItemCount());
        }
    }

    private void updateSelectedCount(int count) {
        // The integer fills %1$s; for example, 3 gives "已选择：3人".
        tv_num.setText(String.format("已选择：%1$s人", count));
    }

    private void openSelectWebView() {
        // This local shadows the field and reads the adapter's current items, not the list the
        // screen was launched with.
        List<Deputy> selectedDeputies = getAdapter().getData();
        // comma-separated term ids of the deputies already selected
        String selectedDeputyidList = "";
        if (!ObjectUtils.isEmpty(selectedDeputies)) {
            Iterator<Deputy> iterator = selectedDeputies.iterator();
            while (iterator.hasNext()) {
                selectedDeputyidList = selectedDeputyidList + iterator.next().getDeputyTermID() + ",";
            }
            // Drops the trailing comma: term ids 11 and 12 build "11,12," and then become "11,12".
            // An empty list skips this step and sends "".
            selectedDeputyidList = selectedDeputyidList.substring(0,selectedDeputyidList.length()-1);
        }
        // The path goes through URLCache.getUrl, and its %s is then filled with moduleType, so 2
        // gives module=2.
        String webJsUrl = String.format(URLCache.getUrl("/api/AddressBookManage/AddressBookHtmlView/AddressBookList?module=%s"), String.valueOf(moduleType));
        // This JavaScript call is passed to WebViewFragment along with the page URL. A null
        // filterId is formatted as the text 'null'.
        String paramJson = String.format("javascript:SetSelectedDeputyID('%s','%s')", selectedDeputyidList,filterId);

        ContainerActivity.startWithArgs(getContext(), WebViewFragment.class.getCanonicalName(),
                WebViewFragment.createArguments("请选择", webJsUrl, paramJson));
    }

    /**
     * Builds arguments with no filter: a null filter id and module type 0.
     */
    public static Bundle createArguments(List<Deputy> originalDeputies) {
        return createArgumentsWithFilter(originalDeputies,null,0);
    }

    public static Bundle createArgumentsWithFilter(List<Deputy> originalDeputies,String filterId,int moduleType) {
        Bundle bundle = new Bundle();
        // Serialized under the same key the injector parses back into selectedDeputies.
        bundle.putString("SelectedDeputyList", GsonUtils.toJson(originalDeputies));
        bundle.putString("FilterId",filterId);
        bundle.putInt("ModuleType",moduleType);
        return bundle;
    }


    @Override
    protected int getLayoutId() {
        // The per-row layout, as opposed to the screen layout from getContentLayoutId.
        return LayoutRes.module_deputy_item_mutil_select_person;
    }

    @Override
    public void bindItem(BaseViewHolder helper, Deputy item) {
        helper.setText(ResourceIds.tv_name, item.getDeputyName());
        helper.setText(ResourceIds.tv_position, item.getWorkPlace());
        // The leader-sign label is always hidden on this screen.
        helper.getView(ResourceIds.tv_leader_sign_name).setVisibility(View.GONE);
        ImageLoader.ImageHelper.loadWithPlaceholder((ImageView) helper.getView(ResourceIds.iv_head), item.getCompressHeaderImg(), DrawableRes.ic_default_head);

        // Registering the delete button is what routes its clicks to onItemChildClick.
        helper.addOnClickListener(ResourceIds.tv_delete);
    }

    @Override
    protected String getTitle() {
        return "已选择";
    }
}
