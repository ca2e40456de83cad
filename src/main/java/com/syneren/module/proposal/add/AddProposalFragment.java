/*
 * Builds and drives a form for adding a proposal. Once the view model emits the meeting type,
 * bindMeetType lays out sections of form items, and their click listeners open pickers, dialogs
 * and child screens whose results flow back into the items and into the shared submitRequest.
 * submitRequest is the one draft object: it is restored from the JSON cache in initView, updated
 * by listeners, validators and onActivityResult, and then either saved back to the cache or
 * submitted. Submitting runs each item's TitleProvider in form order and stops at the first
 * message. Leaving through the navigation button offers to keep the draft when any title, content
 * or photo is present.
 */
package com.syneren.module.proposal.add;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syneren.asset.bean.Deputy;
import com.syneren.asset.bean.cache.ProposalJsonCache;
import com.syneren.asset.bean.event.SelectedDeputyListCacheSaveEvent;
import com.syneren.asset.bean.utils.GsonUtils;
import com.syneren.collection.asset.bean.TextValueBean;
import com.syneren.collection.asset.helper.EventBusHelper;
import com.syneren.collection.asset.helper.ImagePickerHelper;
import com.syneren.collection.asset.ui.dialog.ConfirmDialog;
import com.syneren.collection.asset.ui.dialog.ImagePreviewHelper;
import com.syneren.collection.asset.ui.dialog.SelectBottomDialog;
import com.syneren.collection.asset.ui.edit.EditContentActivity;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.collection.lib.ui.ContainerActivity;
import com.syneren.lib.form.FormDivider;
import com.syneren.lib.form.FormFactory;
import com.syneren.lib.form.FormView;
import com.syneren.lib.form.bean.child.FormPhotoItem;
import com.syneren.lib.form.bean.child.RadioGroupItem;
import com.syneren.lib.form.bean.child.SingleTextItem;
import com.syneren.lib.form.bean.child.TextFormItem;
import com.syneren.lib.form.core.FormItem;
import com.syneren.lib.form.core.FormSection;
import com.syneren.lib.picker.SimpleCalendarDialogFragment;
import com.syneren.lib.router.provdier.IModuleDeputyProvider;
import com.syneren.module.proposal.bean.MeetTypeBean;
import com.syneren.module.proposal.bean.ProposalSubmitRequest;
import com.syneren.module.proposal.bean.Questionnaire;
import app.ui.util.ClickUtils;
import app.router2.ModuleServices;
import app.ui.toolbar.ToolbarConfig;
import app.resource.drawable.LayoutIds;
import app.resource.drawable.MenuIds;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class AddProposalFragment extends BaseFragment {

    /**
     * The list that validateForm walks; it is set by the view binding class from the layout.
     */
    @BindView(2864)
    FormView form_view;

    /**
     * Filled by the router injector from the "Title" argument; when it is null, getTitle shows a
     * fixed default.
     */
    @Autowired(name = "Title")
    String title;

    /**
     * Assigned in initView; initData and bindEvents both dereference it, so they depend on
     * initView running first.
     */
    AddProposalViewModel viewModel;
    /**
     * The item whose picker, dialog or child screen is currently open; onActivityResult and
     * onDeputyListSaved write their results into it, so each listener sets it before launching.
     */
    private FormItem selectedItem;
    /**
     * Kept so the draft dialog can read the current text; these stay null until bindMeetType runs,
     * which hasDraftContent allows for.
     */
    private TextFormItem titleItem;
    private TextFormItem contentItem;

    // 签名图片
    private FormPhotoItem signPhotoItem;
    // 附件图片
    private FormPhotoItem attachmentPhotoItem;

    /**
     * The draft being edited; initView replaces the whole object when a cached draft exists, and
     * every listener reads it through this field.
     */
    private ProposalSubmitRequest submitRequest = new ProposalSubmitRequest();
    /**
     * bindMeetType appends sections here, and FormFactory flattens them into the form view's data.
     */
    private List<FormSection> formItems = new ArrayList<>();
    /**
     * Set by the meetType observer; the deputy listener and deputyCheckValidator dereference it,
     * so they assume the meeting type has already arrived.
     */
    private MeetTypeBean meetType;



    /**
     * Opens the deputy picker with the current seconder list and the meeting's lead ID; the chosen
     * list comes back as a SelectedDeputyListCacheSaveEvent handled in onDeputyListSaved, not
     * through onActivityResult.
     */
    private FormItem.OnItemClickListener deputySelectListener = new FormItem.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            selectedItem = (FormItem) adapter.getItem(position);
            List<Deputy> deputyList = submitRequest.deputyList;
            IModuleDeputyProvider provider = ModuleServices.getProvider(IModuleDeputyProvider.class);
            provider.openDeputySelect(getContext(), deputyList, meetType.leadID, 12);
        }
    };


    /**
     * Shows a single-choice bottom sheet over the view model's meet types, with the current
     * selection preselected.
     */
    private FormItem.OnItemClickListener proposalTypeListener = new FormItem.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            TextFormItem item = (TextFormItem) adapter.getItem(position);
            selectedItem = item;
            List<TextValueBean> selectedData = submitRequest.proposalTypeSelectedList;

            SelectBottomDialog dialog = SelectBottomDialog.newInstance(item.getTitle(),
                    viewModel.meetTypes.getValue(), selectedData, 1);
            dialog.setOnSelectConfirmListener(new SelectBottomDialog.OnSelectConfirmListener() {
                @Override
                public void onConfirm(Set<Integer> selectedId, List selectedList) {
                    // Confirming with nothing selected keeps the previous type and label.
                    if (selectedList == null || selectedList.isEmpty()) {
                        return;
                    }

                    item.setValue(((TextValueBean) selectedList.get(0)).getText());
                    // The chosen bean's value must be an integer string or parseInt throws; for
                    // example value "101" sets proposalType to 101, which makes seconders
                    // mandatory in deputyValidator.
                    submitRequest.proposalType = Integer.parseInt(((TextValueBean) selectedList.get(0)).getValue());
                    submitRequest.proposalTypeSelectedList = selectedList;
                }
            });
            dialog.show(getFragmentManager(), "SelectBottomDialog");
        }
    };

    /**
     * Opens the questionnaire screen with the current expansion; it returns under request code
     * 2001, and onActivityResult then marks this item as chosen and stores the parsed
     * questionnaire.
     */
    private FormItem.OnItemClickListener questionnaireListener = new FormItem.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            TextFormItem item = (TextFormItem) adapter.getItem(position);
            selectedItem = item;

            ContainerActivity.startForResult(getActivity(), QuestionnaireFragment.class.getCanonicalName(),
                    QuestionnaireFragment.newArguments(item.getTitle(), submitRequest.proposalExpand),
                    2001);
        }
    };

    /**
     * Shared by the title and content items; selectedItem tells onActivityResult which of the two
     * receives the edited text returned under request code 2000.
     */
    private FormItem.OnItemClickListener contentEditListener = new FormItem.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            TextFormItem item = (TextFormItem) adapter.getItem(position);
            selectedItem = item;
            openContentEditor(item);
        }
    };

    private FormItem.OnItemClickListener dateListener = new FormItem.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            TextFormItem item = (TextFormItem) adapter.getItem(position);
            selectedItem = item;
            showDatePicker(item);
        }
    };


    /**
     * Keeps the signature photo item and the request's sign type in step with the radio choice:
     * the paper option locks photo editing and sets 201, and any other value unlocks it and sets
     * 101.
     */
    private RadioGroupItem.RadioListener signTypeListener = new RadioGroupItem.RadioListener() {
        @Override
        public void onSelected(String value) {
            if ("纸质签名".equals(value)) {
                signPhotoItem.disableEditable();
                submitRequest.proposalSignType = 201;
            } else {
                signPhotoItem.enableEditable();
                submitRequest.proposalSignType = 101;
            }
        }
    };

    /**
     * Shared by the signature and attachment photo items; the item passed in becomes selectedItem,
     * so the picked images land in the item that asked for them.
     */
    private FormPhotoItem.PhotoListener photoListener = new FormPhotoItem.PhotoListener() {
        @Override
        public void onAddClick(FormPhotoItem item) {
            selectedItem = item;
            // The picker opens only after both storage and camera permissions are granted; a
            // denial leaves the form unchanged.
            PermissionUtils permissionUtils = PermissionUtils.permission("STORAGE", "CAMERA");
            permissionUtils.callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(List<String> granted) {
                    choosePhoto(item);
                }

                @Override
                public void onDenied(List<String> deniedForever, List<String> denied) {
                }
            });
            permissionUtils.request();
        }

        @Override
        public void onPhotoClick(RecyclerView view, int position, List<String> urls, int requestCode) {
            ImagePreviewHelper.show(view, position, urls, requestCode);
        }
    };

    /**
     * Each TitleProvider below returns an error message to block submission or null to let it
     * pass; validateForm shows the first non-empty message.
     */
    private FormItem.TitleProvider submitDateValidator = new FormItem.TitleProvider() {
        @Override
        public String provideTitle(FormItem item) {
            TextFormItem textItem = (TextFormItem) item;
            if (TextUtils.isEmpty(textItem.getValue())) {
                return "提交日期不可为空！";
            }
            return null;
        }
    };
    private FormItem.TitleProvider propertyValidator = new FormItem.TitleProvider() {
        @Override
        public String provideTitle(FormItem item) {
            TextFormItem textItem = (TextFormItem) item;
            if (TextUtils.isEmpty(textItem.getValue())) {
                return "属性不可为空！";
            }
            return null;
        }
    };
    /**
     * Enforced only when the meeting type requires the check item, and the message returned is the
     * item's own title rather than fixed text.
     */
    private FormItem.TitleProvider deputyCheckValidator = new FormItem.TitleProvider() {
        @Override
        public String provideTitle(FormItem item) {
            if (meetType.isDeputyCheckItem) {
                TextFormItem textItem = (TextFormItem) item;
                if (TextUtils.isEmpty(textItem.getValue())) {
                    return textItem.getTitle();
                }
            }
            return null;
        }
    };
    /**
     * Seconders are required only when proposalType is 101. A passing check also replaces a null
     * deputyList with an empty list before the request is sent.
     */
    private FormItem.TitleProvider deputyValidator = new FormItem.TitleProvider() {
        @Override
        public String provideTitle(FormItem item) {
            TextFormItem textItem = (TextFormItem) item;
            if (submitRequest.proposalType == 101) {
                if (TextUtils.isEmpty(textItem.getValue())) {
                    return "附议人不可为空！";
                }
            }
            if (submitRequest.deputyList == null) {
                submitRequest.deputyList = new ArrayList<>();
            }
            return null;
        }
    };
    /**
     * Besides checking, this copies the text into submitRequest, so the title reaches the request
     * only when validation gets this far in form order.
     */
    private FormItem.TitleProvider titleValidator = new FormItem.TitleProvider() {
        @Override
        public String provideTitle(FormItem item) {
            TextFormItem textItem = (TextFormItem) item;
            if (TextUtils.isEmpty(textItem.getValue())) {
                return "标题不可为空！";
            }

            submitRequest.proposalTitle = textItem.getValue();
            return null;
        }
    };
    private FormItem.TitleProvider contentValidator = new FormItem.TitleProvider() {
        @Override
        public String provideTitle(FormItem item) {
            TextFormItem textItem = (TextFormItem) item;
            if (TextUtils.isEmpty(textItem.getValue())) {
                return "内容不可为空！";
            }
            // As with the title, the content enters submitRequest only here or when a draft is
            // saved.
            submitRequest.proposalContent = textItem.getValue();
            return null;
        }
    };
    /**
     * Always returns null, so the signature choice never blocks submission; the sign type itself
     * is kept current by signTypeListener.
     */
    private FormItem.TitleProvider signTypeValidator = new FormItem.TitleProvider() {
        @Override
        public String provideTitle(FormItem item) {
            RadioGroupItem radioItem = (RadioGroupItem) item;
            radioItem.getCheckedIndex();
            return null;
        }
    };

    // 提交信息
    private void submit() {
        // Returns without action until bindMeetType has built both photo items. Validation must
        // come first because the title and content validators are what copy those fields into
        // submitRequest.
        if (attachmentPhotoItem == null || signPhotoItem == null) {
            return;
        }
        String err = validateForm();
        if (err != null) {
            showToast(err);
            return;
        }

        Questionnaire expand = submitRequest.proposalExpand;
        // Applied only when a questionnaire was filled in; a request without one is sent with a
        // null expansion.
        if (expand != null) {
            expand.changeToApi();
        }
        // Photo lists are read from the items themselves, so they match what the form shows at the
        // moment of submission.
        viewModel.loadProposal(attachmentPhotoItem.getPhotos(), signPhotoItem.getPhotos(), submitRequest);
    }


    /**
     * Walks the form view's flat item list in display order and returns the first non-empty
     * message, skipping items that have no provider. Because some validators write into
     * submitRequest, their order decides which fields are filled before a later check fails.
     */
    private String validateForm() {
        for (FormItem item : (List<FormItem>) (List) form_view.getData()) {
            FormItem.TitleProvider provider = item.getTitleProvider();
            if (provider != null) {
                String msg = provider.provideTitle(item);
                if (!TextUtils.isEmpty(msg)) {
                    return msg;
                }
            }
        }
        return null;
    }

    /**
     * When there is nothing to keep, this closes at once. Otherwise, discarding overwrites the
     * cache with an empty string, which initView's isEmpty check treats as no draft, and keeping
     * serializes the current submitRequest.
     */
    private void showSaveDraftDialog() {
        if (!hasDraftContent()) {
            finishActivity();
            return;
        }

        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setTitle("将此次编辑保留")
                .setCancelButton("不保留", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ProposalJsonCache.set("");
                        finishActivity();
                    }
                })
                .setConfirmButton("保留", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 保留表单数据到缓存
                        submitRequest.proposalTitle = titleItem.getValue();
                        // Title and content are read from the items here because the validators
                        // are the only other place that copies them; together with both photo
                        // lists, this snapshot is what initView restores next time.
                        submitRequest.proposalContent = contentItem.getValue();
                        submitRequest.imgCacheList = attachmentPhotoItem.getPhotos();
                        submitRequest.signPhotoCacheList = signPhotoItem.getPhotos();
                        ProposalJsonCache.set(GsonUtils.toJson(submitRequest));

                        finishActivity();
                    }
                })
                .show();
    }

    /**
     * 是否有编辑的内容
     */
    private boolean hasDraftContent() {
        // Photos are judged from the cache lists in submitRequest, which onActivityResult
        // refreshes after each pick and which a restored draft brings back.
        if (titleItem != null && ObjectUtils.isNotEmpty(titleItem.getValue())) {
            return true;
        }
        if (contentItem != null && ObjectUtils.isNotEmpty(contentItem.getValue())) {
            return true;
        }
        if (ObjectUtils.isNotEmpty(submitRequest.imgCacheList)) {
            return true;
        }
        if (ObjectUtils.isNotEmpty(submitRequest.signPhotoCacheList)) {
            return true;
        }

        return false;
    }

    @Override
    public void initData() {
        // Only starts the load; the form is built later, when meetType reaches the observer
        // registered in bindEvents.
        viewModel.loadInitialData();
    }

    @Override
    public void initView() {
        viewModel = obtainViewModel(AddProposalViewModel.class);
        // 还原上次没完结的工作
        if (!ObjectUtils.isEmpty(ProposalJsonCache.get())) {
            // A cached draft replaces the fresh request entirely, including its photo cache lists,
            // seconders and questionnaire.
            submitRequest = GsonUtils.fromJson(ProposalJsonCache.get(), ProposalSubmitRequest.class);
        }
        // 0 is the int default, so a new draft or one saved without a sign type starts on 201,
        // which bindMeetType shows as the paper option.
        if (submitRequest.proposalSignType == 0) {
            submitRequest.proposalSignType = 201;
        }
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.module_proposal_fragment_add_proposal;
    }

    @Override
    public void finishActivity() {
        // Closes the host only when it is a ContainerActivity; in any other host the call does
        // nothing.
        if (getActivity() instanceof ContainerActivity) {
            super.finishActivity();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave every item unchanged.
        if(resultCode != Activity.RESULT_OK) return;

        // A photo item as selectedItem takes precedence over the request code: the picked images
        // are added to it, and both photo cache lists refresh so that a later draft save or
        // hasDraftContent sees them.
        if (selectedItem instanceof FormPhotoItem) {
            List list = ImagePickerHelper.getPickedImages(requestCode, resultCode, data);
            ((FormPhotoItem) selectedItem).addPhotos(list);
            submitRequest.imgCacheList = attachmentPhotoItem.getPhotos();
            submitRequest.signPhotoCacheList = signPhotoItem.getPhotos();
            return;
        }
        // 2000 is the code openContentEditor launches with and 2001 is the questionnaire screen's;
        // each applies only when a text item was the one opened.
        if (requestCode == 2000 && selectedItem instanceof TextFormItem) {
            String content = EditContentActivity.getResultText(data);
            ((TextFormItem) selectedItem).setValue(content);
        }
        if (requestCode == 2001 && selectedItem instanceof TextFormItem) {
            ((TextFormItem) selectedItem).setValue("已选择");
            submitRequest.proposalExpand = QuestionnaireFragment.parseResult(data);
        }
    }

    @Override
    protected String getTitle() {
        return title == null ? "添加议案建议" : title;
    }

    @Override
    protected void buildToolbarConfig() {
        showSaveDraftDialog();
    }

    @Override
    public void bindEvents() {
        // Deputy picker results arrive through this event rather than as an activity result.
        EventBusHelper.selectedDeputyListCacheSaveEvent().observe(this, new Observer<SelectedDeputyListCacheSaveEvent>() {
            @Override
            public void onChanged(SelectedDeputyListCacheSaveEvent data) {
                AddProposalFragment.this.onDeputyListSaved(data);
            }
        });

        viewModel.meetType.observe(this, new Observer<MeetTypeBean>() {
            @Override
            public void onChanged(MeetTypeBean data) {
                // Stored before binding because the deputy listener and deputyCheckValidator read
                // it later; the status layout is revealed only once the form exists.
                meetType = data;
                bindMeetType(data);
                statusLayout.showView();
            }
        });

        viewModel.submitSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A successful submit drops the cached draft so it is not restored on the next
                // visit.
                ProposalJsonCache.remove();
                finishActivity();
            }
        });
    }

    /**
     * The editor's length limit is taken from the item's input type (100 for the title, -1 for
     * content), and line breaks are allowed when the item is required.
     */
    private void openContentEditor(TextFormItem item) {
        if (item == null) {
            return;
        }

        Context context = getContext();
        EditContentActivity.EditOptions options = new EditContentActivity.EditOptions();
        options.setTitle(item.getTitle());
        options.setLength(item.getInputType());
        options.setContent(item.getValue());
        options.setLinefeed(item.isRequired());
        EditContentActivity.launchForFragment(context, this, options, 2000);
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
        // Back navigation goes through the draft prompt instead of closing directly.
        builder.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSaveDraftDialog();
            }
        });
        builder.setMenuRes(MenuIds.menu_submit);
        builder.setMenuItemListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Rapid repeat taps are ignored so one tap cannot submit twice; the listener
                // returns false on both paths.
                if (ClickUtils.isFastClick()) {
                    return false;
                }
                submit();
                return false;
            }
        });

        return builder;
    }

    /**
     * The shown value counts ids rather than list entries, so three ids show "已选3人". No ids give
     * an empty value, which deputyValidator rejects when proposalType is 101.
     */
    private void onDeputyListSaved(SelectedDeputyListCacheSaveEvent event) {
        String[] ids = event.ids;
        List<Deputy> selectedData = event.deputyList;
        String value = "";
        if (ids != null && ids.length > 0) {
            value = String.format("已选%d人", ids.length);
        }
        // The list is stored only when a text item is selected; otherwise the event changes
        // nothing.
        if (selectedItem instanceof TextFormItem) {
            ((TextFormItem) selectedItem).setValue(value);
            submitRequest.deputyList = selectedData;
        }
    }

    /**
     * Builds the whole form from the meeting type and the current draft, so values restored from
     * the cache appear in their items.
     */
    private void bindMeetType(MeetTypeBean data) {
        // A draft without a submit date defaults to today, formatted as yyyy-MM-dd.
        if (submitRequest.proposalSubmitTime == null) {
            submitRequest.proposalSubmitTime = TimeUtils.date2String(new Date(), new SimpleDateFormat("yyyy-MM-dd"));
        }
        // Without a saved choice, the meeting's default proposal type is preselected; its value
        // must parse as an integer.
        if (ObjectUtils.isEmpty(submitRequest.proposalTypeSelectedList) && ObjectUtils.isNotEmpty(data.proposalType)) {
            submitRequest.proposalTypeSelectedList = new ArrayList<>();
            submitRequest.proposalTypeSelectedList.add(data.proposalType);
            submitRequest.proposalType = Integer.parseInt(data.proposalType.value);
        }

        FormSection section = FormSection.create();
        TextFormItem.Builder builder = FormFactory.createTextInput("期间类型");
        builder.setValue(data.getMeetTypeVal());
        builder.setEnabled(false);
        section.addItem(builder.build());

        builder = FormFactory.createTextInput("会次");
        builder.setValue(data.getMeetVal());
        builder.setEnabled(false);
        section.addItem(builder.build());

        builder = FormFactory.createTextInput("议案截止时间");
        builder.setValue(data.getDeadline());
        builder.setEnabled(false);
        FormItem item = builder.build();
        // The deadline item is made editable only for meeting type 201.
        item.setEditableAndRefresh(data.getMeetType() == 201 ? true : false);
        section.addItem(item);
        section.addTo(formItems);

        // section 2
        section = FormSection.create();
        builder = FormFactory.createTextInput("提交日期");
        builder.setValue(submitRequest.proposalSubmitTime);
        builder.setHint("请选择");
        builder.setClickListener(dateListener);
        builder.setTitleProvider(submitDateValidator);
        section.addItem(builder.build());
        section.addTo(formItems);

        // section 3
        section = FormSection.create();
        builder = FormFactory.createTextInput("属性");
        builder.setValue(ObjectUtils.isNotEmpty(submitRequest.proposalTypeSelectedList) ?
                submitRequest.proposalTypeSelectedList.get(0).text : null);
        builder.setHint("请选择");
        builder.setClickListener(proposalTypeListener);
        builder.setTitleProvider(propertyValidator);
        section.addItem(builder.build());
        section.addTo(formItems);

        // section 4
        section = FormSection.create();
        builder = FormFactory.createCheckInput("标题", 2);
        builder.setValue(submitRequest.proposalTitle);
        builder.setHint("请输入议案建议的概括标题");
        builder.setInputType(100);
        builder.setClickListener(contentEditListener);
        builder.setTitleProvider(titleValidator);
        titleItem = builder.build();
        section.addItem(titleItem);
        builder = FormFactory.createCheckInput("内容", 5);
        builder.setValue(submitRequest.proposalContent);
        builder.setHint("请输入");
        builder.setInputType(-1);
        builder.setClickListener(contentEditListener);
        builder.setTitleProvider(contentValidator);
        contentItem = builder.build();
        section.addItem(contentItem);

        builder = FormFactory.createTextInput("请代表注明或打勾");
        // A restored questionnaire shows as already chosen.
        builder.setValue(submitRequest.proposalExpand == null ? "" : "已选择");
        builder.setHint("请选择");
        builder.setClickListener(questionnaireListener);
        builder.setTitleProvider(deputyCheckValidator);
        item = builder.build();
        item.setEditableAndRefresh(!data.isDeputyCheckItem);
        section.addItem(item);
        section.addTo(formItems);

        // section 5
        section = FormSection.create();
        builder = FormFactory.createTextInput("领衔人");
        builder.setValue(data.getLeadName());
        builder.setEnabled(false);
        section.addItem(builder.build());

        builder = FormFactory.createTextInput("附议人");
        // The seconder label is built from the list size, using the same format as
        // onDeputyListSaved.
        builder.setValue(ObjectUtils.isNotEmpty(submitRequest.deputyList) ?
                String.format("已选%d人", submitRequest.deputyList.size()) : null);
        builder.setHint("请选择");
        builder.setClickListener(deputySelectListener);
        builder.setTitleProvider(deputyValidator);
        section.addItem(builder.build());

        RadioGroupItem.Builder radioBuilder = FormFactory.createSelectItem("签名方式",
                new String[]{"电子签名", "纸质签名"}, signTypeListener);
        // Index 1 is "纸质签名" (sign type 201), index 0 is "电子签名"; follows the request's sign type.
        radioBuilder.setCheckedIndex(submitRequest.proposalSignType == 201 ? 1 : 0);
        radioBuilder.setTitleProvider(signTypeValidator);
        item = radioBuilder.build();
        item.expand();
        section.addItem((RadioGroupItem) item);

        FormPhotoItem.Builder photoBuilder = FormFactory.createPhotoItem(getContext(), photoListener);
        photoBuilder.setPhotos(submitRequest.signPhotoCacheList);
        item = photoBuilder.build();
        // Signature photos start locked when the draft's sign type is 201, matching what
        // signTypeListener does on later changes.
        item.setEditableAndRefresh(!(submitRequest.proposalSignType == 201));
        signPhotoItem = (FormPhotoItem) item;
        section.addItem(signPhotoItem);
        section.addTo(formItems);

        section = FormSection.create();
        SingleTextItem.Builder textBuilder = FormFactory.createTitle("上传附件，仅支持图片");
        textBuilder.setSpacing(0);
        item = textBuilder.build();
        item.expand();
        section.addItem(item);

        photoBuilder = FormFactory.createPhotoItem(getContext(), photoListener);
        photoBuilder.setPhotos(submitRequest.imgCacheList);
        attachmentPhotoItem = (FormPhotoItem) photoBuilder.build();
        section.addItem(attachmentPhotoItem);
        section.addTo(formItems);

        FormDivider divider = new FormDivider(getContext());
        divider.setShowLastDivider(false);
        divider.setExcludedTypes(new int[]{2});
        divider.setInsets(16, 16);
        form_view.addItemDecoration(divider);
        // createItems flattens the sections into the single list that validateForm walks.
        form_view.setData(FormFactory.createItems(formItems));
    }

    public void showDatePicker(TextFormItem item) {
        if (item == null) {
            return;
        }

        // The calendar opens on the item's current value; a pick updates both the item and
        // submitRequest.
        SimpleCalendarDialogFragment.newInstance(item.getValue())
                .setResultListener(new SimpleCalendarDialogFragment.OnResultListener() {
                    @Override
                    public void onResult(String result) {
                        item.setValue(result);
                        submitRequest.proposalSubmitTime = result;
                    }
                })
                .show(getFragmentManager(), "simpleDialogFragment");
    }

    private void choosePhoto(FormPhotoItem item) {
        // The picker is limited to the slots the item still has free.
        ImagePickerHelper.openSimplePicker(this, item.getRemainingSlots());
    }
}
