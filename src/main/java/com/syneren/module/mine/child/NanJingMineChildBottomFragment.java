/*
 * Builds a fixed FormView menu with three rows: an editable label row, the role switch entry and a
 * system settings entry. Unlike MineChildBottomFragment it observes nothing, so initData builds
 * the form once and it does not change with permissions. Clicks read each entry's Integer tag:
 * 4099 logs out, and every other tag opens a function screen through FragmentFactory.
 */
package com.syneren.module.mine.child;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syneren.asset.bean.cache.LoginCache;
import com.syneren.asset.bean.config.FunctionItem;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.lib.form.FormDivider;
import com.syneren.lib.form.FormFactory;
import com.syneren.lib.form.FormView;
import com.syneren.lib.form.bean.child.IconTextItem;
import com.syneren.lib.form.core.FormItem;
import com.syneren.lib.form.core.FormSection;
import com.syneren.lib.router.provdier.IModuleLoginProvider;
import com.syneren.module.mine.DrawableIds2;
import com.syneren.module.mine.LayoutIds;
import com.syneren.module.mine.MineViewModel;
import com.syneren.module.mine.R2;

import app.router.FragmentFactory;
import app.router2.ModuleServices;
import app.ui.toolbar.ToolbarType;
import app.ui.toolbar.ToolbarConfig.ToolbarConfigBuilder;

import java.util.ArrayList;

public class NanJingMineChildBottomFragment extends BaseFragment {
    @Autowired(name = "Title")
    String title;

    @BindView(R2.id.form_view)
    FormView form_view;


    /**
     * The bundle stays empty, so getTitle returns null unless the router supplies a title.
     */
    public static Bundle createArguments() {
        Bundle bundle = new Bundle();
        return bundle;
    }


    public static NanJingMineChildBottomFragment newInstance() {

        NanJingMineChildBottomFragment fragment = new NanJingMineChildBottomFragment();
        fragment.setArguments(createArguments());

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.module_mine_fragment_mine_child_bottom;
    }

    @Override
    protected String getTitle() {
        return title;
    }

    @Override
    protected ToolbarConfigBuilder configureToolbar(ToolbarConfigBuilder builder) {
        builder.setType(ToolbarType.NULL);
        return builder;
    }

    @Override
    public void observeViewModel() {

    }

    @Override
    public void initView() {
        MineViewModel viewModel = obtainViewModel(MineViewModel.class);
    }

    @Override
    public void initData() {
        buildForm();
        statusLayout.showView();
    }


    private void buildForm() {

        ArrayList<FormSection> data = new ArrayList<>();

        FormSection formSection1 = FormSection.create();
        // This first row is a label built with icon id 0 and made editable. It gets no tag and no
        // click listener, unlike the other two entries.
        FormItem formItem = FormFactory.createLabelItem("空格", 0).build();
        formItem.enableEditable();
        formSection1.addItem(formItem);
        formSection1.addTo(data);

        FormSection formSection3 = FormSection.create();
        IconTextItem.Builder switchRole = FormFactory.createLabelItem("切换角色", DrawableIds2.module_mine_ic_me_switch_role);
        // Shows the selected role's regionRoleText next to the label.
        switchRole.setText(LoginCache.getSelectedRole().regionRoleText);
        switchRole.setTag(4099);
        switchRole.setClickListener(itemClickListener);
        formSection3.addItem(switchRole.build());

        formSection3.addTo(data);

        FormSection formSection2 = FormSection.create();
        IconTextItem.Builder settings = FormFactory.createLabelItem("系统设置", DrawableIds2.module_mine_ic_me_setting);
        settings.setTag(4097);
        settings.setClickListener(itemClickListener);
        formSection2.addItem(settings.build());


        formSection2.addTo(data);

        // The divider uses the same settings as in MineChildBottomFragment: no line after the last
        // item, excluded types {2} and insets of 48 and 0.
        FormView formView = this.form_view;
        FormDivider decoration = new FormDivider(getContext());
        decoration.setShowLastDivider(false);
        decoration.setExcludedTypes(new int[]{2});
        decoration.setInsets(48, 0);
        formView.addItemDecoration(decoration);
        this.form_view.setData(FormFactory.createItems(data));
    }

    /**
     * Only the role switch and settings entries use this listener; it looks up the clicked entry
     * by adapter position.
     */
    private FormItem.OnItemClickListener itemClickListener = new FormItem.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            IconTextItem icon = (IconTextItem) adapter.getItem(position);
            handleItemClick(icon);
        }
    };

    private void handleItemClick(IconTextItem item) {

        // Both entries that reach here have an int tag, so the unboxing from Integer succeeds.
        switch ((Integer) item.getTag()) {
            case 4099:
                ModuleServices.getProvider(IModuleLoginProvider.class).logout(getContext());
                break;
            default:
                // Any other tag, here 4097 from the system settings entry, becomes a FunctionItem
                // with the entry's title and tag, which is passed to FragmentFactory.openFunction.
                FunctionItem functionItem = new FunctionItem(item.getTitle(), (Integer) item.getTag());
                FragmentFactory.openFunction(getContext(), functionItem);
                break;
        }

    }
}
