/*
 * Lists deputies with their resumption counts for one term year, under a header that sums the rows
 * shown and beside a toolbar item for changing the year. initData loads with a fixed placeholder
 * year ID. The menu item either asks the view model for term years or reuses the cached list. The
 * termYears observer caches the years and opens a selection dialog, and confirming a choice stores
 * selectedTermYear and reloads with a loading state. Each page update rebuilds the header, and
 * tapping a deputy opens the resumption provider's edit screen for that deputy and year.
 */
package com.syneren.module.resumption.archives;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.ui.util.ClickUtils;
import app.ui.image.ImageLoader;
import com.syneren.collection.asset.ui.dialog.SelectBottomDialog;
import com.syneren.collection.lib.bean.page.PageData;
import com.syneren.collection.lib.ui.list.BasePageListFragment;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import app.router2.ModuleServices;
import app.ui.toolbar.ToolbarConfig;
import com.syneren.lib.router.provdier.IModuleResumptionProvider;
import com.syneren.module.resumption.R;
import com.syneren.module.resumption.bean.AllResumptionArchivesRequest;
import com.syneren.module.resumption.bean.ResumptionArchivesTermYear;
import com.syneren.module.resumption.bean.ResumptionDeputy;

import java.util.List;
import java.util.Set;

public class AllResumptionArchivesFragment extends BasePageListFragment<ResumptionDeputy> {

    @Autowired(name = "Title")
    String title;


    /**
     * Cached once the view model delivers a non-null list, and while it is null the menu item
     * triggers a fresh load instead of showing the dialog.
     */
    private List<ResumptionArchivesTermYear> termYears;
    /**
     * Null until the user confirms a year in the dialog, and until then loadArchives and
     * onItemClick both fall back to the same fixed ID.
     */
    private ResumptionArchivesTermYear selectedTermYear;

    AllResumptionArchivesViewModel viewModel;

    @Override
    protected <T extends BasePageListViewModel> T getViewModel() {
        viewModel = obtainViewModel(AllResumptionArchivesViewModel.class);
        return (T) viewModel;
    }

    @Override
    public void initData() {
        // The first load shows no loading state, unlike the reloads that follow picking a year.
        loadArchives(false);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        ResumptionDeputy item = (ResumptionDeputy) adapter.getItem(position);
        // Passes the deputy's id and the selected year's id, or, when no year is chosen, the same
        // fixed ID that loadArchives sends.
        ModuleServices.getProvider(IModuleResumptionProvider.class).openResumeEdit(getContext(),"查看明细",item.id,selectedTermYear == null ? "00000000-0000-0000-0000-000000000000" : selectedTermYear.id);

    }

    @Override
    protected String getTitle() {
        return title;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.module_resumption_item_all_resumption_archives;
    }

    @Override
    public void bindEvents() {
        viewModel.termYears.observe(this, new Observer<List<ResumptionArchivesTermYear>>() {
            @Override
            public void onChanged(List<ResumptionArchivesTermYear> archivesTermYears) {
                // A null value is skipped, leaving termYears null so the next menu tap requests
                // the list again.
                if(archivesTermYears != null){
                    AllResumptionArchivesFragment.this.termYears = archivesTermYears;
                    showTermYearDialog(AllResumptionArchivesFragment.this.termYears);
                }
            }
        });


        viewModel.pageData.observe(this, new Observer<PageData<ResumptionDeputy>>() {
            @Override
            public void onChanged(PageData<ResumptionDeputy> resumptionDeputyPageData) {
                // Switches the status layout back to its content view, ending any loading state
                // that loadArchives(true) showed.
                AllResumptionArchivesFragment.this.statusLayout.showView();
                setHeaderData(resumptionDeputyPageData.data);
            }
        });
    }


    private void showTermYearDialog(List<ResumptionArchivesTermYear> termYears) {
        // An empty list opens no dialog, and because that empty list is still cached in termYears,
        // later menu taps neither reload nor show anything.
        if(termYears != null && !termYears.isEmpty()){
            SelectBottomDialog selectBottomDialog = SelectBottomDialog.newInstance("请选择年份",termYears,1);
            selectBottomDialog.setOnSelectConfirmListener(new SelectBottomDialog.OnSelectConfirmListener() {
                @Override
                public void onConfirm(Set<Integer> selectedIndexes, List items) {
                    if (items != null && !items.isEmpty()) {
                        // Only the first selected item is used.
                        selectedTermYear = (ResumptionArchivesTermYear) items.get(0);
                        loadArchives(true);
                    }
                }
            });
            selectBottomDialog.show(getChildFragmentManager(),"SelectDialog");
        }
    }

    @Override
    public void bindItem(BaseViewHolder holder, ResumptionDeputy item) {

        holder.setText(R.id.tv_name, item.deputyName);
        // The + "" turns the numeric count into text for setText.
        holder.setText(R.id.tv_num, item.resumptionCount + "");
        ImageLoader.ImageRequestBuilder imageRequestBuilder = ImageLoader.with((ImageView) holder.getView(R.id.iv_head)).load(item.compressHeaderImg);
        imageRequestBuilder.placeholder(R.drawable.ic_default_head);
        imageRequestBuilder.error(R.drawable.ic_default_head);
        imageRequestBuilder.display();
    }

    private void loadArchives(boolean showLoading){

        if(showLoading){
            statusLayout.showLoading();
        }

        AllResumptionArchivesRequest request = new AllResumptionArchivesRequest();
        // empty GUID when no term year has been chosen
        request.termYearID = selectedTermYear == null ? "00000000-0000-0000-0000-000000000000" : selectedTermYear.getUniqueID();
        viewModel.requestParam.postValue(request);

    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
        builder.setMenuRes(R.menu.module_resumption_archives_year);
        builder.setMenuItemListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Rapid repeat taps are dropped, and every path returns false, so the click is
                // never reported as consumed.
                if(ClickUtils.isFastClick()){
                    return false;
                }
                if(item.getItemId() == R.id.menu_more){
                    // The first tap only starts the request, and the dialog opens later from the
                    // termYears observer once the data arrives.
                    if(termYears == null){
                        viewModel.loadTermYears();
                    }else{
                        showTermYearDialog(termYears);
                    }
                }
                return false;
            }
        });
        return builder;
    }


    private void setHeaderData(List<ResumptionDeputy> deputies){



        // A new header is inflated on every page update and passed to setHeaderView.
        View view = LinearLayout.inflate(getContext(), R.layout.module_resumption_item_resumption_archives_hearder,null);
        // With null data the header keeps the layout's own text. Example: counts of 3, 0 and 5
        // give 3 persons and a total of 8.
        if(deputies != null){
            int total = 0;
            int personCount = deputies.size();
            for (ResumptionDeputy deputy : deputies){
                total += deputy.resumptionCount;
            }
            TextView tv_total_person_count = (TextView)view.findViewById(R.id.tv_total_person_count);
            TextView tv_total_number = (TextView)view.findViewById(R.id.tv_total_number);

            tv_total_person_count.setText(personCount + "");
            tv_total_number.setText(total + "");


        }
        getAdapter().setHeaderView(view);
    }

    @Override
    public void initView() {

    }


}
