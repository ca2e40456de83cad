/*
 * Builds and submits a notice-sending form whose shape depends on the send-mode tab. Tab 0 shows a
 * single content field. Tab 1 shows an SMS template picker, one input per template parameter and a
 * live preview of the filled template. Both modes add send time, recipients and category.
 * buildForm rebuilds the whole item list on each mode change or template load, and click listeners
 * record the tapped item in selectedItem so dialog confirmations, event-bus deputy selections and
 * onActivityResult know which item to update. On submit, each item's TitleProvider acts as a
 * validator that returns the first error message and writes its value into a fresh
 * SendNoticeRequest, which SendNoticeViewModel sends.
 */
package com.syneren.module.notice.send;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syneren.asset.bean.Deputy;
import com.syneren.asset.bean.event.SelectedDeputyListCacheSaveEvent;
import com.syneren.collection.asset.bean.TextValueBean;
import com.syneren.collection.asset.helper.EventBusHelper;
import com.syneren.collection.asset.ui.dialog.SelectBottomDialog;
import com.syneren.collection.asset.ui.edit.EditContentActivity;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.lib.form.FormDivider;
import com.syneren.lib.form.FormFactory;
import com.syneren.lib.form.FormView;
import com.syneren.lib.form.bean.child.SegmentTabItem;
import com.syneren.lib.form.bean.child.SingleTextItem;
import com.syneren.lib.form.bean.child.TextFormItem;
import com.syneren.lib.form.core.FormItem;
import com.syneren.lib.form.core.FormSection;
import com.syneren.lib.router.provdier.IModuleDeputyProvider;
import com.syneren.module.notice.bean.NoticeParamBean;
import com.syneren.module.notice.bean.NoticeTemplate;
import com.syneren.module.notice.bean.request.SendNoticeRequest;

