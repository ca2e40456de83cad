/*
 * Builds a FormView list of the role switch, feature, info and settings entries for the "mine"
 * screen, with toolbar type NULL. MineViewModel supplies a CommonMinePermission, and each emission
 * rebuilds the whole form. A permission-change event triggers a reload, which leads to a new
 * emission. All clicks go through one listener that reads the entry's Integer tag: 4099 logs out,
 * 4101 checks for updates, and tags without their own case open a function screen via
 * FragmentFactory. initView must run before observeViewModel and initData, because both use the
 * viewModel it sets.
 */
package com.syneren.module.mine.child;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syneren.asset.bean.cache.LoginCache;
import com.syneren.asset.bean.config.FunctionItem;
import com.syneren.asset.bean.event.EmptyEvent;
import com.syneren.asset.bean.permissions.CommonMinePermission;
import com.syneren.collection.asset.helper.EventBusHelper;
import com.syneren.collection.asset.update.AppUpdateHelper;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.lib.form.FormDivider;
import com.syneren.lib.form.FormFactory;
import com.syneren.lib.form.FormView;
import com.syneren.lib.form.bean.child.IconTextItem;
import com.syneren.lib.form.core.FormItem;
import com.syneren.lib.form.core.FormSection;
import com.syneren.lib.router.provdier.IModuleLoginProvider;
import com.syneren.module.mine.DrawableIds;
import com.syneren.module.mine.DrawableIds2;
import com.syneren.module.mine.LayoutIds;
import com.syneren.module.mine.MineViewModel;
import com.syneren.module.mine.R2;

import app.router.FragmentFactory;
import app.router2.ModuleServices;
import app.ui.toolbar.ToolbarType;
import app.ui.toolbar.ToolbarConfig.ToolbarConfigBuilder;

import java.util.ArrayList;
import java.util.List;

public class MineChildBottomFragment extends BaseFragment {
    @Autowired(name = "Title")
    String title;

    @BindView(R2.id.form_view)
    FormView form_view;

    MineViewModel viewModel;

    /**
     * Remembers which FormView already carries the divider decoration. buildForm runs on every
     * permission emission and would otherwise attach one more divider each time.
     */
    private FormView decoratedFormView;

    /**
     * The bundle is empty, so fragments made through newInstance get no title argument.
     */
    public static Bundle createArguments() {
        Bundle bundle = new Bundle();
        return bundle;
    }


    public static MineChildBottomFragment newInstance() {

        MineChildBottomFragment fragment = new MineChildBottomFragment();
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
        // A permission change only triggers a reload here; the form is rebuilt when the resulting
        // permission arrives through the observer below.
        EventBusHelper.permissionChangeEvent().observe(this, new Observer<EmptyEvent>() {
            @Override
            public void onChanged(EmptyEvent emptyEvent) {
                viewModel.loadData();
            }
        });
        viewModel.permissionLiveData.observe(this, new Observer<CommonMinePermission>() {
            @Override
            public void onChanged(CommonMinePermission function) {
                onPermissionChanged(function);
            }
        });
    }

    @Override
    public void initView() {
        viewModel = obtainViewModel(MineViewModel.class);
    }

    @Override
    public void initData() {
        // Starts the load whose result, delivered through permissionLiveData, builds the first
        // form. The status layout switches to content right away without waiting for that result.
        viewModel.loadData();
        statusLayout.showView();
    }

    private void onPermissionChanged(CommonMinePermission permission) {
        buildForm(permission);
    }

