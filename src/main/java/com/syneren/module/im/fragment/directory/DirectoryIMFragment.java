/*
 * Drives a drill-down picker of deputies organized by region. A horizontal breadcrumb (rvIndex)
 * shows the region path, and a vertical list (rvList) shows the current region's sub-regions, then
 * a divider and its deputies. A DirectoryRepository supplies two LiveData streams, regionPath and
 * directoryData, and loadRegion asks it to load a region for the current groupId. Picks are kept
 * in selectedDeputies, counted on tv_num, and exchanged with the search page through the cache
 * entry "SelectedDeputyList" using request code 1000. The OK button opens group creation with code
 * 1001 or adds members to groupId.
 */
package com.syneren.module.im.fragment.directory;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.CacheMemoryStaticUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.reflect.TypeToken;
import com.syneren.lib.router.provdier.IAppProvider;
import com.syneren.module.im.R2;
import com.syneren.module.im.activity.CreateGroupActivity;
import com.syneren.module.im.bean.Deputy;
import com.syneren.module.im.bean.DirectoryData;
import com.syneren.module.contacts.bean.Region;
import com.syneren.module.im.bean.Selectable;
import com.syneren.module.im.bean.request.AddImMeberRequest;
import com.syneren.module.im.bean.request.DeleteImGroupRequest;
import com.syneren.module.im.common.activity.ContainerActivity;
import com.syneren.module.im.common.fragment.CommonFragment;

import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import app.router2.ModuleServices;
import app.res.drawable.ColorResources;
import app.res.drawable.DrawableIds;
import app.res.drawable.ImApi;
import app.res.drawable.LayoutIds;
import app.res.drawable.MenuIds;
import app.res.drawable.ViewIds;
import app.ui.clicks.ClickUtils;
import app.util.request.RequestHelper;
import app.util.common.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_im/fragment/directoryIM")
public class DirectoryIMFragment extends CommonFragment {
    @BindView(R2.id.recycler_index)
    RecyclerView rvIndex;
    @BindView(R2.id.recycler_list)
    RecyclerView rvList;
    @BindView(R2.id.tv_num)
    TextView tv_num;
    @BindView(R2.id.btn_un_select_all)
    Button btn_un_select_all;
    @BindView(R2.id.btn_ok)
    Button btn_ok;
    /**
     * Current picks. Rows are matched against this list with Deputy's equals, and several handlers
     * replace the whole list instead of editing it.
     */
    private ArrayList<Deputy> selectedDeputies = new ArrayList<>();
    /**
     * loadRegion dereferences this field, so bindListeners must have created it before any region
     * is loaded.
     */
    DirectoryRepository viewModel;
    /**
     * Built lazily on the first regionPath emission.
     */
    BaseQuickAdapter<Region, BaseViewHolder> regionAdapter;
    DirectoryIMListAdapter listAdapter;
    /**
     * The target group, read from the "GroupID" argument. An empty or null value means a new group
     * is being created.
     */
    String groupId;

    @Override
    protected int getPageLayoutId() {
        return LayoutIds.module_im_fragment_directory;
    }

    @Override
    protected void initData() {
        // Loads the root region built from the app channel, the app version and 0. Its contents
        // reach the list through the directoryData observer.
        loadRegion(new Region(ModuleServices.getProvider(IAppProvider.class).getAppChannel(),
                ModuleServices.getProvider(IAppProvider.class).getAppVersion(), 0));
    }

