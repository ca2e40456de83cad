/*
 * Settings screen built as a FormView list of labelled rows in three sections. All rows share one
 * click listener, which dispatches on the integer tag stored on each row. Tags 0 to 3 and 4101 are
 * handled here: opening the password or cache screens, reloading config, confirming logout, or
 * checking for an update. Any other tag, such as 4098, 4114 or 4115, is handed to FragmentFactory
 * as a function. Reloading config goes through SettingViewModel, and this fragment observes its
 * layoutResult to either switch to the new layout or log out.
 */
package com.syneren.module.mine.setting;

import android.view.View;

import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syneren.asset.bean.config.AppLoginConfig;
import com.syneren.asset.bean.config.FunctionItem;
import com.syneren.asset.bean.config.layout.AppLayout;
import com.syneren.collection.asset.helper.LogoutHelper;
import com.syneren.collection.asset.update.AppUpdateHelper;
import com.syneren.collection.lib.bean.MessageDialogParam;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.collection.lib.ui.ContainerActivity;
import com.syneren.lib.form.FormDivider;
import com.syneren.lib.form.FormFactory;
import com.syneren.lib.form.FormView;
import com.syneren.lib.form.bean.child.IconTextItem;
import com.syneren.lib.form.core.FormItem;
import com.syneren.lib.form.core.FormSection;
import com.syneren.module.mine.DrawableIds2;
import com.syneren.module.mine.LayoutIds;
import com.syneren.module.mine.R2;
import com.syneren.module.mine.cache.CacheManagerFragment;
import com.syneren.module.mine.pwd.ResetPasswordFragment;

import app.router.FragmentFactory;
import app.router.LayoutNavigator;

import java.util.ArrayList;
import java.util.List;

public class SettingFragment extends BaseFragment {

    @BindView(R2.id.form_view)
    FormView form_view;

    @Autowired(name = "Title")
    String title;

    SettingViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return LayoutIds.module_mine_fragment_setting;
    }

    @Override
    protected String getTitle() {
        // Returns the injected title unchanged, which is null when no Title argument was given.
        return title;
    }

    @Override
    public void bindEvents() {
        viewModel.layoutResult.observe(this, new Observer<AppLayout>() {
            @Override
            public void onChanged(AppLayout layout) {
                // A null layout, posted when the fetched config is null, cannot be navigated, and
                // neither can one for which isTypeInEnum is false. In both cases the user is
                // logged out instead.
                if (layout != null && layout.isTypeInEnum()) {
                    LayoutNavigator.handleLayout(getContext(), layout);
                } else {
                    LogoutHelper.logout(getContext(), "页面更新配置错误，请联系管理员");
                }
            }
        });
    }

    @Override
    public void initData() {
        statusLayout.showView();
    }

    @Override
    public void initView() {
        // bindEvents and refreshConfig both use this view model, so it must be set before either
        // of them runs.
        viewModel = obtainViewModel(SettingViewModel.class);
        // buildMenu reads form_view, so it has to run after the ButterKnife binding has filled
        // that field.
        buildMenu();
    }


    /**
     * Every row in buildMenu is given this listener. The clicked adapter item is cast to
     * IconTextItem, so any row attached here must be one.
     */
    private FormItem.OnItemClickListener itemClickListener = new FormItem.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            IconTextItem item = (IconTextItem) adapter.getItem(position);
            handleItemClick(item);
        }
    };

    private void handleItemClick(IconTextItem item) {
        // Unboxing requires the tag to be a non-null Integer, or this line throws. All tags come
        // from setTag in buildMenu.
        int intTag = (int) item.getTag();
        switch (intTag) {
            case 0: {
                // 修改密码
                openResetPassword();
                break;
            }
            case 1: {
                //同步配置
                refreshConfig();
                break;
            }
            case 2: {
                //退出登录
                showMessageDialog(new MessageDialogParam.Builder()
                        .title("温馨提醒")
                        .content("是否退出当前账号？")
                        .leftButtonText("取消")
                        .rightButtonText("确定")
                        .rightClickListener(new MessageDialogParam.OnClickListener() {
                            @Override
                            public void click() {
                                // Logout is wired only to the right-hand confirm button of the
                                // dialog.
                                LogoutHelper.logout(getContext());
                            }
                        }).build());
                break;
            }
            case 3: {
                //清理缓存
                openCacheManager();
                break;
            }
            case 4101: {
                // Because 4101 is matched before default, this row checks for an update instead of
                // being opened as a function.
                AppUpdateHelper.checkUpdate(getContext(), true);
                break;
            }
            default: {
                //功能
                FragmentFactory.openFunction(getContext(), new FunctionItem(item.getTitle(), intTag));
                break;
            }
        }
    }

    private void refreshConfig() {
        viewModel.loadConfig();
    }

    private void openResetPassword() {
        // Passes null args, so ResetPasswordFragment gets no Title and shows its default heading.
        ContainerActivity.startWithArgs(getContext(), ResetPasswordFragment.class.getCanonicalName(), null);
    }

    private void openCacheManager() {
        // Opens the cache screen by class name in a container activity, with no arguments.
        ContainerActivity.startWithArgs(getContext(), CacheManagerFragment.class.getCanonicalName(), null);
    }

    private void buildMenu() {

        List<FormSection> sections = new ArrayList<>();

        AppLoginConfig config = AppLoginConfig.get();
        // A missing login config counts as password login being off, which hides the
        // change-password row.
        boolean isPasswordLoginOn = config != null ? config.isPasswordLoginOn : false;


        // 账号安全，个人设置
        FormSection section = FormSection.create();
        // The row is added only when the flag is true, so tag 0 may be absent. Clicks dispatch on
        // tags rather than positions, so the remaining rows still reach the right handler.
        section.addItemIf(isPasswordLoginOn, FormFactory.createLabelItem("修改密码", DrawableIds2.module_mine_ic_me_lock)
                .setTag(0)
                .setClickListener(itemClickListener)
                .build());

        section.addItem(FormFactory.createLabelItem("同步配置", DrawableIds2.module_mine_ic_me_sync_data)
                .setTag(1)
                .setClickListener(itemClickListener)
                .build());

        section.addItem(FormFactory.createLabelItem("清理缓存", DrawableIds2.module_mine_ic_me_cache_clear)
                .setTag(3)
                .setClickListener(itemClickListener)
                .build());

        section.addItem(FormFactory.createLabelItem("版本升级", DrawableIds2.module_mine_ic_me_update)
                .setText(com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .setTag(4101)
                .setClickListener(itemClickListener)
                .build());

        // section is reassigned to a fresh FormSection after each addTo, so rows are never
        // appended to a section already placed in sections.
        section.addTo(sections);


        // 关于
        section = FormSection.create();
        section.addItem(FormFactory.createLabelItem("技术服务支持", DrawableIds2.module_mine_ic_me_info)
                .setTag(4098)
                .setClickListener(itemClickListener)
                .build());

        // 隐私政策
        section.addItem(FormFactory.createLabelItem("隐私政策", DrawableIds2.module_mine_ic_privacy_policy)
                .setTag(4114)
                .setClickListener(itemClickListener)
                .build());


        // 服务协议
        section.addItem(FormFactory.createLabelItem("服务协议", DrawableIds2.module_mine_ic_service_agreement)
                .setTag(4115)
                .setClickListener(itemClickListener)
                .build());

        section.addTo(sections);


        // 退出登录
        section = FormSection.create();
        section.addItem(FormFactory.createLabelItem("退出登录", DrawableIds2.module_mine_ic_me_shutdown)
                .setTag(2)
                .setClickListener(itemClickListener)
                .build());
        section.addTo(sections);

        // setShowLastDivider(false) leaves the final row, the logout row, without a divider below
        // it.
        FormDivider divider = new FormDivider(getContext());
        divider.setShowLastDivider(false);
        divider.setExcludedTypes(new int[]{2});
        divider.setInsets(48, 0);
        form_view.addItemDecoration(divider);

        // Data is set last, once all three sections and the divider are in place.
        form_view.setData(FormFactory.createItems(sections));
    }
}
