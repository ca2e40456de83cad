/*
 * Builds and submits the form for creating or editing an activity: the detail is loaded first,
 * then the config, and only then is the form built. Each form row carries a click listener that
 * records the row in currentItem and opens an editor, picker or dialog. Results come back through
 * onActivityResult or LiveData observers and are written into that same row. On submit, every
 * row's TitleProvider runs in display order, both to check the row and to copy its value into
 * detail. The view model then saves the photos and the detail, and the saved id opens the detail
 * screen.
 */
package com.syneren.module.active.add;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syneren.asset.bean.ImageBean;
import com.syneren.collection.asset.bean.TextValueBean;
import com.syneren.collection.asset.helper.ImagePickerHelper;
import com.syneren.collection.asset.ui.dialog.ImagePreviewHelper;
import com.syneren.collection.asset.ui.dialog.SelectBottomDialog;
import com.syneren.collection.asset.ui.edit.EditContentActivity;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.collection.lib.ui.ContainerActivity;
import com.syneren.lib.form.FormDivider;
import com.syneren.lib.form.FormFactory;
import com.syneren.lib.form.FormView;
import com.syneren.lib.form.bean.child.FormPhotoItem;
import com.syneren.lib.form.bean.child.SingleTextItem;
import com.syneren.lib.form.bean.child.SwitchItem;
import com.syneren.lib.form.bean.child.TextFormItem;
import com.syneren.lib.form.core.FormItem;
import com.syneren.lib.form.core.FormSection;
import com.syneren.lib.picker.SimpleCalendarDialogFragment;
import com.syneren.module.active.R2;
import com.syneren.module.active.bean.ActiveConfig;
import com.syneren.module.active.bean.ActiveDetail;
import com.syneren.module.active.detail.ActiveDetailFragment;
import app.active.api.LayoutRes;
import app.active.api.MenuRes;
import app.ui.util.ClickUtils;
import app.ui.toolbar.ToolbarConfig.ToolbarConfigBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class AddActiveFragment extends BaseFragment {

    /**
     * Bound view that renders the flattened form rows; validateForm reads its current data back to
     * run the validators.
     */
    @BindView(R2.id.form_view)
    FormView form_view;
    /**
     * Obtained in initView, and must exist before initData and bindEvents use it.
     */
    AddActiveViewModel viewModel;

    /**
     * The record being edited. Validators write into it during validateForm, and it is what gets
     * saved; it is null until the detail or config observer sets it.
     */
    protected ActiveDetail detail;
    /**
     * Sections are rebuilt from scratch on every reloadForm, and their order sets the order in
     * which validators run.
     */
    protected List<FormSection> formItems = new ArrayList<>();
    /**
     * The row whose editor, picker or dialog is currently open. Asynchronous results (activity
     * results, loaded option lists) are routed to whatever row this points at when they arrive.
     */
    protected FormItem currentItem;
    /**
     * Set by the config observer; the validators and isSignTimeVisible dereference it, so they
     * must not run before the config has loaded.
     */
    private ActiveConfig config;
    /**
     * Assigned in buildFormView; submit does nothing while this or coverItem is still null.
     */
    private FormPhotoItem attachmentItem;
    private FormPhotoItem coverItem;

    /**
     * Display text for the sign-in row, set by updateSignType and used as that row's value when
     * the form is built.
     */
    private String signTypeText;
    /**
     * The fixed sign-in choices; each value is a numeric string that is parsed with
     * Integer.parseInt when matched or saved.
     */
    private List<TextValueBean> signTypeOptions = createSignTypeOptions();
    /**
     * Holds at most one option after updateSignType, and becomes the initial payload of the
     * sign-in row.
     */
    private List<TextValueBean> selectedSignTypes = new ArrayList<>();

    /**
     * Returns a new list each call, so showSignTypeDialog can rebuild the options if the field was
     * cleared.
     */
    private List<TextValueBean> createSignTypeOptions() {
        List<TextValueBean> option = new ArrayList<>();
        option.add(new TextValueBean("开始时", "1"));
        option.add(new TextValueBean("开始前15分钟", "2"));
        option.add(new TextValueBean("开始前30分钟", "3"));
        option.add(new TextValueBean("开始前1小时", "4"));
        return option;
    }

    /**
     * Shared by the text rows; opens the full-screen editor, whose result returns through request
     * code 2000.
     */
    private FormItem.OnItemClickListener editClickListener = new FormItem.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            TextFormItem cur = (TextFormItem) adapter.getItem(position);
            currentItem = cur;
            editContent(cur);
        }
    };

    /**
     * Used by both the start and end rows; the calendar dialog writes its result straight into the
     * clicked row.
     */
    private FormItem.OnItemClickListener dateClickListener = new FormItem.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            TextFormItem cur = (TextFormItem) adapter.getItem(position);
            currentItem = cur;
            showDatePicker(cur);
        }
    };

    @Override
    protected int getLayoutId() {
        return LayoutRes.module_active_fragment_add_active;
    }

    @Override
    protected ToolbarConfigBuilder configureToolbar(ToolbarConfigBuilder builder) {
        // The submit menu triggers submit; returning false in both branches leaves the menu event
        // unconsumed either way.
        builder.setMenuRes(MenuRes.menu_submit);
        builder.setMenuItemListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Drops rapid repeat taps so a double tap cannot send two saves.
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
     * Opens the single-choice sign-in dialog for the clicked row.
     */
    private FormItem.OnItemClickListener signTypeClickListener = new FormItem.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            TextFormItem cur = (TextFormItem) adapter.getItem(position);
            currentItem = cur;
            showSignTypeDialog(cur);
        }
    };

    /**
     * Passes null data, which makes showUnitDialog first request the option list; the dialog opens
     * later from firstUnitTypesLiveData.
     */
    private FormItem.OnItemClickListener unitClickListener = new FormItem.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            TextFormItem cur = (TextFormItem) adapter.getItem(position);
            currentItem = cur;
            showUnitDialog(cur, null);
        }
    };

    /**
     * Passes null data, which makes showTypeDialog first request the option list; the dialog opens
     * later from otherUnitTypesLiveData.
     */
    private FormItem.OnItemClickListener typeClickListener = new FormItem.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            TextFormItem cur = (TextFormItem) adapter.getItem(position);
            currentItem = cur;
            showTypeDialog(cur, null);
        }
    };

    /**
     * Photo listener for the attachment row: adding asks for storage and camera permission and
     * then opens the plain multi-image picker.
     */
    private FormPhotoItem.PhotoListener attachmentPhotoListener = new FormPhotoItem.PhotoListener() {
        @Override
        public void onAddClick(FormPhotoItem item) {
            //添加
            currentItem = item;
            // currentItem is set before the request, so onActivityResult can later add the picked
            // images to this row.
            PermissionUtils permission = PermissionUtils.permission("STORAGE", "CAMERA");
            permission.callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(List<String> granted) {
                    pickPhoto(item);
                }

                @Override
                public void onDenied(List<String> deniedForever, List<String> denied) {

                }
            });
            permission.request();
        }

        @Override
        public void onPhotoClick(RecyclerView recyclerView, int i, List<String> list, int index) {
            ImagePreviewHelper.show(recyclerView, i, list, index);
        }
    };

    /**
     * Photo listener for the cover row; it differs from the attachment listener only in opening
     * the openPickerRatio169 picker through takePhoto.
     */
    private FormPhotoItem.PhotoListener coverPhotoListener = new FormPhotoItem.PhotoListener() {
        @Override
        public void onAddClick(FormPhotoItem item) {
            //添加
            currentItem = item;
            PermissionUtils permission = PermissionUtils.permission("STORAGE", "CAMERA");
            permission.callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(List<String> granted) {
                    takePhoto(item);
                }

                @Override
                public void onDenied(List<String> deniedForever, List<String> denied) {

                }
            });
            permission.request();
        }

        @Override
        public void onPhotoClick(RecyclerView recyclerView, int i, List<String> list, int index) {
            ImagePreviewHelper.show(recyclerView, i, list, index);
        }
    };

    /**
     * Validator for the subject row: an empty value returns the error text, otherwise the value is
     * copied into detail. A non-null return stops validateForm at this row.
     */
    private FormItem.TitleProvider nameValidator = new FormItem.TitleProvider() {
        @Override
        public String provideTitle(FormItem item) {
            TextFormItem cur = (TextFormItem) item;
            if (TextUtils.isEmpty(cur.getValue())) {
                return "活动主题不可为空！";
            } else {
                detail.setActivityName(cur.getValue());
                return null;
            }
        }
    };

    /**
     * Never fails; it only copies the address, which may be empty, into detail.
     */
    private FormItem.TitleProvider addressValidator = new FormItem.TitleProvider() {
        @Override
        public String provideTitle(FormItem item) {
            TextFormItem cur = (TextFormItem) item;
            detail.setAddress(cur.getValue());
            return null;
        }
    };

    /**
     * Requires non-empty content and copies it into detail.
     */
    private FormItem.TitleProvider contentValidator = new FormItem.TitleProvider() {
        @Override
        public String provideTitle(FormItem item) {
            TextFormItem cur = (TextFormItem) item;
            if (TextUtils.isEmpty(cur.getValue())) {
                return "内容不可为空！";
            } else {
                detail.setContent(cur.getValue());
                return null;
            }
        }
    };

    /**
     * Writes the value to both startTime and startTimeStr. Because the start row comes before the
     * end row, the end validator compares against the freshly copied start.
     */
    private FormItem.TitleProvider startTimeValidator = new FormItem.TitleProvider() {
        @Override
        public String provideTitle(FormItem item) {
            TextFormItem cur = (TextFormItem) item;
            if (TextUtils.isEmpty(cur.getValue())) {
                return "开始时间不可为空！";
            } else {
                detail.setStartTime(cur.getValue());
                detail.setStartTimeStr(cur.getValue());
                return null;
            }
        }
    };

    //结束时间必须大于开始时间
    private FormItem.TitleProvider endTimeValidator = new FormItem.TitleProvider() {
        @Override
        public String provideTitle(FormItem item) {
            TextFormItem cur = (TextFormItem) item;
            if (TextUtils.isEmpty(cur.getValue())) {
                return "结束时间不可为空！";
            } else {
                detail.setEndTime(cur.getValue());
                detail.setEndTimeStr(cur.getValue());
                // Both strings are parsed with the same pattern the picker and the defaults use.
                // The check fails only when start is later than end, so, for example, 2024-05-01
                // 10:00 to 09:00 is rejected while equal times pass.
                long startTime = TimeUtils.string2Millis(detail.getStartTimeStr(), "yyyy-MM-dd HH:mm");
                long endTime = TimeUtils.string2Millis(detail.getEndTimeStr(), "yyyy-MM-dd HH:mm");
                if (startTime > endTime) {
                    return "结束时间必须大于开始时间！";
                }
                return null;
            }
        }
    };


    /**
     * The sign-in payload is the list chosen in the single-choice dialog; an empty or null list
     * fails.
     */
    private FormItem.TitleProvider signTypeValidator = new FormItem.TitleProvider() {
        @Override
        public String provideTitle(FormItem item) {
            List<TextValueBean> data = (List<TextValueBean>) item.getPayload();
            if (ObjectUtils.isEmpty(data)) {
                return "开始签到时间不可为空";
            } else {
                // Only the first entry is used. For example, choosing the option with value "3"
                // stores signType 3.
                detail.signType = Integer.parseInt(data.get(0).getValue());
                return null;
            }
        }
    };

    /**
     * Validator for the unit row: an empty value fails only when the config marks it required.
     */
    private FormItem.TitleProvider unitValidator = new FormItem.TitleProvider() {
        @Override
        public String provideTitle(FormItem item) {
            TextFormItem textFormItem = (TextFormItem)item;
            if (TextUtils.isEmpty(textFormItem.getValue())
                    && config.unitRequired) {
                return "组织单位不可为空！";
            }
            // The payload holds the selected beans. Their values become the unit id list and the
            // joined display text becomes the unit name; a null payload clears both.
            List<TextValueBean> data = (List<TextValueBean>) textFormItem.getPayload();
            if (data != null) {
                List<String> dataValues = new ArrayList<>();
                for (TextValueBean temp : data) {
                    dataValues.add(temp.getValue());
                }
                detail.setActivityUnitList(dataValues);
                detail.setActivityUnit(textFormItem.getValue());
            } else {
                detail.setActivityUnitList(null);
                detail.setActivityUnit(null);
            }
            return null;
        }
    };

    /**
     * Same pattern as the unit validator, gated by typeRequired and writing the type list and the
     * type text.
     */
    private FormItem.TitleProvider typeValidator = new FormItem.TitleProvider() {
        @Override
        public String provideTitle(FormItem item) {
            TextFormItem textFormItem = (TextFormItem)item;
            if (config.typeRequired && TextUtils.isEmpty(textFormItem.getValue())) {
                return "类型不可为空！";
            }
            List<TextValueBean> data = (List<TextValueBean>) textFormItem.getPayload();
            if (data != null) {
                List<String> dataValues = new ArrayList<>();
                for (TextValueBean temp : data) {
                    dataValues.add(temp.getValue());
                }
                detail.setActivityTypeList(dataValues);
                detail.setActivityType(textFormItem.getValue());
            } else {
                detail.setActivityTypeList(null);
                detail.setActivityType(null);
            }
            return null;
        }
    };

    /**
     * Never fails; it copies the config's isNoticeOn flag and the switch state into the detail's
     * notice config. It assumes getAggrNoticeConfig is non-null, which holds whenever this row was
     * built.
     */
    private FormItem.TitleProvider noticeValidator = new FormItem.TitleProvider() {
        @Override
        public String provideTitle(FormItem item) {
            SwitchItem switchItem = (SwitchItem)item;
            boolean isNotice = switchItem.isChecked();
            detail.getAggrNoticeConfig().isNoticeOn = config.aggrNoticeConfig.isNoticeOn;
            detail.getAggrNoticeConfig().isNotice = isNotice;
            return null;
        }
    };

    /**
     * Same as the notice validator, for the to-do flag pair.
     */
    private FormItem.TitleProvider toDoValidator = new FormItem.TitleProvider() {
        @Override
        public String provideTitle(FormItem item) {
            SwitchItem switchItem = (SwitchItem)item;
            boolean isToDo = switchItem.isChecked();
            detail.getAggrNoticeConfig().isToDoOn = config.aggrNoticeConfig.isToDoOn;
            detail.getAggrNoticeConfig().isToDo = isToDo;
            return null;
        }
    };

    /**
     * Fails when the row holds no photos; it copies nothing into detail.
     */
    private FormItem.TitleProvider coverValidator = new FormItem.TitleProvider() {
        @Override
        public String provideTitle(FormItem item) {
            FormPhotoItem photoItem = (FormPhotoItem)item;
            List photos = photoItem.getPhotos();
            if (photos == null || photos.isEmpty()) {
                return "请添加封面图片！";
            }
            return null;
        }
    };

    /**
     * Mirrors a switch's checked state into its payload.
     */
    private SwitchItem.SwitchListener swithChangeListener = new SwitchItem.SwitchListener() {
        @Override
        public void onCheckedChanged(FormItem listItem, View view, boolean isChecked) {
            listItem.setPayload(isChecked);
        }
    };

    /**
     * Uses the "Title" argument when given, otherwise the default add title.
     */
    @Override
    protected String getTitle() {
        String title = null;
        if (getArguments() != null) {
            title = getArguments().getString("Title");
        }
        return title == null ? "添加" : title;
    }

    /**
     * Opens the detail screen in a container activity, using the arguments built by
     * ActiveDetailFragment.
     */
    protected void openDetail(String activeId) {
        ContainerActivity.startWithArgs(getContext(), ActiveDetailFragment.class.getCanonicalName(),
                ActiveDetailFragment.buildArguments(activeId));
    }

    /**
     * Opens the calendar preset to the row's current value; the chosen string replaces the row
     * value directly.
     */
    public void showDatePicker(final TextFormItem item) {
        if (item == null) return;
        //生成SimpleDialogFragment实例
        SimpleCalendarDialogFragment.newInstance(item.getValue(), true)
                //设置选择结束监听
                .setResultListener(new SimpleCalendarDialogFragment.OnResultListener() {
                    @Override
                    public void onResult(String value) {
                        item.setValue(value);
                    }
                })
                //弹出Dialog
                .show(getFragmentManager(), "simpleDialogFragment");
    }

    /**
     * Argument keys match buildArguments. With no arguments the id is null, which the config
     * observer treats as creating a new activity.
     */
    @Override
    public void initData() {
        boolean needReviewed = false;
        String activeId = null;
        if (getArguments() != null) {
            activeId = getArguments().getString("ActiveID");
            needReviewed = getArguments().getBoolean("NeedReviewed");
        }
        viewModel.loadDetail(activeId, needReviewed);
    }

    /**
     * Must run before initData and bindEvents, which both dereference viewModel.
     */
    @Override
    public void initView() {
        viewModel = obtainViewModel(AddActiveViewModel.class);
    }

    /**
     * Sends the form: it does nothing until the photo rows exist, then validates, and saves only
     * when every validator passes.
     */
    private void submit() {
        //提交
        if (attachmentItem == null || coverItem == null) {
            return;
        }
        // validateForm also copies every valid row into detail, so detail is only complete after
        // this returns null.
        String err = validateForm();
        if (err != null) {
            showToast(err);
            return;
        }
        // The photo lists go separately from detail; the saved id comes back through
        // savedIdLiveData.
        viewModel.save(attachmentItem.getPhotos(), coverItem.getPhotos(), detail);
    }

    /**
     * Two-phase dialog. With null data it only asks the view model for kind 2 options. The
     * observer calls back with the list, and this then shows the dialog for currentItem.
     */
    private void showTypeDialog(TextFormItem item, List<TextValueBean> data) {
        if (data == null) {
            viewModel.loadUnitTypes(2, false);
        } else {
            // typeSelectionType 1 selects single choice; any other value passes mode -1.
            int mode = -1;
            if (config.typeSelectionType == 1) {
                // 单选
                mode = 1;
            }
            // The row's current payload preselects the earlier choices.
            SelectBottomDialog dialog = SelectBottomDialog.newInstance("类型", data,
                    (List<TextValueBean>) item.getPayload(), mode);
            dialog.setOnSelectConfirmListener(new SelectBottomDialog.OnSelectConfirmListener() {
                @Override
                public void onConfirm(Set<Integer> selectedIndexes, List selectedItems) {
                    // An empty or cancelled selection leaves the row untouched.
                    if (selectedItems != null && !selectedItems.isEmpty()) {
                        String showText = "";
                        for (Object temp : selectedItems) {
                            showText += ((TextValueBean) temp).getText() + ",";
                        }
                        // Strips the trailing comma. For example, "A,B," becomes "A,B", while a
                        // single choice "A," becomes "A".
                        if (showText.endsWith(",")) {
                            showText = showText.substring(0, showText.length() - 1);
                        }
                        item.setValue(showText);
                        item.setPayload(selectedItems);
                    }
                }
            });
            dialog.show(getChildFragmentManager(), "SelectBottomDialog");
        }
    }

    /**
     * Same two-phase flow as showTypeDialog, but it requests kind 1 options and is gated by
     * unitSelectionType.
     */
    private void showUnitDialog(TextFormItem item, List<TextValueBean> data) {
        if (data == null) {
            viewModel.loadUnitTypes(1, false);
        } else {
            int mode = -1;
            if (config.unitSelectionType == 1) {
                // 单选
                mode = 1;
            }
            SelectBottomDialog dialog = SelectBottomDialog.newInstance("组织单位", data,
                    (List<TextValueBean>) item.getPayload(), mode);
            dialog.setOnSelectConfirmListener(new SelectBottomDialog.OnSelectConfirmListener() {
                @Override
                public void onConfirm(Set<Integer> selectedIndexes, List selectedItems) {
                    if (selectedItems != null && !selectedItems.isEmpty()) {
                        String showText = "";
                        for (Object temp : selectedItems) {
                            showText += ((TextValueBean) temp).getText() + ",";
                        }
                        if (showText.endsWith(",")) {
                            showText = showText.substring(0, showText.length() - 1);
                        }
                        item.setValue(showText);
                        item.setPayload(selectedItems);
                    }
                }
            });
            dialog.show(getChildFragmentManager(), "SelectBottomDialog");
        }
    }

    /**
     * Opens a single-choice dialog (mode 1) over the fixed sign-in options, preselecting the row's
     * payload.
     */
    private void showSignTypeDialog(TextFormItem item) {
        // Rebuilds a cleared option list and retries once; after the rebuild the field is
        // non-null, so the recursion stops.
        if (signTypeOptions == null) {
            signTypeOptions = createSignTypeOptions();
            showSignTypeDialog(item);
            return;
        }
        List<TextValueBean> selected = (List<TextValueBean>) item.getPayload();
        SelectBottomDialog dialog = SelectBottomDialog.newInstance(item.getTitle(), signTypeOptions, selected, 1);
        dialog.setOnSelectConfirmListener(new SelectBottomDialog.OnSelectConfirmListener() {
            @Override
            public void onConfirm(Set<Integer> selectedIndexes, List selectedItems) {
                if (selectedItems != null && !selectedItems.isEmpty()) {
                    String showText = "";
                    for (Object temp : selectedItems) {
                        showText += ((TextValueBean) temp).getText() + ",";
                    }
                    if (showText.endsWith(",")) {
                        showText = showText.substring(0, showText.length() - 1);
                    }
                    item.setValue(showText);
                    item.setPayload(selectedItems);
                }
            }
        });
        // Uses the fragment's own manager rather than the child manager that the unit and type
        // dialogs use.
        dialog.show(getFragmentManager(), "SelectDialog");
    }

    /**
     * Rebuilds every section from detail and config in order: text, time and unit sections first,
     * then the switch and photo sections.
     */
    protected void reloadForm() {
        formItems.clear();
        buildBasicItems();
        buildFormView();
    }

    /**
     * Adds the switch, attachment and cover sections, stores the two photo rows for submit, and
     * pushes the flattened rows into the view.
     */
    private void buildFormView() {
        FormSection switchSection = FormSection.create();
        // Switches appear only for non-personal activities whose notice config enables them.
        if (isNoticeEnabled()) {
            SwitchItem.Builder switchItemBuilder = FormFactory.createSwitchItem("推送通知",
                    detail.getAggrNoticeConfig().isNotice);
            switchItemBuilder.setTitleProvider(noticeValidator);
            switchSection.addItem(switchItemBuilder.build());
        }
        if (isToDoEnabled()) {
            SwitchItem.Builder switchItemBuilder = FormFactory.createSwitchItem("必读",
                    detail.getAggrNoticeConfig().isToDo);
            switchItemBuilder.setTitleProvider(toDoValidator);
            switchSection.addItem(switchItemBuilder.build());
        }
        switchSection.addTo(formItems);

        // Attachment section: a title row, then a photo row preloaded from the detail's
        // attachments.
        FormSection attachmentSection = FormSection.create();

        //添加上传图片标题
        SingleTextItem.Builder attachmentTitle = FormFactory.createTitle("上传图片");
        attachmentTitle.setSpacing(0);
        FormItem titleItem = attachmentTitle.build();
        titleItem.expand();
        attachmentSection.addItem(titleItem);

        FormPhotoItem.Builder attachmentPhotoItem = FormFactory.createPhotoItem(getContext(), attachmentPhotoListener);
        attachmentPhotoItem.setPhotos(detail.getAttachmentList());
        attachmentItem = attachmentPhotoItem.build();
        attachmentSection.addItem(attachmentItem);
        attachmentSection.addTo(formItems);

        FormSection coverSection = FormSection.create();
        //添加上传封面标题
        SingleTextItem.Builder coverTitle = FormFactory.createTitle("上传封面");
        coverTitle.setSpacing(0);
        FormItem coverTitleItem = coverTitle.build();
        coverTitleItem.expand();
        coverSection.addItem(coverTitleItem);

        // Cover section: a title row, then a photo row seeded with the detail's current cover.
        FormPhotoItem.Builder coverPhotoItem = FormFactory.createPhotoItem(getContext(), coverPhotoListener);
        ImageBean imageBean = new ImageBean(detail.getCoverImgID(), detail.getCover());
        coverPhotoItem.setPhoto(imageBean);
        coverPhotoItem.setAddPosition(1);
        coverItem = coverPhotoItem.build();
        coverSection.addItem(coverItem);
        coverSection.addTo(formItems);

        // Each call adds a divider decoration to form_view; the last divider is hidden.
        FormDivider divider = new FormDivider(getContext());
        divider.setShowLastDivider(false);
        divider.setExcludedTypes(new int[]{2});
        divider.setInsets(16, 16);
        form_view.addItemDecoration(divider);
        // createItems flattens the sections into the single row list that validateForm later
        // iterates.
        form_view.setData(FormFactory.createItems(formItems));
    }

    /**
     * Cover picker; the number of selectable images is capped by the row's remaining slots.
     */
    private void takePhoto(FormPhotoItem item) {
        ImagePickerHelper.openPickerRatio169(this, item.getRemainingSlots());
    }

    /**
     * Attachment picker, capped the same way as the cover picker.
     */
    private void pickPhoto(FormPhotoItem item) {
        ImagePickerHelper.openSimplePicker(this, item.getRemainingSlots());
    }

    /**
     * Passes the row's title, max length and current text to the editor. The edited text returns
     * with request code 2000.
     */
    private void editContent(TextFormItem item) {
        if (item == null) return;
        EditContentActivity.EditOptions options = new EditContentActivity.EditOptions();
        options.setTitle(item.getTitle());
        options.setLength(item.getMaxLength());
        options.setContent(item.getValue());
        // The linefeed option follows the row's required flag.
        options.setLinefeed(item.isRequired());
        Context context = getContext();
        EditContentActivity.launchForFragment(context, AddActiveFragment.this, options, 2000);
    }

    /**
     * Text, time and organisation sections; each row's value is taken from detail, so detail must
     * be set before this runs.
     */
    protected void buildBasicItems() {
        FormSection section = FormSection.create();
        // The subject and address rows cap input at 200 characters; the content row passes -1.
        TextFormItem.Builder titleBuilder = FormFactory.createEditText("主题", 2);
        titleBuilder.setValue(detail.getActivityName());
        titleBuilder.setHint("请输入活动相关的概括主题");
        titleBuilder.setMaxLength(200);
        titleBuilder.setClickListener(editClickListener);
        titleBuilder.setTitleProvider(nameValidator);
        section.addItem(titleBuilder.build());

        TextFormItem.Builder ownerBuilder = FormFactory.createEditText("地点", 2);
        ownerBuilder.setValue(detail.getAddress());
        ownerBuilder.setHint("请输入活动举办的地址");
        ownerBuilder.setMaxLength(200);
        ownerBuilder.setClickListener(editClickListener);
        ownerBuilder.setTitleProvider(addressValidator);
        section.addItem(ownerBuilder.build());

        TextFormItem.Builder contentBuilder = FormFactory.createCheckInput("内容", 5);
        contentBuilder.setValue(detail.getContent());
        contentBuilder.setHint("请输入");
        contentBuilder.setMaxLength(-1);
        contentBuilder.setClickListener(editClickListener);
        contentBuilder.setTitleProvider(contentValidator);
        section.addItem(contentBuilder.build());
        section.addTo(formItems);

        FormSection timeSection = FormSection.create();

        TextFormItem.Builder startTimeBuilder = FormFactory.createTextInput("开始时间");
        startTimeBuilder.setValue(detail.getStartTimeStr());
        startTimeBuilder.setHint("请选择");
        startTimeBuilder.setClickListener(dateClickListener);
        startTimeBuilder.setTitleProvider(startTimeValidator);
        timeSection.addItem(startTimeBuilder.build());

        TextFormItem.Builder endTimeBuilder = FormFactory.createTextInput("结束时间");
        endTimeBuilder.setValue(detail.getEndTimeStr());
        endTimeBuilder.setHint("请选择");
        endTimeBuilder.setClickListener(dateClickListener);
        endTimeBuilder.setTitleProvider(endTimeValidator);
        timeSection.addItem(endTimeBuilder.build());

        // The sign-in row exists only when isSignTimeVisible, so signTypeValidator runs only for
        // those forms.
        if (isSignTimeVisible()) {
            TextFormItem.Builder signTypeBuilder = FormFactory.createTextInput("开始签到时间");
            signTypeBuilder.setValue(signTypeText);
            signTypeBuilder.setHint("请选择");
            // Preselects what updateSignType chose, so an untouched form still passes validation
            // when a default matched.
            signTypeBuilder.setPayload(selectedSignTypes);
            signTypeBuilder.setClickListener(signTypeClickListener);
            signTypeBuilder.setTitleProvider(signTypeValidator);
            timeSection.addItem(signTypeBuilder.build());
        }
        timeSection.addTo(formItems);

        // Unit and type payloads are rebuilt from the saved value lists, so the dialogs reopen
        // with the earlier choices.
        FormSection parentSection = FormSection.create();
        TextFormItem.Builder unitBuilder = FormFactory.createTextInput("组织单位");
        unitBuilder.setValue(detail.getActivityUnit());
        unitBuilder.setHint("请选择");
        unitBuilder.setPayload(TextValueBean.ofValues(detail.getActivityUnitList()));
        unitBuilder.setClickListener(unitClickListener);
        unitBuilder.setTitleProvider(unitValidator);
        parentSection.addItem(unitBuilder.build());

        TextFormItem.Builder typeBuilder = FormFactory.createTextInput("类型");
        typeBuilder.setValue(detail.getActivityType());
        typeBuilder.setHint("请选择");
        typeBuilder.setPayload(TextValueBean.ofValues(detail.getActivityTypeList()));
        typeBuilder.setClickListener(typeClickListener);
        typeBuilder.setTitleProvider(typeValidator);
        parentSection.addItem(typeBuilder.build());

        parentSection.addTo(formItems);
    }

    /**
     * Finishes only when hosted in ContainerActivity; in any other host the fragment stays open
     * after saving.
     */
    @Override
    public void finishActivity() {
        if (getActivity() instanceof ContainerActivity) {
            super.finishActivity();
        }
    }

    /**
     * Routes results to currentItem: picked images go to a photo row, and editor text (request
     * 2000) goes to a text row.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results change nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // Checked before the request code, so any OK result while a photo row is current goes
        // through the image-picker parser.
        if (currentItem instanceof FormPhotoItem) {
            List images = ImagePickerHelper.getPickedImages(requestCode,
                    resultCode, data);
            ((FormPhotoItem) currentItem).addPhotos(images);
        }

        if (requestCode == 2000) {
            if (currentItem instanceof TextFormItem) {
                String text = EditContentActivity.getResultText(data);
                TextFormItem item = (TextFormItem) currentItem;
                item.setValue(text);
            }
        }
    }

    /**
     * Runs each row's validator in display order and returns the first non-empty message, or null
     * when all pass. Rows before the failing one have already written into detail.
     */
    protected String validateForm() {
        List<FormItem> objects = (List<FormItem>) (List) form_view.getData();
        for (FormItem item : objects) {
            // Rows without a validator, such as the title and photo rows, are skipped.
            FormItem.TitleProvider validator = item.getTitleProvider();
            if (validator != null) {
                String error = validator.provideTitle(item);
                if (!TextUtils.isEmpty(error)) {
                    return error;
                }
            }
        }

        return null;
    }

    /**
     * Personal activities never show the notice switch; otherwise the switch needs a non-null
     * config with isNoticeOn.
     */
    protected boolean isNoticeEnabled() {
        if (detail.isPersonal) {
            return false;
        } else {
            return detail.getAggrNoticeConfig() != null
                    && detail.getAggrNoticeConfig().isNoticeOn;
        }
    }

    protected boolean isToDoEnabled() {
        if (detail.isPersonal) {
            return false;
        } else {
            return detail.getAggrNoticeConfig() != null
                    && detail.getAggrNoticeConfig().isToDoOn;
        }
    }

    /**
     * Requires config to be loaded, since it reads showSignTimeType without a null check.
     */
    protected boolean isSignTimeVisible() {
        return !detail.isPersonal && config.showSignTimeType;
    }

    public static Bundle argumentsForId(String activeId) {
        return buildArguments(activeId, false);
    }

    /**
     * Builds the bundle that initData reads; argumentsForId fixes needReviewed to false.
     */
    public static Bundle buildArguments(String activeId, boolean needReviewed) {
        Bundle args = new Bundle();
        args.putString("ActiveID", activeId);
        args.putBoolean("NeedReviewed", needReviewed);
        return args;
    }

    /**
     * Selects the option whose numeric value equals configTime and takes its text. For example, 4
     * selects the fourth option. With no match the selection is left empty and signTypeText keeps
     * its previous value.
     */
    protected void updateSignType(int configTime) {
        selectedSignTypes.clear();
        String configTimeText;
        for (TextValueBean curItem : signTypeOptions) {
            if (configTime == Integer.parseInt(curItem.getValue())) {
                configTimeText = curItem.getText();
                this.signTypeText = configTimeText;
                selectedSignTypes.add(curItem);
                break;
            }
        }
    }

    /**
     * Wires the load chain: detail, then config, then building the form. It also wires the
     * option-list callbacks and the post-save navigation.
     */
    @Override
    public void bindEvents() {
        // The config is requested only after the detail arrives, so the config observer sees the
        // loaded detail.
        viewModel.detailLiveData.observe(this, new Observer<ActiveDetail>() {
            @Override
            public void onChanged(ActiveDetail activeDetail) {
                detail = activeDetail;
                viewModel.loadConfig();
            }
        });

        viewModel.configLiveData.observe(this, new Observer<ActiveConfig>() {
            @Override
            public void onChanged(ActiveConfig activeConfig) {
                // Falls back to an empty detail, which is then treated as a new activity.
                if (detail == null) {
                    detail = new ActiveDetail();
                }
                config = activeConfig;
                // An empty id means a new activity and gets defaults; an existing one restores its
                // saved sign-in choice.
                if (StringUtils.isEmpty((CharSequence) detail.id)) {
                    //新增
                    //设置默认签到时间
                    updateSignType(activeConfig.defaultSignTimeType);

                    //默认当前时间的下一个整点
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    // Formats the current time with minutes; it is reparsed below with an
                    // hour-only pattern.
                    String today = TimeUtils.date2String(new Date(), format);

                    SimpleDateFormat hourFormat = new SimpleDateFormat("yyyy-MM-dd HH");
                    // Parsing with the hour-only pattern reads only the leading "yyyy-MM-dd HH"
                    // and drops the minutes. For example, 14:37 becomes 14:00 of the same day.
                    long modelTime = TimeUtils.string2Millis(today, hourFormat);
                    // Adds one hour, so 14:37 gives a default start of 15:00.
                    modelTime = modelTime + 60 * 60 * 1000;

                    String dateToNextHour = TimeUtils.millis2String(modelTime, format);
                    // The default end is two hours after the start, for example 17:00.
                    String twoMoreHour = TimeUtils.millis2String(modelTime + 2 * 60 * 60 * 1000, format);

                    detail.startTime = dateToNextHour;
                    detail.startTimeStr = dateToNextHour;
                    detail.endTime = twoMoreHour;
                    detail.endTimeStr = twoMoreHour;
                    // New activities take the notice config from the server config, which drives
                    // the switch rows.
                    detail.aggrNoticeConfig = activeConfig.aggrNoticeConfig;
                } else {
                    //修改
                    updateSignType(detail.signType);
                }
                // Called on every config emission; reloadForm clears the sections before
                // rebuilding them.
                reloadForm();
                statusLayout.showView();
            }
        });

        // The kind 1 list opens the unit dialog for currentItem, provided it is still a text row.
        viewModel.firstUnitTypesLiveData.observe(this, new Observer<List<TextValueBean>>() {
            @Override
            public void onChanged(List<TextValueBean> textValueBeans) {
                if (currentItem instanceof TextFormItem) {
                    showUnitDialog((TextFormItem) currentItem, textValueBeans);
                }
            }
        });

        // Other option lists open the type dialog for currentItem.
        viewModel.otherUnitTypesLiveData.observe(this, new Observer<List<TextValueBean>>() {
            @Override
            public void onChanged(List<TextValueBean> textValueBeans) {
                if (currentItem instanceof TextFormItem) {
                    showTypeDialog((TextFormItem) currentItem, textValueBeans);
                }
            }
        });

        // After saving, this screen closes (when in a container) and the detail screen opens for
        // the returned id.
        viewModel.savedIdLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String activeId) {
                finishActivity();
                openDetail(activeId);
            }
        });
    }

}