    private void buildForm(CommonMinePermission permission) {

        // Sections are added in display order: role switch first, then the feature and info
        // entries, then settings.
        ArrayList<FormSection> data = new ArrayList<>();

        FormSection formSection3 = FormSection.create();
        IconTextItem.Builder switchRole = FormFactory.createLabelItem("切换角色", DrawableIds.ic_me_switch_role);
        // Shows the currently selected role's regionRoleText next to the label.
        switchRole.setText(LoginCache.getSelectedRole().regionRoleText);
        switchRole.setTag(4099);
        switchRole.setClickListener(itemClickListener);
        formSection3.addItem(switchRole.build());

        formSection3.addTo(data);

        FormSection formSection = FormSection.create();

        // When the permission is null or lacks hasWorkSummary, the memo entry is left out and the
        // section starts with the version entry.
        if (permission != null && permission.hasWorkSummary) {
            IconTextItem.Builder workSummaryBtn = FormFactory.createLabelItem("备忘录", DrawableIds.ic_me_edit);
            workSummaryBtn.setTag(2049);
            workSummaryBtn.setClickListener(itemClickListener);
            formSection.addItem(workSummaryBtn.build());
        }

        IconTextItem.Builder update = FormFactory.createLabelItem("版本升级", DrawableIds.ic_me_update);
        // Shows the installed version name beside the label.
        update.setText(AppUtils.getAppVersionName());
        update.setTag(4101);
        update.setClickListener(itemClickListener);
        formSection.addItem(update.build());

        IconTextItem.Builder about = FormFactory.createLabelItem("技术服务支持", DrawableIds.ic_me_info);
        about.setTag(4098);
        about.setClickListener(itemClickListener);
        formSection.addItem(about.build());

        IconTextItem.Builder privacyPolicy = FormFactory.createLabelItem("隐私政策", DrawableIds2.module_mine_ic_privacy_policy);
        privacyPolicy.setTag(4114);
        privacyPolicy.setClickListener(itemClickListener);
        formSection.addItem(privacyPolicy.build());

        IconTextItem.Builder serviceProtocol = FormFactory.createLabelItem("服务协议", DrawableIds2.module_mine_ic_service_agreement);
        serviceProtocol.setTag(4115);
        serviceProtocol.setClickListener(itemClickListener);
        formSection.addItem(serviceProtocol.build());



        formSection.addTo(data);

        FormSection formSection2 = FormSection.create();
        IconTextItem.Builder settings = FormFactory.createLabelItem("设置", DrawableIds.ic_me_setting);
        settings.setTag(4097);
        settings.setClickListener(itemClickListener);
        formSection2.addItem(settings.build());



        formSection2.addTo(data);

        FormView formView = this.form_view;
        // A new divider is built on every call but is attached below only when form_view has not
        // been decorated yet.
        FormDivider decoration = new FormDivider(getContext());
        decoration.setShowLastDivider(false);
        decoration.setExcludedTypes(new int[]{2});
        decoration.setInsets(48, 0);
        // The divider decoration is added only once per view.
        if (formView != decoratedFormView) {
            formView.addItemDecoration(decoration);
            decoratedFormView = formView;
        }
        this.form_view.setData(FormFactory.createItems(data));
    }

    /**
     * Shared by every entry that buildForm creates; it looks up the clicked item by adapter
     * position and dispatches on its tag.
     */
    private FormItem.OnItemClickListener itemClickListener = new FormItem.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            IconTextItem icon = (IconTextItem) adapter.getItem(position);
            handleItemClick(icon);
        }
    };

    private void handleItemClick(IconTextItem item) {

        // Every entry built in buildForm has an int tag, so the cast and unboxing succeed; a null
        // tag would throw a NullPointerException.
        switch ((Integer) item.getTag()) {
            case 4099:
                // The role switch entry logs out through the login module's provider.
                ModuleServices.getProvider(IModuleLoginProvider.class).logout(getContext());
                break;
            case 4101:
                AppUpdateHelper.checkUpdate(getContext(), true);
                break;
            case 2305:
                PermissionUtils permissionRequest = PermissionUtils.permission(new String[]{"CAMERA"});
                permissionRequest.callback(new CameraPermissionCallback());
                permissionRequest.request();
                break;
            default:
                // Any other tag, for example 4097 from the settings entry, becomes a FunctionItem
                // with the entry's title and that tag, which is passed to
                // FragmentFactory.openFunction.
                FunctionItem functionItem = new FunctionItem(item.getTitle(), (Integer) item.getTag());
                FragmentFactory.openFunction(getContext(), functionItem);
                break;
        }

    }

    private class CameraPermissionCallback implements PermissionUtils.FullCallback {


        @Override
        public void onGranted(List<String> granted) {

        }

        @Override
        public void onDenied(List<String> deniedForeverPermissions, List<String> deniedPermissions) {

        }
    }
}
