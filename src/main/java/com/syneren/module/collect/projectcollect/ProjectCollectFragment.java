/*
 * Shows one project-collection entry as a form and sends it back as a reply. initData asks
 * ProjectCollectViewModel for the detail. The observer stores it in surveyDetail, and renderDetail
 * either turns its first ProjectCollect into three form sections or shows an empty or error state.
 * Text items open EditContentActivity with request code 2000 and get the result back through
 * selectedItem, while the group item opens a selection dialog whose options are fetched on first
 * use. On submit, each item's TitleProvider checks its value and copies it into projectCollect,
 * which is then sent as JSON through SaveCollectReplyViewModel.
 */
package com.syneren.module.collect.projectcollect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syneren.asset.bean.utils.GsonUtils;
import com.syneren.collection.asset.bean.TextValueBean;
import com.syneren.collection.asset.ui.dialog.SelectBottomDialog;
import com.syneren.collection.asset.ui.edit.EditContentActivity;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.lib.form.FormDivider;
import com.syneren.lib.form.FormFactory;
import com.syneren.lib.form.FormView;
import com.syneren.lib.form.bean.child.TextFormItem;
import com.syneren.lib.form.core.FormItem;
import com.syneren.lib.form.core.FormSection;
import com.syneren.module.collect.LayoutResIds;
import com.syneren.module.collect.ViewIds;
import com.syneren.module.collect.bean.OnlineSurveyDetail;
import com.syneren.module.collect.bean.ProjectCollect;
import com.syneren.module.collect.bean.request.SaveCollectReplyRequest;
import com.syneren.module.collect.viewmodel.SaveCollectReplyViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ProjectCollectFragment extends BaseFragment {
    /**
     * Filled from the "Title" argument by the autowiring injector; getTitle uses a default when it
     * is null.
     */
    @Autowired(name = "Title")
    String pageTitle;
    /**
     * Sent to loadDetail by initData; newArguments stores it under the same "ID" key.
     */
    @Autowired(name = "ID")
    String projectId;

    @BindView(2771)
    FormView form_view;
    @BindView(2637)
    TextView btn_sumbit;
    @BindView(3286)
    TextView tv_title;
    @BindView(3255)
    TextView tv_info;

    ProjectCollectViewModel projectViewModel;
    SaveCollectReplyViewModel saveReplyViewModel;

    /**
     * Sections built by renderDetail and cleared at the start of each render.
     */
    protected List<FormSection> formItems = new ArrayList<>();

    /**
     * The item last clicked. onActivityResult and the options observer write back to it, so it
     * must stay set until the editor or the dialog returns.
     */
    protected FormItem selectedItem;
    /**
     * The first entry of the detail's jsonData. The validators write form values into it, and
     * submit sends it as JSON.
     */
    private ProjectCollect projectCollect;
    /**
     * Set by the detail observer before renderDetail runs, because renderDetail reads
     * collectStatus from this field rather than from its argument; submit takes collectID from it.
     */
    private OnlineSurveyDetail<ProjectCollect> surveyDetail;
    /**
     * Group choices for the dialog. It stays null until the options observer stores a loaded list,
     * and every later opening then reuses it.
     */
    private List<TextValueBean> options;

    private FormItem.OnItemClickListener itemClickListener = new FormItem.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The item's input type goes to the editor as its length limit, e.g. 50 for the
            // project name and 2000 for the content. Request code 2000 lets onActivityResult route
            // the edited text back to selectedItem.
            TextFormItem item = (TextFormItem) adapter.getItem(position);
            selectedItem = item;
            EditContentActivity.EditOptions options = new EditContentActivity.EditOptions();
            options.setTitle(item.getTitle());
            options.setLength(item.getInputType());
            options.setContent(item.getValue());
            EditContentActivity.launchForActivity(activity, activity, options, 2000);
        }
    };

    /**
     * Bound only to the contact-phone item. It opens the same editor with request code 2000, and
     * the phone format is checked later, by contactPhoneValidator on submit.
     */
    private FormItem.OnItemClickListener phoneItemClickListener = new FormItem.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            TextFormItem item = (TextFormItem) adapter.getItem(position);
            selectedItem = item;
            EditContentActivity.EditOptions options = new EditContentActivity.EditOptions();
            options.setTitle(item.getTitle());
            options.setLength(item.getInputType());
            options.setContent(item.getValue());
            EditContentActivity.launchForActivity(activity, activity, options, 2000);
        }
    };

    /**
     * Each validator returns a message to stop submission or null to pass, and on success copies
     * the value into projectCollect. So projectCollect holds only the fields that passed up to the
     * first failure, in form order.
     */
    private FormItem.TitleProvider projectNameValidator = new FormItem.TitleProvider() {
        @Override
        public String provideTitle(FormItem formItem) {
            TextFormItem item = (TextFormItem) formItem;
            if (TextUtils.isEmpty(item.getValue())) {
                return "项目名称不可为空";
            }
            projectCollect.projectName = item.getValue();
            return null;
        }
    };

    private FormItem.TitleProvider projectContentValidator = new FormItem.TitleProvider() {
        @Override
        public String provideTitle(FormItem formItem) {
            TextFormItem item = (TextFormItem) formItem;
            if (TextUtils.isEmpty(item.getValue())) {
                return "项目内容不可为空";
            }
            projectCollect.projectContent = item.getValue();
            return null;
        }
    };

    private FormItem.TitleProvider projectReasonValidator = new FormItem.TitleProvider() {
        @Override
        public String provideTitle(FormItem formItem) {
            TextFormItem item = (TextFormItem) formItem;
            if (TextUtils.isEmpty(item.getValue())) {
                return "项目提出理由及可行性分析不可为空";
            }
            projectCollect.projectReason = item.getValue();
            return null;
        }
    };

    /**
     * Never fails, so an empty remark is accepted and written as is.
     */
    private FormItem.TitleProvider remarkValidator = new FormItem.TitleProvider() {
        @Override
        public String provideTitle(FormItem formItem) {
            TextFormItem item = (TextFormItem) formItem;
            projectCollect.remark = item.getValue();
            return null;
        }
    };

    private FormItem.TitleProvider contactNameValidator = new FormItem.TitleProvider() {
        @Override
        public String provideTitle(FormItem formItem) {
            TextFormItem item = (TextFormItem) formItem;
            if (TextUtils.isEmpty(item.getValue())) {
                return "联系人不可为空";
            }
            projectCollect.contactName = item.getValue();
            return null;
        }
    };

    private FormItem.TitleProvider contactPhoneValidator = new FormItem.TitleProvider() {
        @Override
        public String provideTitle(FormItem formItem) {
            TextFormItem item = (TextFormItem) formItem;
            if (TextUtils.isEmpty(item.getValue())) {
                return "联系电话不可为空";
            } else if (!(RegexUtils.isMobileExact(item.getValue()) || RegexUtils.isTel(item.getValue()))) {
                return "请输入正确的联系电话";
            }
            projectCollect.contactPhone = item.getValue();
            return null;
        }
    };

    private FormItem.TitleProvider groupValidator = new FormItem.TitleProvider() {
        @Override
        public String provideTitle(FormItem formItem) {
            TextFormItem item = (TextFormItem) formItem;
            if (TextUtils.isEmpty(item.getValue())) {
                return "所在代表小组不可为空";
            } else {
                // The payload starts as the loaded group and is replaced by the dialog's
                // selection. Its first entry supplies groupID, while the shown text supplies
                // groupName. With an empty payload the old group stays in projectCollect.
                List<TextValueBean> groupList = (List<TextValueBean>) item.getPayload();
                if (!ObjectUtils.isEmpty(groupList)) {
                    projectCollect.groupID = groupList.get(0).value;
                    projectCollect.groupName = item.getValue();
                }
            }
            return null;
        }
    };

    private FormItem.OnItemClickListener groupClickListener = new FormItem.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            TextFormItem item = (TextFormItem) adapter.getItem(position);
            selectedItem = item;
            // Opens the dialog at once if options are cached. Otherwise it starts a load, and the
            // options observer reopens the dialog for selectedItem.
            showSelectDialog(item);
        }
    };

    @OnClick(2637)
    public void onViewClick(View v) {
        int id = v.getId();
        if (id == ViewIds.btn_sumbit) {
            submit();
        }
    }

    /**
     * Saves one reply that holds collectDetailID and the whole projectCollect as JSON, under the
     * survey's collectID. Validation must come first, because the validators are what copy the
     * edited values into projectCollect.
     */
    private void submit() {
        String error = validateForm();
        if (error != null) {
            showToast(error);
        } else {
            List<SaveCollectReplyRequest.ReplyBean> replyList = new ArrayList<>();
            replyList.add(new SaveCollectReplyRequest.ReplyBean(projectCollect.collectDetailID, GsonUtils.toJson(projectCollect)));
            SaveCollectReplyRequest request = new SaveCollectReplyRequest(surveyDetail.collectID, replyList);
            saveReplyViewModel.saveReply(request);
        }
    }

    /**
     * Walks the form's adapter data in display order and returns the first non-empty message,
     * skipping items with no TitleProvider. Example: with an empty name and an empty phone, only
     * the name message comes back, and no later field is copied.
     */
    protected String validateForm() {
        String error = null;
        for (FormItem item : (List<FormItem>) (List) form_view.getData()) {
            FormItem.TitleProvider titleProvider = item.getTitleProvider();
            if (titleProvider != null) {
                error = titleProvider.provideTitle(item);
                if (!TextUtils.isEmpty(error)) {
                    return error;
                }
            }
        }
        return null;
    }

    @Override
    protected String getTitle() {
        return pageTitle == null ? "查看详情" : pageTitle;
    }

    @Override
    protected int getLayoutId() {
        return LayoutResIds.module_opinion_collect_fragment_project_collect;
    }

    @Override
    protected void onReload() {
        super.onReload();
        initData();
    }

    /**
     * Only "ID" is set, so the page title falls back to the default in getTitle.
     */
    public static Bundle newArguments(String projectId) {
        Bundle args = new Bundle();
        args.putString("ID", projectId);
        return args;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit leaves the item unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 2000:
                // Only a TextFormItem gets the new text; any other selectedItem is ignored.
                if (selectedItem instanceof TextFormItem) {
                    String content = EditContentActivity.getResultText(data);
                    ((TextFormItem) selectedItem).setValue(content);
                }
                break;
        }
    }

    private void renderDetail(OnlineSurveyDetail<ProjectCollect> detail) {
        tv_title.setText(detail.collectTitle);
        tv_info.setText(detail.collectAbout);

        List<ProjectCollect> collectList = detail.jsonData;
        // A missing or empty list shows the error state and leaves projectCollect at its previous
        // value.
        if (collectList == null || collectList.isEmpty()) {
            statusLayout.showError("数据有误");
            return;
        }
        projectCollect = detail.jsonData.get(0);

        // 100: collection not started, 300: collection finished
        if (surveyDetail.collectStatus == 100) {
            statusLayout.showEmptyMessage("项目征集未开始！");
            return;
        } else if (surveyDetail.collectStatus == 300) {
            statusLayout.showEmptyMessage("项目征集已结束！");
            return;
        }
        // the form is editable and submittable only when collectAuth is 100
        boolean canSubmit = projectCollect.collectAuth == 100;
        btn_sumbit.setVisibility(canSubmit ? View.VISIBLE : View.GONE);
        // Clearing first keeps a second render from appending to the old sections.
        formItems.clear();

        FormSection section = FormSection.create();
        TextFormItem.Builder projectNameBuilder = FormFactory.createEditText("项目名称", 2);
        projectNameBuilder.setValue(projectCollect.projectName);
        projectNameBuilder.setHint("请输入项目内容相关的概况标题");
        // Becomes the length limit passed to the editor when the item is clicked.
        projectNameBuilder.setInputType(50);
        // When canSubmit is false, every item is disabled and the submit button is hidden, so the
        // form is read-only.
        projectNameBuilder.setEnabled(canSubmit);
        projectNameBuilder.setClickListener(itemClickListener);
        projectNameBuilder.setTitleProvider(projectNameValidator);
        section.addItem(projectNameBuilder.build());

        TextFormItem.Builder projectContentBuilder = FormFactory.createCheckInput("项目内容", 5);
        projectContentBuilder.setValue(projectCollect.projectContent);
        projectContentBuilder.setHint("请输入");
        projectContentBuilder.setInputType(2000);
        projectContentBuilder.setEnabled(canSubmit);
        projectContentBuilder.setClickListener(itemClickListener);
        projectContentBuilder.setTitleProvider(projectContentValidator);
        section.addItem(projectContentBuilder.build());

        TextFormItem.Builder projectReasonBuilder = FormFactory.createCheckInput("项目提出理由\n及可行性分析", 5);
        projectReasonBuilder.setValue(projectCollect.projectReason);
        projectReasonBuilder.setHint("请输入");
        projectReasonBuilder.setInputType(2000);
        projectReasonBuilder.setEnabled(canSubmit);
        projectReasonBuilder.setClickListener(itemClickListener);
        projectReasonBuilder.setTitleProvider(projectReasonValidator);
        section.addItem(projectReasonBuilder.build());
        section.addTo(formItems);

        FormSection section1 = FormSection.create();
        TextFormItem.Builder remarkBuilder = FormFactory.createCheckInput("备注", 5);
        remarkBuilder.setValue(projectCollect.remark);
        remarkBuilder.setHint("请输入");
        remarkBuilder.setInputType(500);
        remarkBuilder.setEnabled(canSubmit);
        remarkBuilder.setClickListener(itemClickListener);
        remarkBuilder.setTitleProvider(remarkValidator);
        section1.addItem(remarkBuilder.build());
        section1.addTo(formItems);

        List<TextValueBean> selectedGroup = new ArrayList<>();
        // Seeds the group item's payload with the loaded group, so groupValidator keeps the
        // existing groupID if the dialog is never reopened.
        selectedGroup.add(new TextValueBean(projectCollect.groupName, projectCollect.groupID));
        FormSection section2 = FormSection.create();
        TextFormItem.Builder contactNameBuilder = FormFactory.createEditText("联系人", 1);
        contactNameBuilder.setValue(projectCollect.contactName);
        contactNameBuilder.setHint("请输入");
        contactNameBuilder.setEnabled(canSubmit);
        contactNameBuilder.setClickListener(itemClickListener);
        contactNameBuilder.setTitleProvider(contactNameValidator);
        section2.addItem(contactNameBuilder.build());

        TextFormItem.Builder contactPhoneBuilder = FormFactory.createEditText("联系电话", 1);
        contactPhoneBuilder.setValue(projectCollect.contactPhone);
        contactPhoneBuilder.setHint("请输入");
        contactPhoneBuilder.setEnabled(canSubmit);
        contactPhoneBuilder.setClickListener(phoneItemClickListener);
        contactPhoneBuilder.setTitleProvider(contactPhoneValidator);
        section2.addItem(contactPhoneBuilder.build());

        TextFormItem.Builder groupBuilder = FormFactory.createTextInput("所在代表小组");
        groupBuilder.setValue(projectCollect.groupName);
        groupBuilder.setHint("请选择");
        groupBuilder.setEnabled(canSubmit);
        groupBuilder.setPayload(selectedGroup);
        groupBuilder.setClickListener(groupClickListener);
        groupBuilder.setTitleProvider(groupValidator);
        section2.addItem(groupBuilder.build());
        section2.addTo(formItems);

        FormDivider divider = new FormDivider(activity);
        divider.setShowLastDivider(false);
        divider.setExcludedTypes(new int[]{2});
        divider.setInsets(16, 16);
        form_view.addItemDecoration(divider);
        form_view.setData(FormFactory.createItemsWithTitle(formItems, true));
        // Reached only after the data is set, so the early returns above leave their empty or
        // error state showing.
        statusLayout.showView();
    }

    @Override
    public void initView() {
        projectViewModel = obtainViewModel(ProjectCollectViewModel.class);
        saveReplyViewModel = obtainViewModel(SaveCollectReplyViewModel.class);
    }

    @Override
    public void observeViewModel() {
        projectViewModel.detailData.observe(this, new Observer<OnlineSurveyDetail<ProjectCollect>>() {
            @Override
            public void onChanged(OnlineSurveyDetail<ProjectCollect> detail) {
                // Must be assigned before renderDetail, which reads collectStatus from
                // surveyDetail.
                surveyDetail = detail;
                renderDetail(surveyDetail);
            }
        });

        projectViewModel.options.observe(this, new Observer<List<TextValueBean>>() {
            @Override
            public void onChanged(List<TextValueBean> textValueBeans) {
                // Options that arrive while no text item is selected are not stored, so the next
                // click loads them again.
                if (selectedItem instanceof TextFormItem) {
                    options = textValueBeans;
                    showSelectDialog((TextFormItem) selectedItem);
                }
            }
        });

        saveReplyViewModel.replyResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

            }
        });
    }

    @Override
    public void initData() {
        projectViewModel.loadDetail(projectId);
    }

    private void showSelectDialog(final TextFormItem item) {
        if (options == null) {
            projectViewModel.loadOptions();
        } else {
            final List<TextValueBean> selected = (List<TextValueBean>) item.getPayload();
            // Passes the item's current payload as the preselection.
            SelectBottomDialog dialog = SelectBottomDialog.newInstance(item.getTitle(), options, selected, 1);
            dialog.setOnSelectConfirmListener(new SelectBottomDialog.OnSelectConfirmListener() {
                @Override
                public void onConfirm(Set<Integer> selectedIndex, List selectedValues) {
                    // Shows the first selected entry's text and keeps the full selection as
                    // payload for groupValidator.
                    item.setValue(((TextValueBean) selectedValues.get(0)).getText());
                    item.setPayload(selectedValues);
                }
            });
            dialog.show(getChildFragmentManager(), "SelectBottomDialog");
        }
    }
}
