/*
 * Shows an editable form with a deputy's header image, workplace, phone and address, loaded
 * through the view model, and submits the changes after a confirmation dialog. Tapping a text row
 * opens a separate edit screen. Tapping the image row requests permissions and opens a picker.
 * Both results come back through onActivityResult into whichever row was tapped last. On submit,
 * each row's TitleProvider works as a validator: it returns an error message or copies the row's
 * value into the shared deputyInfo, which is then sent. A successful submit finishes the host
 * activity with RESULT_OK.
 */
package com.syneren.module.deputy.edit;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syneren.collection.asset.helper.ImagePickerHelper;
import com.syneren.collection.asset.ui.dialog.SecondConfirmDialog;
import com.syneren.collection.asset.ui.edit.EditContentActivity;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.lib.form.FormDivider;
import com.syneren.lib.form.FormFactory;
import com.syneren.lib.form.FormView;
import com.syneren.lib.form.bean.child.TextFormItem;
import com.syneren.lib.form.bean.child.TextIconItem;
import com.syneren.lib.form.core.FormCell;
import com.syneren.lib.form.core.FormItem;
import com.syneren.lib.form.core.FormSection;
import com.syneren.lib.form.core.file.PathProvider;
import com.syneren.module.deputy.bean.EditDeputyInfo;

import app.ui.util.ClickUtils;
import com.app.module.deputy.R;
import com.app.module.deputy.R2;

import java.util.ArrayList;
import java.util.List;

public class DeputyInfoEditFragment extends BaseFragment {
    @BindView(R2.id.form_view)
    FormView form_view;
    @BindView(R2.id.tv_submit)
    TextView tv_submit;

    @Autowired(name = "Title")
    String title;

    /**
     * Assigned in initView; bindEvents and initData both dereference it, so they rely on initView
     * having run first.
     */
    DeputyInfoEditViewModel viewModel;

    /**
     * Sections collect here, and buildForm flattens them into the FormView's rows.
     */
    private List<FormSection> formItems = new ArrayList<>();

    /**
     * Holds the loaded record, and confirmSubmit sends this same object after the validators write
     * edited values into it. The load observer sets it before buildForm creates any row that could
     * read or write it.
     */
    private EditDeputyInfo deputyInfo;
    /**
     * Holds the row tapped last; onActivityResult writes the returned text or image into it, so
     * only one edit can be pending at a time.
     */
    private FormItem selectedItem;

    private FormItem.OnItemClickListener contentEditListener = new FormItem.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
            // The cast assumes this listener is attached only to TextFormItem rows, which is how
            // buildForm uses it.
            TextFormItem item = (TextFormItem) adapter.getItem(pos);
            selectedItem = item;

