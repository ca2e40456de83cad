/*
 * Lets the user write a work note's summary, attach photos and save the note. initData reads
 * "BizID" from the arguments. With an id it asks the view model to load the note and builds the
 * form once detailLive delivers it; with no id it starts from an empty WorkNotesDetail and builds
 * the form at once. In setupForm the photo section's add button requests permissions and opens the
 * image picker, and the picked images come back through onActivityResult into the photo item
 * tapped last. The toolbar action validates the input, copies the summary and photos into detail,
 * and hands it to saveDetail; when savedLive fires, the fragment calls finishActivity.
 */
package com.syneren.module.notes.add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.syneren.collection.asset.helper.ImagePickerHelper;
import com.syneren.collection.asset.ui.dialog.ImagePreviewHelper;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.collection.lib.ui.ContainerActivity;
import com.syneren.lib.form.FormDivider;
import com.syneren.lib.form.FormFactory;
import com.syneren.lib.form.FormView;
import com.syneren.lib.form.bean.child.FormPhotoItem;
import com.syneren.lib.form.bean.child.SingleTextItem;
import com.syneren.lib.form.core.FormItem;
import com.syneren.lib.form.core.FormSection;
import com.syneren.module.notes.bean.WorkNotesDetail;

import app.ui.util.ClickUtils;
import app.ui.toolbar.ToolbarConfig;
import app.res.ids.ResourceLayouts;
import app.res.ids.ResourceMenus;

import java.util.ArrayList;
import java.util.List;

public class AddWorkNotesFragment extends BaseFragment {

    /**
     * Receives the photo section built in setupForm; the view binding class assigns it.
     */
    @BindView(2767)
    FormView form_view;
    /**
     * Free-text summary; validateSummary accepts it empty as long as at least one photo is
     * attached.
     */
    @BindView(2736)
    EditText et_summary;
    /**
     * Photo item whose add button was tapped last. It stays null until the first tap, so picker
     * results are only applied after a tap has recorded a target.
     */
    protected FormItem pendingItem;

    /**
     * Assigned in setupForm; submit returns early while it is null, which covers the time an
     * existing note is still loading.
     */
    private FormPhotoItem photoItem;
    /**
     * Note being edited: a new instance in add mode, or the object delivered by detailLive. Its
     * summary and attachmentList are overwritten on submit.
     */
    private WorkNotesDetail detail;
    AddWorkNotesViewModel viewModel;
    /**
     * Cleared and refilled on every setupForm call.
     */
    protected List<FormSection> formItems = new ArrayList<>();

    /**
     * Stores the note id under "BizID", the key initData reads; a null or empty id opens the
     * screen in add mode.
     */
    public static Bundle createArguments(String bizID) {
        Bundle bundle = new Bundle();
        bundle.putString("BizID", bizID);
        return bundle;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns here without changing any photo item.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // 如果选择了图片
        if (pendingItem instanceof FormPhotoItem) {
            List images = ImagePickerHelper.getPickedImages(requestCode, resultCode, data);
            ((FormPhotoItem) pendingItem).addPhotos(images);
        }
    }

    /**
     * Runs only from the debounced toolbar action. It does nothing until the form exists, stops
     * with a toast when validation fails, and otherwise saves.
     */
    private void submit() {
        // Nothing can be saved until the form has been built.
        if (detail == null || photoItem == null) {
            return;
        }
        // validateSummary returns null for valid input; ObjectUtils.isEmpty treats null as empty,
        // so that result passes this check.
        String errMsg = validateSummary();
        if (!ObjectUtils.isEmpty(errMsg)) {
            showToast(errMsg);
            return;
        }
        // 如果包含图片需要上传
        detail.summary = et_summary.getText().toString();
        detail.attachmentList = photoItem.getPhotos();
        // On success the view model posts savedLive, which bindEvents turns into finishActivity.
        viewModel.saveDetail(detail);
    }

    /**
     * Returns an error message only when the text and the photo list are both empty. For example,
     * an empty summary with one photo returns null. photoItem must already be set.
     */
    protected String validateSummary() {
        if (ObjectUtils.isEmpty(et_summary.getText().toString()) && ObjectUtils.isEmpty(photoItem.getPhotos())) {
            return "备忘录内容不能为空";
        }
        return null;
    }

    @Override
    public void initView() {
        // Only obtains the view model here; the form is built later in setupForm.
        viewModel = obtainViewModel(AddWorkNotesViewModel.class);
    }

