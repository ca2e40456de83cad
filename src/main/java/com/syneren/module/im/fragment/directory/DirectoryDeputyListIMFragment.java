/*
 * Shows deputies matching a search keyword as a checkable list and keeps a selection that it
 * shares with the screen that opened it through the in-memory cache entry "SelectedDeputyList".
 * initData reads that JSON entry into selectedDeputies. loadData fetches results and pre-checks
 * rows already in the selection. Each row tap moves the deputy in or out of the list and flips its
 * checkbox. createEmptyView writes the list back as JSON, and createErrorView swaps the keyword
 * and reloads through onRetry.
 */
package com.syneren.module.im.fragment.directory;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.CacheMemoryStaticUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.syneren.lib.router.provdier.IAppProvider;
import com.syneren.module.im.bean.Deputy;
import com.syneren.module.im.bean.request.DirectorySearchRequest;
import com.syneren.module.im.bean.request.PageDataRequest;
import com.syneren.module.im.common.fragment.CommonListFragment;

import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import app.router2.ModuleServices;
import app.res.drawable.DrawableIds2;
import app.res.drawable.ImApi;
import app.res.drawable.LayoutIds;
import app.res.drawable.ViewIds;
import app.util.request.RequestHelper;
import app.util.common.DensityUtils;
import app.util.common.ImageLoader;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DirectoryDeputyListIMFragment extends CommonListFragment<Deputy> {
    /**
     * Deputies picked so far. Membership tests use Deputy's equals, so a fetched object counts as
     * selected when it equals one decoded from the cache.
     */
    private ArrayList<Deputy> selectedDeputies = new ArrayList<>();
    private String keyword;
    private String userId;

    @Override
    protected int getItemLayoutId() {
        return LayoutIds.module_im_item_directory_deputy_select;
    }

    @Override
    protected void initData() {
        super.initData();
        //获取选择的数据
        String selDepJson = (String) CacheMemoryStaticUtils.get("SelectedDeputyList");
        Type type = new TypeToken<List<Deputy>>() {}.getType();
        // If parsing gives null, the fallback below keeps the list non-null for the contains, add
        // and remove calls in the click handler and loadData.
        selectedDeputies = GsonUtils.fromJson(selDepJson, type);
        if (selectedDeputies == null) {
            selectedDeputies = new ArrayList<>();
        }
        // The app channel from the app provider is what loadData sends as the user id.
        userId = ModuleServices.getProvider(IAppProvider.class).getAppChannel();
        addItemDecoration();
        if(getArguments() != null){
            // The keyword comes from the arguments set by newInstance. Without arguments it stays
            // null until createErrorView sets it.
            keyword = getArguments().getString("keyword");
        }

        setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Deputy deputy = (Deputy) adapter.getItem(position);
                        // The selection list is updated from the row's state before the flip: a
                        // checked row is removed and an unchecked one is added. The contains
                        // checks prevent duplicates and skip removing a deputy that is absent.
                        // Only then is the flag inverted and the single row rebound.
                        if(deputy.isChecked()){
                            if(selectedDeputies.contains(deputy)){
                                selectedDeputies.remove(deputy);
                            }
                        }else{
                            if(!selectedDeputies.contains(deputy)){
                                selectedDeputies.add(deputy);
                            }
                        }
                        deputy.setChecked(!deputy.isChecked());
                        adapter.notifyItemChanged(position);
                    }
                }
        );
    }


    /**
     * Serializes the current selection into the shared cache entry, so the screen that opened the
     * search can read it after this one closes.
     */
    public void createEmptyView() {
        //保存选择结果
        CacheMemoryStaticUtils.put("SelectedDeputyList", GsonUtils.toJson(selectedDeputies));
    }

    @Override
    protected void loadData(long offset, int limit) {
        // Only the keyword request is passed to searchIm, and the result replaces the whole list
        // through setData.
        DirectorySearchRequest request = new DirectorySearchRequest(userId,keyword);
        PageDataRequest data  = new PageDataRequest<DirectorySearchRequest>();
        data.offset = (int) offset;
        data.limit = limit;
        data.data = request;
        //TODO 分页未做
        RequestHelper.subscribe(ApiProvider.createService(ImApi.class).searchIm(request),
                new SimpleCallback<List<Deputy>>() {
                    @Override
                    public void onError(ApiException err) {
                        showError(err.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(List<Deputy> data, String message) {
                        // Any deputy already in the selection is re-checked before display, so
                        // checkboxes stay consistent after a new keyword search. An empty or null
                        // result skips the loop and is still passed to setData.
                        if(ObjectUtils.isNotEmpty(data)){
                            for (Deputy  deputy : data){
                                if(selectedDeputies.contains(deputy)){
                                    deputy.setChecked(true);
                                }
                            }
                        }
                        setData(data);
                    }
                });
    }

    /**
     * The keyword travels in the arguments bundle, which Android restores when the fragment is
     * recreated.
     */
    public static DirectoryDeputyListIMFragment newInstance(String keyword) {
        
        Bundle args = new Bundle();
        args.putString("keyword",keyword);
        DirectoryDeputyListIMFragment fragment = new DirectoryDeputyListIMFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Stores a new keyword, then asks the base list to reload through onRetry.
     */
    public void createErrorView(String keyword) {
        this.keyword = keyword;
        onRetry();
    }


    @Override
    protected void convertItem(BaseViewHolder helper, Deputy item) {
        helper.setText(ViewIds.tv_name,item.getDeputyName());
        helper.setText(ViewIds.tv_work,item.getWorkPlace());
        String img = item.getCompressHeaderImg();
        // The avatar is drawn with 4 dp rounded corners, and the default head image is passed for
        // both fallback images.
        ImageLoader.loadRounded(img,
                DensityUtils.dp2px( 4),
                (ImageView) helper.getView(ViewIds.iv_head),
                DrawableIds2.default_head,DrawableIds2.default_head);

        // The checkbox mirrors the model flag that the click handler flips, so recycled rows show
        // the right state.
        helper.setChecked(ViewIds.check_box,item.isChecked());
    }




}