            EditContentActivity.EditOptions options = new EditContentActivity.EditOptions();
            options.setTitle(item.getTitle());
            options.setLength(item.getInputType());
            options.setContent(item.getValue());
            options.setLinefeed(item.isRequired());
            // Request code 2000 is what onActivityResult checks before treating the result as text
            // for selectedItem.
            EditContentActivity.launchForFragment(getContext(), DeputyInfoEditFragment.this
                    , options
                    , 2000);
        }
    };

    private FormItem.OnItemClickListener imageListener = new FormItem.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
            // Recorded before the permission request, so onActivityResult knows that the picked
            // image belongs to this row.
            selectedItem = (TextIconItem) adapter.getItem(pos);

            final PermissionUtils permission = PermissionUtils.permission("STORAGE", "CAMERA");
            permission.callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(List<String> permissionsGranted) {
                    // The picker is opened only from the granted callback; the denied callback
                    // does nothing.
                    openImagePicker();
                }

                @Override
                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                }
            });
            permission.request();
        }
    };

    /**
     * Each TitleProvider here acts as a validator. A non-null return is the error shown to the
     * user. Null means the value is valid and has been copied into deputyInfo. For example, an
     * empty workplace row returns its message and leaves deputyInfo.workPlace unchanged.
     */
    private FormItem.TitleProvider workPlaceValidator = new FormItem.TitleProvider() {
        @Override
        public String provideTitle(FormItem valueItem) {
            TextFormItem item = (TextFormItem) valueItem;
            if (TextUtils.isEmpty(item.getValue())) {
                return "工作单位及职务不可为空！";
            } else {
                deputyInfo.workPlace = item.getValue();
                return null;
            }
        }
    };

    private FormItem.TitleProvider phoneValidator = new FormItem.TitleProvider() {
        @Override
        public String provideTitle(FormItem valueItem) {
            TextFormItem item = (TextFormItem) valueItem;
            if (TextUtils.isEmpty(item.getValue())) {
                return "手机号码不可为空！";
            } else {
                deputyInfo.phone = item.getValue();
                return null;
            }
        }
    };

    private FormItem.TitleProvider addressValidator = new FormItem.TitleProvider() {
        @Override
        public String provideTitle(FormItem valueItem) {
            TextFormItem item = (TextFormItem) valueItem;
            if (TextUtils.isEmpty(item.getValue())) {
                return "通讯地址不可为空！";
            } else {
                deputyInfo.address = item.getValue();
                return null;
            }
        }
    };

    /**
     * Checks the icon URL rather than a text value; a path set from the picker passes here, and
     * the view model uploads it later if it is a local file.
     */
    private FormItem.TitleProvider headerImgValidator = new FormItem.TitleProvider() {
        @Override
        public String provideTitle(FormItem valueItem) {
            TextIconItem item = (TextIconItem) valueItem;
            if (TextUtils.isEmpty(item.getIconUrl())) {
                return "代表头像不可为空！";
            } else {
                deputyInfo.orgHeaderImg = item.getIconUrl();
                return null;
            }
        }
    };

    @Override
    public void initData() {
        viewModel.loadDeputyInfo();
    }

    @Override
    public void initView() {
        viewModel = obtainViewModel(DeputyInfoEditViewModel.class);

        // Submit goes through validation and a confirmation dialog before anything is sent.
        ClickUtils.setDebouncedClick(tv_submit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmSubmit();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.module_deputy_fragment_deputy_info_edit;
    }

    @Override
    protected String getTitle() {
        return title == null ? "修改" : title;
    }

    @Override
    public void bindEvents() {
        // Each emitted record replaces deputyInfo and the form is rebuilt from it before the
        // content view is shown.
        viewModel.deputyInfoLiveData.observe(this, new Observer<EditDeputyInfo>() {
            @Override
            public void onChanged(EditDeputyInfo info) {
                deputyInfo = info;

                buildForm();

                statusLayout.showView();
            }
        });
        // The Boolean is ignored; any emission counts as a successful submit.
        viewModel.submitResultLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                finishWithResult();
            }
        });
    }

    private void confirmSubmit() {
        // Validation must run before sending, because the validators are what copy the edited
        // values into deputyInfo.
        String error = validateForm();
        if (error != null) {
            showToast(error);
            return;
        }

        com.lxj.xpopup.XPopup.Builder dialogManager = new com.lxj.xpopup.XPopup.Builder(getContext());
        com.lxj.xpopup.core.BasePopupView dialog = new SecondConfirmDialog(getContext())
                .setContent("您是否确认送审")
                .setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the same deputyInfo instance that the validators just filled.
                        viewModel.submitDeputyInfo(deputyInfo);
                    }
                });
        dialogManager.asCustom(dialog);
        dialog.show();
    }

    private void finishWithResult() {
        // When the fragment is no longer attached there is no activity, so nothing is finished.
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the selected row untouched.
        if (resultCode != Activity.RESULT_OK) return;
        // For an image row the request code goes to the helper instead of being checked here. If
        // the helper returns at least one image, the first path becomes the row's icon, and submit
        // uploads it only if it is a local file.
        if (selectedItem instanceof TextIconItem) {
            List<PathProvider> list = ImagePickerHelper.getPickedImages(requestCode, resultCode, data);
            if (!ObjectUtils.isEmpty(list)) {
                ((TextIconItem) selectedItem).setIconUrl(list.get(0).getPath());
            }
        }
        // Text results are accepted only for the request code that contentEditListener launches
        // with.
        if (requestCode == 2000 && selectedItem instanceof TextFormItem) {
            String content = EditContentActivity.getResultText(data);
            ((TextFormItem) selectedItem).setValue(content);
        }
    }

    private String validateForm() {
        // The double cast through a raw List reinterprets the FormView's FormCell rows as
        // FormItems for the loop below.
        List<FormItem> formItems = (List<FormItem>) (List) form_view.getData();
        // Stops at the first row whose validator reports an error, so later rows' values are not
        // copied into deputyInfo on that pass.
        for (FormItem item : formItems) {
            FormItem.TitleProvider provider = item.getTitleProvider();
            if (provider != null) {
                String error = provider.provideTitle(item);
                if (!TextUtils.isEmpty(error)) {
                    return error;
                }
            }
        }

        // Even when every row is valid, submit is refused unless some text row or the icon row
        // reports a change.
        boolean isChanged = false;
        for (FormCell item : form_view.getData()) {
            if (item instanceof TextFormItem && ((TextFormItem) item).hasChanged()) {
                isChanged = true;
                break;
            } else if (item instanceof TextIconItem && ((TextIconItem) item).isIconChanged()) {
                isChanged = true;
                break;
            }
        }

        if (!isChanged) {
            return "请修改后再提交";
        }
        return null;
    }

    private void buildForm() {
        // Rows are added in display order (image, workplace, phone, address), and each one is
        // paired with its click listener and validator.
        FormSection section = FormSection.create();

        TextIconItem.Builder headerImgBuilder = FormFactory.createHintItem("代表头像",
                deputyInfo.orgHeaderImg, R.drawable.ic_default_head);
        headerImgBuilder.setClickListener(imageListener);
        headerImgBuilder.setTitleProvider(headerImgValidator);
        FormItem headerImgItem = headerImgBuilder.build();
        headerImgItem.useArrowMode();
        section.addItem(headerImgItem);

        TextFormItem.Builder workPlaceBuilder = FormFactory.createTextInput("工作单位及职务");
        workPlaceBuilder.setHint("请输入");
        workPlaceBuilder.setValue(deputyInfo.workPlace);
        workPlaceBuilder.setInputType(-1);
        workPlaceBuilder.setClickListener(contentEditListener);
        workPlaceBuilder.setTitleProvider(workPlaceValidator);
        section.addItem(workPlaceBuilder.build());

        TextFormItem.Builder phoneBuilder = FormFactory.createTextInput("手机号码");
        phoneBuilder.setHint("请输入");
        phoneBuilder.setValue(deputyInfo.phone);
        phoneBuilder.setInputType(-1);
        phoneBuilder.setClickListener(contentEditListener);
        phoneBuilder.setTitleProvider(phoneValidator);
        section.addItem(phoneBuilder.build());

        TextFormItem.Builder addressBuilder = FormFactory.createTextInput("通讯地址");
        addressBuilder.setHint("请输入");
        addressBuilder.setValue(deputyInfo.address);
        addressBuilder.setInputType(-1);
        addressBuilder.setClickListener(contentEditListener);
        addressBuilder.setTitleProvider(addressValidator);
        section.addItem(addressBuilder.build());

        section.addTo(formItems);
        // The divider is added once the section has been collected; setShowLastDivider(false)
        // leaves the final row without one.
        FormDivider formDivider = new FormDivider(getContext());
        formDivider.setShowLastDivider(false);
        formDivider.setExcludedTypes(new int[]{2});
        formDivider.setInsets(16, 16);
        form_view.addItemDecoration(formDivider);
        form_view.setData(FormFactory.createItems(formItems));
    }

    private void openImagePicker() {
        // Request code 1 is passed to the picker; onActivityResult leaves it to the helper to
        // interpret rather than checking it itself.
        ImagePickerHelper.openPicker(DeputyInfoEditFragment.this, 1);
    }
}