    @Override
    public void initData() {
        // A missing Bundle, a missing key or an empty string all lead to add mode.
        String bizId = null;
        if (getArguments() != null) {
            bizId = getArguments().getString("BizID");
        }
        if (!ObjectUtils.isEmpty(bizId)) {
            // The form is built later, in the detailLive observer; until then submit is a no-op.
            viewModel.loadDetail(bizId);
        } else {
            // A fresh note has a null summary and a null attachment list, which the form starts
            // from.
            detail = new WorkNotesDetail();
            setupForm();
        }
    }

    /**
     * Reads detail.summary and detail.attachmentList, so detail must be non-null. It runs again
     * each time detailLive delivers a note.
     */
    protected void setupForm() {
        statusLayout.showView();
        // 初始化表单
        formItems.clear();
        // 备注
        et_summary.setText(detail.summary);
        // 添加图片
        FormSection section = FormSection.create();
        // Section heading with no spacing, expanded so it shows above the photo grid.
        SingleTextItem.Builder titleBuilder = FormFactory.createTitle("上传图片");
        titleBuilder.setSpacing(0);
        FormItem formItem = titleBuilder.build();
        formItem.expand();
        section.addItem(formItem);
        // photoListener is created when the fragment is constructed, so it is already set by the
        // time the form is built.
        FormPhotoItem.Builder photoBuilder = FormFactory.createPhotoItem(getContext(), photoListener);
        photoBuilder.setPhotos(detail.attachmentList);
        // The reference is kept so submit and validateSummary can read the current photos.
        section.addItem(photoItem = photoBuilder.build());
        section.addTo(formItems);

        // 分割线
        FormDivider divider = new FormDivider(getContext());
        divider.setShowLastDivider(false);
        divider.setExcludedTypes(new int[]{2});
        divider.setInsets(16, 16);
        form_view.addItemDecoration(divider);
        // createItems flattens the sections into the list that form_view displays.
        form_view.setData(FormFactory.createItems(formItems));

        statusLayout.showView();
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
        builder.setMenuRes(ResourceMenus.menu_submit);
        builder.setMenuItemListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Repeated fast taps are ignored so one double tap cannot submit twice; both paths
                // return false.
                if (ClickUtils.isFastClick()) {
                    return false;
                }
                submit();
                return false;
            }
        });
        return builder;
    }

    @Override
    protected int getLayoutId() {
        return ResourceLayouts.module_notes_fragment_add_worknotes;
    }

    @Override
    protected String getTitle() {
        return "添加";
    }

    private FormPhotoItem.PhotoListener photoListener = new FormPhotoItem.PhotoListener() {
        @Override
        public void onAddClick(final FormPhotoItem item) {
            // Recorded before the permission request so onActivityResult knows which item receives
            // the images.
            pendingItem = item;
            // Both permission groups are requested together, and the picker is opened only from
            // onGranted.
            PermissionUtils permission = PermissionUtils.permission("STORAGE", "CAMERA");
            permission.callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(List<String> permissionsGranted) {
                    openPicker(item);
                }

                @Override
                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {

                }
            });
            permission.request();
        }

        @Override
        public void onPhotoClick(RecyclerView recyclerView, int imageViewId, List<String> photos, int position) {
            // Opens a preview of the tapped photo at its position in the list.
            ImagePreviewHelper.show(recyclerView, imageViewId, photos, position);
        }
    };

    /**
     * Caps the selection at the item's free slots; if getRemainingSlots returns 5, at most five
     * images can be picked. The result comes back through onActivityResult.
     */
    private void openPicker(FormPhotoItem item) {
        int maxCount = item.getRemainingSlots();
        ImagePickerHelper.openSimplePicker(this, maxCount);
    }

    @Override
    public void finishActivity() {
        // 仅在 ContainerActivity 中时关闭
        if (getActivity() instanceof ContainerActivity) {
            super.finishActivity();
        }
    }

    @Override
    public void bindEvents() {
        // Each loaded note replaces detail and rebuilds the form.
        viewModel.detailLive.observe(this, new Observer<WorkNotesDetail>() {
            @Override
            public void onChanged(WorkNotesDetail workNotesDetail) {
                detail = workNotesDetail;
                setupForm();
            }
        });
        // The Boolean value is ignored; any emission closes the screen.
        viewModel.savedLive.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // 关闭
                finishActivity();
            }
        });
    }
}
