package com.syneren.module.workbench;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syneren.asset.bean.config.FunctionItem;
import com.syneren.collection.asset.helper.EventBusHelper;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.module.workbench.bean.FunctionSectionEntity;

import java.util.ArrayList;

import app.router.FragmentFactory;
import app.ui.util.ClickUtils;

public class WorkbenchFragment extends BaseFragment {

    @BindView(3037)
    RecyclerView recycler_view;
    @BindView(3261)
    TextView tv_todo;

    private WorkbenchAdapter adapter;
    private WorkbenchViewModel viewModel;

    @Override
    public void initData() {
        viewModel.loadWorkbench();

        statusLayout.showView();
    }

    @Override
    public void initView() {
        viewModel = obtainViewModel(WorkbenchViewModel.class);

        adapter = new WorkbenchAdapter(new ArrayList<>());

        ClickUtils.setDebouncedItemClick(adapter, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FunctionSectionEntity item = (FunctionSectionEntity) adapter.getItem(position);
                // Header rows only label a section, so taps on them are ignored.
                if (!item.isHeader) {
                    FunctionItem t = item.t;
                    FragmentFactory.openFunction(getContext(), t);
                }
            }
        });

        recycler_view.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recycler_view.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return LayoutResourceIds.module_workbench_fragment_workbench;
    }

    @Override
    protected String getTitle() {
        return "工作台";
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        viewModel.loadTodoCount();
    }

    @Override
    public void bindEvents() {
        EventBusHelper.todoCountChangeEvent().observe(this, (count) -> {
            if (count == 0) {
                tv_todo.setVisibility(View.VISIBLE);
            } else {
                tv_todo.setVisibility(View.VISIBLE);
            }
            // Counts above 99 are shown as the text "99+".
            String title = count > 99 ? "99+" : String.valueOf(count);
            SpannableString span = new SpannableString(title + "\n待办");
            // The double size covers the number and the line break, and the two-character label
            // stays at normal size. For a count of 7 the text "7\n待办" has length 4, so the span
            // covers indices 0 to 2.
            span.setSpan(new RelativeSizeSpan(2), 0, span.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_todo.setText(span);
            ClickUtils.setDebouncedClick(tv_todo, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FunctionItem functionItem = new FunctionItem("待办", 1537);
                    FragmentFactory.openFunction(getContext(), functionItem);
                }
            });
        });
        EventBusHelper.appConfigChangeEvent().observe(this, (r) -> {
            viewModel.loadWorkbench();
        });
        viewModel.functionSections.observe(this, (items) -> {
            adapter.setNewData(items);
        });
    }
}
