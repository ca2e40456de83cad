/*
 * Shows one deputy's details with contact actions (message, phone, private chat) and a tap on the
 * avatar to open their resumption list. initView gets the view model, hides the action views and
 * sets their click handlers. initData sets up the list and asks the view model to load the detail.
 * bindEvents watches the view model's LiveData. When a value arrives it is stored in contact,
 * which the click handlers read, and the header, the action views and the four info rows are
 * filled from it. The action views stay hidden until that first value arrives, so their handlers
 * never see a null contact.
 */
package com.syneren.module.deputy.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.collection.asset.bean.TextValueBean;
import com.syneren.collection.asset.helper.DeputyHelper;
import com.syneren.collection.asset.helper.PhoneHelper;
import com.syneren.collection.lib.bean.WaitDialogParam;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.lib.router.provdier.IModuleResumptionProvider;
import com.syneren.module.deputy.R2;
import com.syneren.module.deputy.bean.DeputyDetailWithContact;

import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;
import app.router2.ModuleServices;
import app.deputy.api.DrawableIds;
import lib.common.deputy.module.ImageIds;
import lib.common.deputy.module.LayoutIds;
import app.deputy.api.ResourceIds;
import app.ui.util.ClickUtils;
import app.ui.decoration.DividerDecoration;
import app.ui.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 人大代表详细，有电话、私聊、短信功能
 */
public class DeputyDetailWithContactFragment extends BaseFragment {

    /**
     * Filled from the arguments by the ARouter injector; newArguments puts no Title, so it is null
     * when the fragment is built that way.
     */
    @Autowired(name = "Title")
    String title;
    @Autowired(name = "BizID")
    String bizId;
    @Autowired(name = "PersonalType")
    int personalType;

    @BindView(R2.id.iv_head)
    ImageView iv_head;
    @BindView(R2.id.tv_name)
    TextView tv_name;
    @BindView(R2.id.tv_position)
    TextView tv_position;
    @BindView(R2.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R2.id.view_im)
    View view_im;
    @BindView(R2.id.view_msg)
    View view_msg;
    @BindView(R2.id.view_phone)
    View view_phone;

    /**
     * Built by createAdapter in initData and refilled with four text/value rows on each detail
     * update.
     */
    private BaseQuickAdapter adapter;
    DeputyDetailWithContactViewModel viewModel;
    /**
     * Null until the first detail arrives; set in the LiveData observer and read by every click
     * handler.
     */
    private DeputyDetailWithContact contact;

    /**
     * Builds the bundle read by the injector, e.g. newArguments("42", 1) gives BizID "42" and
     * PersonalType 1.
     */
    public static Bundle newArguments(String deputyId, int personalType) {
        Bundle arguments = new Bundle();
        arguments.putString("BizID", deputyId);
        arguments.putInt("PersonalType", personalType);
        return arguments;
    }

    /**
     * Called in initView so no action can be tapped before contact is set.
     */
    private void hideActionViews() {
        view_im.setVisibility(View.GONE);
        view_msg.setVisibility(View.GONE);
        view_phone.setVisibility(View.GONE);
    }

    /**
     * The private chat entry is not shown here; the observer decides it separately from
     * contact.identifier.
     */
    private void showMessageAndPhone() {
        view_msg.setVisibility(View.VISIBLE);
        view_phone.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.module_deputy_fragment_deputy_detail_with_contact;
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
        builder.setType(ToolbarType.CLOSE_BUTTON);
        builder.setCloseIconRes(DrawableIds.lib_core_ic_arrow_back);
        return builder;
    }

    @Override
    protected String getTitle() {
        // Null here; the screen shows no title text from this method.
        return null;
    }

    /**
     * Uses viewModel, so initView must have run first; the loaded detail reaches the screen later
     * through the observer set in bindEvents.
     */
    @Override
    public void initData() {
        adapter = createAdapter();
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerDecoration decoration = new DividerDecoration(getContext());
        decoration.setDrawBottom(true);
        recycler_view.addItemDecoration(decoration);
        recycler_view.setAdapter(adapter);
        // 加载数据
        viewModel.loadDetail(bizId, personalType);
    }


    /**
     * Each row shows a TextValueBean's label in tv_text and its value in tv_value.
     */
    protected BaseQuickAdapter<TextValueBean, BaseViewHolder> createAdapter() {
        return new BaseQuickAdapter<TextValueBean, BaseViewHolder>(LayoutIds.module_deputy_item_deputy_info) {
            @Override
            protected void convert(BaseViewHolder helper, TextValueBean item) {
                helper.setText(ResourceIds.tv_text, item.getText());
                helper.setText(ResourceIds.tv_value, item.getValue());
            }
        };
    }


    /**
     * The observer is bound to this fragment's lifecycle, so updates arrive only while it is
     * active and stop when it is destroyed.
     */
    @Override
    public void bindEvents() {
        viewModel.contactLiveData.observe(this, new Observer<DeputyDetailWithContact>() {
            @Override
            public void onChanged(DeputyDetailWithContact deputyDetailBean) {
                contact = deputyDetailBean;
                // 显示短信、电话入口
                showMessageAndPhone();
                // 是否显示私聊入口
                if (TextUtils.isEmpty(contact.identifier)) {
                    view_im.setVisibility(View.GONE);
                } else {
                    view_im.setVisibility(View.VISIBLE);
                }

                tv_name.setText(deputyDetailBean.deputyName);
                tv_position.setText(deputyDetailBean.workPlace);
                ImageLoader.ImageHelper.loadWithPlaceholder(iv_head, deputyDetailBean.headImg, ImageIds.ic_default_head);

                // Rows in order: gender, ethnicity, party, contact phone; replaceData swaps out
                // any earlier rows.
                List<TextValueBean> values = new ArrayList<>();
                values.add(new TextValueBean("性别", deputyDetailBean.genderString));
                values.add(new TextValueBean("民族", deputyDetailBean.nation));
                values.add(new TextValueBean("党派", deputyDetailBean.politicalPartyTypeString));
                values.add(new TextValueBean("联系电话", deputyDetailBean.phone));
                adapter.replaceData(values);
                // Shows the content view of the status layout held by BaseFragment, then closes
                // the wait dialog.
                statusLayout.showView();
                // 关闭等待弹窗
                showWaitDialog(new WaitDialogParam(false));
            }
        });
    }

    @Override
    public void initView() {
        // Must come before initData and bindEvents, which both use viewModel.
        viewModel = obtainViewModel(DeputyDetailWithContactViewModel.class);

        hideActionViews();

        ClickUtils.setDebouncedClick(view_im, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reachable only after the observer made view_im visible, which also set contact.
                DeputyHelper.startIm(getContext(), contact.identifier, contact.deputyName);
            }
        });

        ClickUtils.setDebouncedClick(view_msg, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends an SMS to the deputy's phone with empty body text.
                PhoneHelper.sendSms(contact.phone, "");
            }
        });

        ClickUtils.setDebouncedClick(view_phone, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhoneHelper.dial(contact.phone);
            }
        });

        // The avatar is visible from the start, unlike the action views, so this handler guards
        // against a null contact itself.
        ClickUtils.setDebouncedClick(iv_head, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 数据未加载完成时不响应点击
                if (contact != null && contact.isClick) {
                    // Opens the resumption list through the module provider, using the deputy's
                    // userID and ownerID.
                    ModuleServices.getProvider(IModuleResumptionProvider.class).openResumeList(getContext(), contact.userID, contact.ownerID);
                }
            }
        });


    }
}