    @Override
    protected void initViews() {
        setHasOptionsMenu(true);

        if(getArguments() != null){
            groupId = getArguments().getString("GroupID");
        }

        //region index
        rvIndex.setLayoutManager(new LinearLayoutManager(getContext(), OrientationHelper.HORIZONTAL, false));
        // Uses the module_im_ic_right drawable as the separator between breadcrumb items.
        DrawableItemDecoration decoration = new DrawableItemDecoration();
        decoration.setDivider(
                getResources().getDrawable(DrawableIds.module_im_ic_right, null));
        rvIndex.addItemDecoration(decoration);
        //endregion

        //region list
        rvList.setLayoutManager(new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        //noinspection ConstantConditions
        dividerItemDecoration.setDrawable(getResources().getDrawable(
                DrawableIds.module_common_ic_directory_line, null));
        rvList.addItemDecoration(dividerItemDecoration);
        listAdapter = new DirectoryIMListAdapter();
        rvList.setAdapter(listAdapter);

        //endregion


        updateSelectedCount(true);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled, so a cancelled search keeps the current picks.
        if (resultCode == Activity.RESULT_OK) {
            if(requestCode == 1000){
                // Before finishing, the search page writes its picks into this cache entry, and
                // they replace the local list here. A null parse falls back to an empty list.
                String selDepJson = (String) CacheMemoryStaticUtils.get("SelectedDeputyList");
                Type type = new TypeToken<ArrayList<Deputy>>() {}.getType();
                selectedDeputies = GsonUtils.fromJson(selDepJson, type);
                if (selectedDeputies == null) {
                    selectedDeputies = new ArrayList<>();
                }
                updateSelectedCount(false);
                //更新列表选择数据
                List<MultiItemEntity> list = listAdapter.getData();
                // Each deputy row is set to checked or unchecked to match the new list, because
                // the search may have added or removed picks. Region and divider rows are skipped.
                for (MultiItemEntity entity : list){
                    if(entity instanceof Deputy){
                        if(selectedDeputies.contains(entity)){
                            ((Deputy) entity).setChecked(true);
                        }else{
                            ((Deputy) entity).setChecked(false);
                        }
                    }
                }
                // Resubmits the updated list so every row redraws with its new flag.
                listAdapter.setNewData(list);
            }else if(requestCode == 1001){//创建群成功,关闭页面
                // Group creation succeeded, so this page closes. The null check covers a fragment
                // that is no longer attached.
                if(getActivity() != null){
                    getActivity().finish();
                }
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu,inflater);
        inflater.inflate(MenuIds.menu_search, menu);
    }



    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if(item.getItemId() == ViewIds.action_search){
            //多次点击判断，防误差
            if(ClickUtils.isRapidClick()){
                return super.onOptionsItemSelected(item);
            }
            openSearch();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void bindListeners() {
        viewModel = new DirectoryRepository();
        // Keeps the breadcrumb in sync with the region path and handles backtracking.
        viewModel.regionPath.observe(this,

                new Observer<DirectoryRepository.RegionPathLiveData.RegionPath>() {
                    @Override
                    public void onChanged(DirectoryRepository.RegionPathLiveData.RegionPath regionPath) {
                        // The adapter is created once around regionPath.regions. Later emissions
                        // only notify it and never hand it a new list.
                        if (regionAdapter == null) {
                            regionAdapter = new BaseQuickAdapter<Region, BaseViewHolder>(android.R.layout.simple_gallery_item,
                                    regionPath.regions) {
                                @Override
                                protected void convert(BaseViewHolder helper, Region item) {
                                    final TextView text = helper.getView(android.R.id.text1);
                                    ViewGroup.LayoutParams params = text.getLayoutParams();
                                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                                    text.setLayoutParams(params);
                                    text.setGravity(Gravity.CENTER);

                                    helper.setText(android.R.id.text1, item.name);
                                    // indexTail is 1 only for the last crumb. With 3 crumbs,
                                    // positions 0 and 1 give 0 and blue text. Position 2 fails 2 +
                                    // 1 < 3, so it gives 1 and black text, marking the current
                                    // region.
                                    int indexTail = helper.getAdapterPosition() + 1 < getItemCount() ? 0 : 1;

                                    helper.setTextColor(android.R.id.text1,
                                            ContextCompat.getColor(mContext,
                                                    indexTail ==0 ? ColorResources.button_blue_normal
                                                            : ColorResources.black
                                            ));
                                }
                            };
                            regionAdapter.setOnItemClickListener(indexItemClickListener);
                            rvIndex.setAdapter(regionAdapter);
                        }
                        regionAdapter.notifyDataSetChanged();
                        // Scrolls so the deepest crumb stays visible.
                        rvIndex.scrollToPosition(regionPath.regions.size() - 1);

                        // After a backtrack, the last region is popped off the path and passed to
                        // loadRegion, so the list shows the region the user went back to.
                        if (regionPath.backtracked) {
                            loadRegion(regionPath.regions.pop());
                        }
                    }
                }
        );
        // Rebuilds the mixed list for each loaded region: sub-regions first, then one divider and
        // the deputies. No divider is added when there are no deputies.
        viewModel.directoryData.observe(this, new Observer<DirectoryData>() {
            @Override
            public void onChanged(DirectoryData directoryData) {
                List<MultiItemEntity> list = new ArrayList<>();
                if (ObjectUtils.isNotEmpty(directoryData.regions)) {
                    list.addAll(directoryData.regions);
                }
                if (ObjectUtils.isNotEmpty(directoryData.deputys)) {
                    list.add(new DirectoryIMListAdapter.DividerEntity());
                    for (Deputy f : directoryData.deputys){
                        // Deputies that are already picked are shown checked. Any other deputy
                        // keeps the flag it arrived with.
                        if(selectedDeputies.contains(f)){
                            f.setChecked(true);
                        }
                    }
                    list.addAll(directoryData.deputys);
                }
                listAdapter.setNewData(list);
            }
        });
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MultiItemEntity item = listAdapter.getItem(position);
                // Type 0 rows are regions and open that region. Type 1 rows are deputies and
                // toggle selection. Divider rows (type 10) do nothing.
                if (item.getItemType() == 0) {
                    loadRegion((Region) item);
                } else if (item.getItemType() == 1) {
                    Selectable deputy = ((Deputy)item);
                    // Same toggle order as the search list: the selection changes based on the
                    // state before the flip, then the flag is inverted and the row and count are
                    // refreshed.
                    if(deputy.isChecked()){
                        if(selectedDeputies.contains(deputy)){
                            selectedDeputies.remove(deputy);
                        }
                    }else{
                        if(!selectedDeputies.contains(deputy)){
                            selectedDeputies.add((Deputy) deputy);
                        }
                    }
                    deputy.setChecked(!deputy.isChecked());
                    adapter.notifyItemChanged(position);

                    updateSelectedCount(false);
                }
            }
        });

        ClickUtils.setDebouncedClickListener(tv_num, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog gets a copy of the list, so selectedDeputies only changes when
                // onSelected hands a list back.
                SelectedDialogFragment dialogFragment = SelectedDialogFragment.newInstance(new ArrayList<Deputy>(selectedDeputies));
                dialogFragment.setOnSelectedListener(new SelectedDialogFragment.OnSelectedListener() {
                    @Override
                    public void onSelected(ArrayList<Deputy> data) {
                        // The returned list replaces the picks. Every deputy row in view is then
                        // rechecked against it, and the count is updated.
                        selectedDeputies = data;
                        //更新列表选择数据
                        List<MultiItemEntity> list = listAdapter.getData();
                        for (MultiItemEntity entity : list){
                            if(entity instanceof Deputy){
                                if(selectedDeputies.contains(entity)){
                                    ((Deputy) entity).setChecked(true);
                                }else{
                                    ((Deputy) entity).setChecked(false);
                                }
                            }
                        }
                        listAdapter.notifyDataSetChanged();

                        updateSelectedCount(false);
                    }
                });
                dialogFragment.show(getChildFragmentManager(),"SelectedDialogFragment");
            }
        });
        ClickUtils.setDebouncedClickListener(btn_un_select_all, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unchecks every deputy row in view. updateSelectedCount(true) then empties
                // selectedDeputies too, including picks from regions not currently listed.
                List<MultiItemEntity> list = listAdapter.getData();
                for (MultiItemEntity entity : list){
                    if(entity instanceof Deputy){
                        ((Deputy) entity).setChecked(false);
                    }
                }
                listAdapter.notifyDataSetChanged();
                updateSelectedCount(true);
            }
        });
        ClickUtils.setDebouncedClickListener(btn_ok, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collects the identifiers of all picks across regions, in the order they were
                // selected.
                ArrayList<String> ids = new ArrayList<>();
                for (Deputy deputy : selectedDeputies){
                    ids.add(deputy.getIdentifier());
                }
                //group id为空，表示创建群
                if(TextUtils.isEmpty(groupId)){
                    //跳转到创建群页面
                    if(ids.isEmpty()){
                        // Creating a group needs at least one pick, so an empty selection shows a
                        // toast and stops here.
                        com.blankj.utilcode.util.ToastUtils.showShort("请选择人员");
                        return;
                    }
                    // Result code 1001 comes back to onActivityResult, which closes this page.
                    CreateGroupActivity.startForResult(getContext(),ids,  1001);
                }else{
                    //添加群成员
                    addMembers(ids);
                }
            }
        });
    }

    void openSearch() {
        //点击搜索，记录选择结果
        CacheMemoryStaticUtils.put("SelectedDeputyList", GsonUtils.toJson(selectedDeputies));
        ContainerActivity.startForResult(getContext(), this,"/module_im/fragment/DirectorySearchIMFragment", null,
                1000);
    }

    private void addMembers(List<String> ids) {
        // Joins the ids with commas, so ["a","b","c"] becomes "a,b,c". The length check prevents a
        // leading comma.
        StringBuffer strList = new StringBuffer();
        for (String deputyId : ids) {
            if (strList.length() > 0) {
                strList.append(",");
            }
            strList.append(deputyId);
        }
        RequestHelper.subscribe(ApiProvider.createService(ImApi.class).addImMember(new AddImMeberRequest(strList.toString(), groupId)),
                new SimpleCallback<Void>(){
                    @Override
                    public void onSuccess(Void data, String message) {
                        ToastUtils.showToast("添加成功");
                        // Next, deleteGroup is called with the same groupId.
                        deleteGroup(groupId);
                        // Waits 500 ms, then returns RESULT_OK and closes. This step is skipped if
                        // the fragment has lost its activity in the meantime.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (getActivity() == null) {
                                    return;
                                }
                                getActivity().setResult(Activity.RESULT_OK);
                                getActivity().finish();
                            }
                        }, 500);
                    }

                    // On error nothing is shown and the page stays open.
                    @Override
                    public void onError(ApiException err) {
                    }
                });
    }
    /**
     * Sends a DeleteImGroupRequest for the given conversation id through getImGroupInfo. Both
     * callbacks are empty, so neither success nor failure changes the screen.
     */
    private void deleteGroup(String conversationId){
        RequestHelper.subscribe(ApiProvider.createService(ImApi.class).getImGroupInfo(new DeleteImGroupRequest(conversationId)),
                new SimpleCallback<Void>(){
                    @Override
                    public void onSuccess(Void data, String message) {
                    }

                    @Override
                    public void onError(ApiException err) {

                    }
                });
    }
    /**
     *
     * @param init  是否是更新初始化
     */
    private void updateSelectedCount(boolean init) {
        // When init is true, the selection is also cleared, which is why setup and unselect-all
        // both use this path. When init is false, it only shows the current size; for example, 3
        // picks show a count of 3.
        if(init){
            selectedDeputies.clear();
            tv_num.setText(String.format("已选%s人",0));
        }else{
            tv_num.setText(String.format("已选%s人",selectedDeputies.size()));
        }
    }


    /**
     * Handles breadcrumb taps: a tap on the last crumb is ignored, and a tap on any earlier crumb
     * pops the path back to it. With 4 crumbs, position 1 passes 1 + 1 < 4 and calls popTo(1).
     * Position 3 fails 4 < 4 and does nothing.
     */
    BaseQuickAdapter.OnItemClickListener indexItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {  //跳入到某一个层中，点击最后一层无效
            if (position + 1 < adapter.getData().size()) { //点击其中任意位置返回，直到定位为当前点击的位置
                viewModel.regionPath.popTo(position);
            }

        }
    };

    void loadRegion(Region region) {
        viewModel.loadDirectory(region, groupId);
    }

    @Override
    public String getPageName() {
        return "选人";
    }
}