import app.notice.api.ColorIds;
import app.notice.api.LayoutIds;
import app.notice.api.MenuIds;
import app.router2.ModuleServices;
import app.ui.toolbar.ToolbarConfig.ToolbarConfigBuilder;
import app.ui.util.ClickUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SendNoticeFragment extends BaseFragment {
    /**
     * Filled from the "Title" argument by SendNoticeFragment$$ARouter$$Autowired; getTitle falls
     * back to a default text while it stays null.
     */
    @Autowired(name = "Title") String title;

    /**
     * Obtained in initView; buildForm, the validators and bindEvents all read its LiveData, so it
     * must be set before any of them runs.
     */
    SendNoticeViewModel viewModel;
    /**
     * Bound by SendNoticeFragment_ViewBinding; its data is the flat item list that validateForm
     * walks.
     */
    @BindView(2760) FormView form_view;

    // 表单项
    private List<FormSection> formItems = new ArrayList<>();
    /**
     * Cleared and refilled with the parameter inputs on each SMS rebuild that has a loaded
     * template.
     */
    private List<TextFormItem> paramItems = new ArrayList<>();
    /**
     * Created once on the first buildForm and reused, so the chosen tab survives rebuilds; submit
     * derives the channel from its current tab, and categoryValidator only requires a category
     * while it is 0.
     */
    private SegmentTabItem sendModeItem;
    /**
     * The item last tapped; onActivityResult, onDeputySelected and the list-loaded observers apply
     * their results to it, so a result arriving after another tap lands on that newer item.
     */
    private FormItem selectedItem;
    /**
     * Created once in buildSmsForm and reused, so the chosen template name and payload outlive
     * mode switches.
     */
    private TextFormItem templateItem;
    /**
     * Preview of the filled template; its payload is the parameter-name-to-value map that
     * onActivityResult edits and re-renders from. Null until a template has been loaded and shown.
     */
    private SingleTextItem templateContentItem;
    /**
     * Kept so the next buildForm can remove it before adding a fresh one.
     */
    private FormDivider divider;

    /**
     * Replaced by a new instance at each submit; validators write into whichever instance is
     * current.
     */
    private SendNoticeRequest request = new SendNoticeRequest();

    private SegmentTabItem.TabListener sendModeListener = new SegmentTabItem.TabListener() {
        @Override
        public void onTabSelected(FormItem item, View v, int position) {
            // Rebuilds the form for the tapped tab: 0 for in-app, 1 for SMS.
            buildForm(position);
        }
    };

    private FormItem.OnItemClickListener deputyClickListener = new FormItem.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Passes the item's current payload (null before any choice) to the deputy preview;
            // the chosen deputies come back through SelectedDeputyListCacheSaveEvent, which
            // onDeputySelected applies to selectedItem.
            FormItem formItem = (FormItem) adapter.getItem(position);
            selectedItem = formItem;
            List<Deputy> deputies = (List<Deputy>) selectedItem.getPayload();
            IModuleDeputyProvider deputyProvider = ModuleServices.getProvider(IModuleDeputyProvider.class);
            deputyProvider.previewDeputies(getContext(), deputies);
        }
    };

    private FormItem.OnItemClickListener categoryClickListener = new FormItem.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            FormItem formItem = (FormItem) adapter.getItem(position);
            // Remembered before opening because the dialog may instead open later from the
            // deputyCategoryList observer, which reads selectedItem.
            selectedItem = formItem;
            showCategoryDialog((TextFormItem) selectedItem);
        }
    };

    private FormItem.OnItemClickListener templateClickListener = new FormItem.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            FormItem formItem = (FormItem) adapter.getItem(position);
            // Same pattern as the category item, backed by the template option list.
            selectedItem = formItem;
            showTemplateDialog((TextFormItem) selectedItem);
        }
    };

    private FormItem.OnItemClickListener contentEditListener = new FormItem.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            TextFormItem formItem = (TextFormItem) adapter.getItem(position);
            selectedItem = formItem;
            // Request code 2001 routes the edited text to the plain content branch of
            // onActivityResult.
            editContent(formItem, 2001);    // 内容
        }
    };

    private FormItem.OnItemClickListener paramEditListener = new FormItem.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            TextFormItem formItem = (TextFormItem) adapter.getItem(position);
            selectedItem = formItem;
            // Request code 2000 makes onActivityResult also update the template parameters and
            // preview.
            editContent(formItem, 2000);  // 参数
        }
    };

    /**
     * Validators return an error message or null; on success they copy their value into request,
     * so running them is what fills the request.
     */
    private FormItem.TitleProvider contentValidator = new FormItem.TitleProvider() {
        @Override
        public String provideTitle(FormItem item) {
            TextFormItem formItem = (TextFormItem) item;
            if (TextUtils.isEmpty(formItem.getValue())) {
                return "内容不可为空！";
            }
            request.noticeContent = formItem.getValue();
            return null;
        }
    };

    private FormItem.TitleProvider targetValidator = new FormItem.TitleProvider() {
        @Override
        public String provideTitle(FormItem item) {
            TextFormItem formItem = (TextFormItem) item;
            // Checks the displayed text rather than the payload: onDeputySelected writes an empty
            // value when no ids were chosen, which fails here.
            if (TextUtils.isEmpty(formItem.getValue())) {
                return "发送对象不可为空！";
            }
            // A null payload is treated as an empty list, giving an empty ID string.
            List<Deputy> deputies = (List<Deputy>) formItem.getPayload();
            if (deputies == null) {
                deputies = new ArrayList<>();
            }
            String[] ids = new String[deputies.size()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = deputies.get(i).deputyID;
            }
            request.noticeOwnerIDString = joinIds(ids);
            return null;
        }
    };

    private FormItem.TitleProvider categoryValidator = new FormItem.TitleProvider() {
        @Override
        public String provideTitle(FormItem item) {
            TextFormItem formItem = (TextFormItem) item;
            // The value is only required in the in-app tab; in the SMS tab the field is disabled
            // and prefilled from the template, and the category ID comes from templateValidator.
            if (sendModeItem.getCurrentTab() == 0) {
                if (TextUtils.isEmpty(formItem.getValue())) {
                    return "分类不能为空！";
                }
            }
            // The category item is added last, so this runs after templateValidator and a category
            // chosen here overrides the template's category ID; only the first selection is used.
            List<TextValueBean> beans = (List<TextValueBean>) formItem.getPayload();
            if (!ObjectUtils.isEmpty(beans)) {
                TextValueBean bean = beans.get(0);
                request.noticeCategoryID = bean.value;
            }
            return null;
        }
    };

    private FormItem.TitleProvider templateValidator = new FormItem.TitleProvider() {
        @Override
        public String provideTitle(FormItem item) {
            TextFormItem formItem = (TextFormItem) item;
            if (TextUtils.isEmpty(formItem.getValue())) {
                return "短信模板不能为空！";
            }
            // Copies the loaded template's parameter list, category, ID and current preview text;
            // onActivityResult writes edited values into that parameter list, which is how they
            // reach the request. With no template loaded only the non-empty name is checked.
            NoticeTemplate template = viewModel.templateLiveData.getValue();
            if (template != null) {
                request.noticeParam = template.paramList;
                request.noticeCategoryID = template.noticeCategoryID;
                request.noticeTemplateID = template.id;
                request.noticeContent = templateContentItem.getTitle();
            }
            return null;
        }
    };

    private FormItem.TitleProvider paramValidator = new FormItem.TitleProvider() {
        @Override
        public String provideTitle(FormItem item) {
            TextFormItem formItem = (TextFormItem) item;
            // Only checks presence; the value reaches the request through the template's parameter
            // list. With no hint a generic prompt is returned, a hint already starting with 请输入 is
            // returned as is, and any other hint such as 姓名 becomes 请输入姓名！.
            if (TextUtils.isEmpty(formItem.getValue())) {
                if (TextUtils.isEmpty(formItem.getHint())) {
                    return "请输入参数！";
                } else if (formItem.getHint().startsWith("请输入")) {
                    return formItem.getHint();
                } else {
                    return String.format("请输入%s！", formItem.getHint());
                }
            }
            return null;
        }
    };

    /**
     * Attached to the template preview, which follows the template and parameter items, so in SMS
     * mode its title is the last value written to noticeContent.
     */
    private FormItem.TitleProvider titleValidator = new FormItem.TitleProvider() {
        @Override
        public String provideTitle(FormItem item) {
            SingleTextItem formItem = (SingleTextItem) item;
            if (TextUtils.isEmpty(formItem.getTitle())) {
                return "内容不可为空！";
            }
            request.noticeContent = formItem.getTitle();
            return null;
        }
    };

    private void submit() {
        // A fresh request keeps fields set by an earlier failed attempt or by the other mode, such
        // as noticeParam, from being sent.
        request = new SendNoticeRequest(); // 重置
        // Validation also fills request, so it has to run after the reset and before the fixed
        // fields below.
        String message = validateForm();
        if (message != null) {
            showToast(message);
            return;
        }

        request.sendTimeType = 1;
        request.noticeChannelType = sendModeItem.getCurrentTab() + 1;// 通知渠道：1 应用内，2 短信

        viewModel.submitNotice(request);
    }

    /**
     * 依次执行表单项校验
     *
     * @return 第一条错误信息，全部通过时为 null
     */
    private String validateForm() {
        // Items come back in display order, so the topmost failing item supplies the message; the
        // raw cast expects every element to be a FormItem.
        List<FormItem> formItemList = (List<FormItem>) (List) form_view.getData();
        for (FormItem formItem : formItemList) {
            FormItem.TitleProvider validator = formItem.getTitleProvider();
            if (validator != null) {
                String error = validator.provideTitle(formItem);
                if (!TextUtils.isEmpty(error)) {
                    return error;
                }
            }
        }
        return null;
    }

    /**
     * The content item is new on every rebuild and only onActivityResult with code 2001 sets its
     * value, so switching modes discards typed content.
     */
    private void buildInAppForm() {
        FormSection section = FormSection.create();
        TextFormItem.Builder builder = FormFactory.createReadOnlyText("内容", 5);
        builder.setHint("请输入");
        builder.setClickListener(contentEditListener);
        builder.setTitleProvider(contentValidator);
        builder.setInputType(2000);
        TextFormItem formItem = builder.build();
        section.addItem(formItem);
        section.addTo(formItems);
    }

    @SuppressLint("ResourceType")
    private void buildSmsForm() {
        // 短信模板项只创建一次
        if (templateItem == null) {
            TextFormItem.Builder builder = FormFactory.createTextInput("短信模板");
            builder.setHint("请选择");
            builder.setClickListener(templateClickListener);
            builder.setTitleProvider(templateValidator);
            templateItem = builder.build();
        }
        FormSection section = FormSection.create();
        section.addItem(templateItem);

        // Parameter inputs and the preview appear only once a template has been picked (non-empty
        // payload) and its detail has arrived in templateLiveData; before that the section holds
        // just the picker.
        if (templateItem == null || ObjectUtils.isEmpty((List) templateItem.getPayload()) || viewModel.templateLiveData.getValue() == null) {
            // 未选择短信模板或模板尚未加载
        } else {
            NoticeTemplate template = viewModel.templateLiveData.getValue();
            List<NoticeParamBean> params = template.paramList;
            paramItems.clear();
            FormItem.TitleProvider validator = paramValidator;
            HashMap<String, String> paramMap = new HashMap<>(params.size());
            for (NoticeParamBean param : params) {
                TextFormItem.Builder builder = FormFactory.createTextInput(param.name);
                builder.setHint(param.hint);
                builder.setClickListener(paramEditListener);
                builder.setTitleProvider(validator);
                TextFormItem item = builder.build();
                item.setPayload(param.name);
                paramItems.add(item);
                section.addItem(item);
                // An empty value maps the name to itself so the placeholder stays visible: with
                // content "Hi NAME" and NAME unset the preview reads "Hi NAME", and after NAME is
                // set to Li it reads "Hi Li".
                if (TextUtils.isEmpty(param.value)) {
                    paramMap.put(param.name, param.name);
                } else {
                    paramMap.put(param.name, param.value);
                }
            }
            SingleTextItem.Builder builder = FormFactory.createTitle(fillTemplate(viewModel.templateLiveData.getValue(), paramMap));
            builder.setSpacing(Gravity.START); // 靠左对齐
            builder.setColor(getString(ColorIds.common_text_explain));
            builder.setTitleProvider(titleValidator);
            templateContentItem = builder.build();
            section.addItem(templateContentItem);
            // The preview keeps the same map, which onActivityResult later edits in place.
            templateContentItem.setPayload(paramMap);
        }
        section.addTo(formItems);
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.module_notice_fragment_send_notice;
    }

    @Override
    public void initView() {
        viewModel = obtainViewModel(SendNoticeViewModel.class);
        Toolbar toolbar = getToolbar();
        // Renames the first menu item, so the toolbar menu must hold at least one item by now.
        toolbar.getMenu().getItem(0).setTitle("发送");
    }

    @Override
    public void initData() {
        // Starts in in-app mode, matching the tab that sendModeItem is created with on this first
        // call.
        buildForm(0);
        statusLayout.showView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled edits leave all values unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // 短信编辑短信参数
        if (requestCode == 2000 && selectedItem instanceof TextFormItem) {
            // Parameter input: store the text on the item, copy it into the matching template
            // parameter so templateValidator sends it, then re-render the preview.
            String result = EditContentActivity.getResultText(data);
            ((TextFormItem) selectedItem).setValue(result);

            HashMap<String, String> map = (HashMap<String, String>) templateContentItem.getPayload();
            NoticeTemplate template = viewModel.templateLiveData.getValue();
            if (template != null) {
                for (NoticeParamBean param : template.paramList) {
                    // Matches on the item's title, which buildSmsForm took from param.name; only
                    // the first parameter with that name is updated.
                    if (param.name.equals(((TextFormItem) selectedItem).getTitle())) {
                        param.value = result;
                        break;
                    }
                }
            }
            // The map is keyed by parameter name, so this replaces that placeholder's value;
            // fillTemplate then redoes every replacement from the template's original text, not
            // from the current preview.
            map.put(((TextFormItem) selectedItem).getTitle(), result);
            String content = fillTemplate(template, map);
            templateContentItem.setTitle(content);
            templateContentItem.setPayload(map);
        }
        // 应用内通知编辑内容
        if (requestCode == 2001 && selectedItem instanceof TextFormItem) {
            // Plain in-app content item: only its value changes.
            String result = EditContentActivity.getResultText(data);
            ((TextFormItem) selectedItem).setValue(result);
        }
    }

    @Override
    protected String getTitle() {
        return title == null ? "发送通知" : title;
    }

    public static SendNoticeFragment newInstance(String title) {
        SendNoticeFragment fragment = new SendNoticeFragment();
        fragment.setArguments(createArguments(title));
        return fragment;
    }

    public static Bundle createArguments(String title) {
        Bundle bundle = new Bundle();
        // Same key that the argument injector reads into title.
        bundle.putString("Title", title);
        return bundle;
    }

    @Override
    public void bindEvents() {
        // 监听选中的代表
        EventBusHelper.selectedDeputyListCacheSaveEvent().observe(this, new Observer<SelectedDeputyListCacheSaveEvent>() {
            @Override
            public void onChanged(SelectedDeputyListCacheSaveEvent event) {
                // The event's ids and deputies go to whichever item was tapped last.
                onDeputySelected(event);
            }
        });
        // 分类列表
        viewModel.deputyCategoryList.observe(this, new Observer<List<TextValueBean>>() {
            @Override
            public void onChanged(List<TextValueBean> beans) {
                // Fires once the list requested by showCategoryDialog arrives and reopens the
                // dialog for the remembered item, so the first tap does not need repeating.
                showCategoryDialog((TextFormItem) selectedItem);
            }
        });
        // 短信模板列表
        viewModel.templateOptionList.observe(this, new Observer<List<TextValueBean>>() {
            @Override
            public void onChanged(List<TextValueBean> beans) {
                // Same reopening flow for the template options requested by showTemplateDialog.
                showTemplateDialog((TextFormItem) selectedItem);
            }
        });
        // 短信模板
        viewModel.templateLiveData.observe(this, new Observer<NoticeTemplate>() {
            @Override
            public void onChanged(NoticeTemplate template) {
                // A loaded template always rebuilds in SMS mode, adding its parameter inputs and
                // preview and prefilling the category.
                buildForm(1);
            }
        });

        viewModel.sendSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                // Runs for each posted value; submitNotice posts only true, after a successful
                // send.
                CommonData.onMsgSent();
                // 返回
                finishActivity();
            }
        });
    }

    @Override
    protected ToolbarConfigBuilder configureToolbar(ToolbarConfigBuilder builder) {
        builder.setMenuRes(MenuIds.menu_submit);
        builder.setMenuItemListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Taps that ClickUtils reports as too fast are dropped, so a quick double tap does
                // not submit twice.
                if (ClickUtils.isFastClick()) {
                    return false;
                }
                submit();
                return false;
            }
        });
        return builder;
    }

    private void onDeputySelected(SelectedDeputyListCacheSaveEvent event) {
        // 选中的代表id列表
        String[] ids = event.ids;
        // 选中的代表
        List<Deputy> deputies = event.deputyList;
        // Null or empty ids give an empty value, which targetValidator rejects; three ids give
        // 已选3人.
        String value = ids == null || ids.length <= 0 ? "" : String.format("已选%d人", ids.length);
        // Ignored unless the last tapped item is a text item.
        if (selectedItem instanceof TextFormItem) {
            ((TextFormItem) selectedItem).setValue(value); // 显示文本
            selectedItem.setPayload(deputies); // 保存已选代表
        }
    }

    private void buildForm(int sendMode) {
        // Sections are rebuilt from scratch; only sendModeItem and templateItem persist across
        // calls, while content, recipient and category items are new each time.
        formItems.clear(); // 清除原有数据
        // Only the first call's sendMode sets the starting tab; later calls come from the tab
        // listener or the template observer and leave the tab as it is.
        if (sendModeItem == null) { // 初始化
            SegmentTabItem.Builder builder = FormFactory.createMultiSelectItem("发送方式", new String[]{"应用内", "短信"});
            builder.setCurrentTab(sendMode);
            builder.setTabListener(sendModeListener);
            sendModeItem = builder.build();
        }
        FormSection section = FormSection.create();
        section.addItem(sendModeItem);
        section.addTo(formItems);
        // 动态添加表单
        boolean isInAppMode = sendMode == 0;
        if (isInAppMode) {
            buildInAppForm();
        } else {
            buildSmsForm();
        }
        buildCommonFields(isInAppMode);

        if (divider != null) {
            form_view.removeItemDecoration(divider);
        }
        divider = new FormDivider(getContext());
        divider.setShowLastDivider(false);
        divider.setExcludedTypes(new int[]{2});
        divider.setInsets(16, 16);
        // The previous divider decoration is removed before a new one is added on every rebuild.
        form_view.addItemDecoration(divider);
        // createItems turns the sections into the flat item list that validateForm later reads
        // back.
        form_view.setData(FormFactory.createItems(formItems));
    }

    /**
     * 替换短信模板
     *
     * @param template 模板
     * @param params   参数
     * @return 替换后的内容
     */
    private String fillTemplate(NoticeTemplate template, HashMap<String, String> params) {
        // Each entry replaces every occurrence of its key in the template text; entries apply in
        // HashMap order, so a value containing another parameter's name can be replaced again.
        String content = template.noticeTemplateContent;
        for (Map.Entry<String, String> param : params.entrySet()) {
            content = content.replace(param.getKey(), param.getValue());
        }
        return content;
    }

    private void showCategoryDialog(TextFormItem item) {
        // A null list means not loaded yet: request it and return, and the deputyCategoryList
        // observer calls back here with selectedItem once it arrives.
        List<TextValueBean> beans = viewModel.deputyCategoryList.getValue();
        if (beans == null) {
            viewModel.loadCategories();
            return;
        }

        // The current payload preselects earlier choices in the dialog.
        List<TextValueBean> values = (List<TextValueBean>) item.getPayload();
        SelectBottomDialog dialog = SelectBottomDialog.newInstance(item.getTitle(), beans, values, 1);
        dialog.setOnSelectConfirmListener(new SelectBottomDialog.OnSelectConfirmListener() {
            @Override
            public void onConfirm(Set<Integer> set, List selections) {
                // An empty confirmation keeps the previous choice.
                if (selections == null || selections.isEmpty()) {
                    return;
                }
                item.setValue(((TextValueBean) selections.get(0)).getText()); // 显示文本
                item.setPayload(selections); // 保存已选分类
            }
        });
        dialog.show(getChildFragmentManager(), "SelectBottomDialog");
    }

    private void showTemplateDialog(TextFormItem item) {
        List<TextValueBean> beans = viewModel.templateOptionList.getValue();
        if (beans == null) {
            viewModel.loadTemplateOptions();
            return;
        }

        List<TextValueBean> values = (List<TextValueBean>) item.getPayload();
        SelectBottomDialog dialog = SelectBottomDialog.newInstance(item.getTitle(), beans, values, 1);
        dialog.setOnSelectConfirmListener(new SelectBottomDialog.OnSelectConfirmListener() {
            @Override
            public void onConfirm(Set<Integer> set, List selections) {
                if (selections == null || selections.isEmpty()) {
                    return;
                }
                item.setValue(((TextValueBean) selections.get(0)).getText()); // 显示文本
                item.setPayload(selections); // 保存已选短信模板
                // 加载短信模板
                String id = ((TextValueBean) selections.get(0)).getValue();
                viewModel.loadTemplate(id);
            }
        });
        dialog.show(getChildFragmentManager(), "SelectBottomDialog");
    }

    private void editContent(TextFormItem item, int requestCode) {
        if (item == null) {
            return;
        }
        Context context = getContext();
        EditContentActivity.EditOptions options = new EditContentActivity.EditOptions();
        options.setTitle(item.getTitle());
        options.setLength(item.getInputType());
        options.setContent(item.getValue());
        options.setLinefeed(item.isRequired());
        // The edited text returns through onActivityResult with this request code, and it is
        // applied to selectedItem at that point.
        EditContentActivity.launchForFragment(context, this, options, requestCode);
    }

    private void buildCommonFields(boolean isInAppMode) {
        FormSection section;
        // 发送时间
        section = FormSection.create();
        // Display only: it has no click listener or validator, and submit sets sendTimeType to 1
        // regardless of it.
        TextFormItem.Builder builder = FormFactory.createTextInput("发送时间");
        builder.setHint("立即发送");
        section.addItem(builder.build());
        section.addTo(formItems);
        // 发送对象
        section = FormSection.create();
        builder = FormFactory.createTextInput("发送对象");
        builder.setHint("请选择");
        builder.setClickListener(deputyClickListener);
        builder.setTitleProvider(targetValidator);
        section.addItem(builder.build());
        section.addTo(formItems);
        NoticeTemplate template = viewModel.templateLiveData.getValue();
        // In SMS mode with a loaded template the category shows the template's category name;
        // otherwise it starts empty.
        String category = template == null ? "" : template.noticeCategoryName;
        // 分类选择器
        section = FormSection.create();
        builder = FormFactory.createTextInput("分类");
        builder.setValue(category);
        builder.setHint("请选择");
        builder.setClickListener(categoryClickListener);
        builder.setTitleProvider(categoryValidator);
        // Disabled outside the in-app tab, so in SMS mode the category follows the template.
        builder.setEnabled(isInAppMode);
        section.addItem(builder.build());
        section.addTo(formItems);
    }

    /**
     * Appends each id plus a comma, then drops the trailing comma: [a, b] gives "a,b", and an
     * empty array gives an empty string.
     */
    private String joinIds(String[] ids) {
        StringBuilder builder = new StringBuilder();
        for (String id : ids) {
            builder.append(id);
            builder.append(",");
        }
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }
}
