package com.syneren.module.deputy.check;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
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
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.collection.asset.helper.ImagePickerHelper;
import com.syneren.collection.asset.ui.dialog.SecondConfirmDialog;
import com.syneren.collection.asset.ui.edit.EditContentActivity;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.lib.form.core.file.PathProvider;
import com.syneren.module.deputy.R2;
import com.syneren.module.deputy.bean.CheckDeputyInfo;
import com.syneren.module.deputy.bean.DeputyCheck;

import app.ui.image.ImageLoader;
import app.ui.util.ClickUtils;
import app.ui.toolbar.NavigationSide;
import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;
import app.deputy.api.ColorRes;
import app.deputy.api.DrawableRes;
import app.deputy.api.LayoutRes;
import app.deputy.api.ResourceIds;
import com.common.ui.kit.decoration.SpacingItemDecoration;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

/**
 * @ClassName: DeputyCheckFragment
 * @Description: 代表审核
 */
public class DeputyCheckFragment extends BaseFragment {

    @Autowired(name = "Title")
    String title;

    @Autowired(name = "ID")
    String todoID;

    @BindView(R2.id.iv_head)
    ImageView iv_head;
    @BindView(R2.id.tv_name)
    TextView tv_name;
    @BindView(R2.id.tv_position)
    TextView tv_position;
    @BindView(R2.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R2.id.view_button)
    View view_button;
    @BindView(R2.id.tv_btn1)
    TextView tv_btn1;
    @BindView(R2.id.tv_btn2)
    TextView tv_btn2;

    /**
     * Assigned in initView; initData and bindEvents dereference it, so neither may run before
     * initView.
     */
    DeputyCheckViewModel viewModel;


    /**
     * Rebuilt on every refreshUi from check.checkList; onActivityResult uses it to redraw rows
     * after an edit.
     */
    private DeputyCheckAdapter adapter;
    /**
     * Latest DeputyCheck from checkLiveData, null until the first load arrives; the button clicks
     * and the outer adapter read its viewType.
     */
    private DeputyCheck check;
    /**
     * The row whose edit icon was tapped last in a nested list; onActivityResult writes the
     * returned image path or text into it.
     */
    private DeputyCheck.CheckInfoItemModel currentItem;
    /**
     * Collects the edited values across several edits and is the object that gets submitted. It is
     * created once per fragment instance, so reloading the task does not clear values already
     * entered.
     */
    private CheckDeputyInfo checkInfo = new CheckDeputyInfo();
    /**
     * Pass or fail choice of the confirmation dialog opened last; it is copied into checkInfo only
     * when that dialog is confirmed.
     */
    private boolean checkResult;

    public static Bundle newArguments(String todoID) {
        Bundle bundle = new Bundle();
        bundle.putString("ID", todoID);
        return bundle;
    }


    @Override
    public void initData() {
        // Only starts the request; the result arrives later through checkLiveData, not as a return
        // value.
        viewModel.loadCheckInfo(todoID);
    }

    private void reloadData() {
        initData();
    }

    @Override
    public void initView() {
        viewModel = obtainViewModel(DeputyCheckViewModel.class);
        // The button row stays hidden until a loaded DeputyCheck has a viewType of 1 or 2.
        view_button.setVisibility(View.GONE);
        recycler_view.setNestedScrollingEnabled(false);
        // The first button's action follows viewType: 1 asks to confirm a revoke and 2 asks to
        // confirm a fail. Other values do nothing, and refreshUi hides the button row for them.
        ClickUtils.setDebouncedClick(tv_btn1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (check.viewType) {
                    case 1:
                        showRevokeDialog();
                        break;
                    case 2:
                        showConfirmDialog(false, "您是否确认【不通过】");
                        break;
                }
            }
        });
        // The second button is shown only for viewType 2, and it always asks to confirm a pass.
        ClickUtils.setDebouncedClick(tv_btn2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmDialog(true, "您是否确认【通过】");
            }
        });
    }

    @Override
    public void bindEvents() {
        // Each loaded task replaces check and rebuilds the whole screen before the status layout
        // switches to its content.
        viewModel.checkLiveData.observe(this, new Observer<DeputyCheck>() {
            @Override
            public void onChanged(DeputyCheck deputyCheck) {
                check = deputyCheck;
                refreshUi();
                statusLayout.showView();
            }
        });
        // Posted after a successful submit; fetching the task again shows the new review state and
        // its viewType.
        viewModel.refreshLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean refresh) {
                reloadData();
            }
        });
        // Posted after a successful revoke.
        viewModel.finishLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean finished) {
                finishWithResult();
            }
        });
    }

    /**
     * Reports RESULT_OK to whatever started the host activity and then closes it; it does nothing
     * if the fragment is no longer attached.
     */
    private void finishWithResult() {
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    private void refreshUi() {
        if (check == null) {
            return;
        }
        // viewType picks the button row: 1 shows only a revoke button, 2 shows fail and pass, and
        // 3 or any other value hides the row. Case 1 hides tv_btn2 explicitly, so a pass button
        // left over from an earlier viewType 2 render disappears.
        switch (check.viewType) {
            case 1:
                view_button.setVisibility(View.VISIBLE);
                tv_btn1.setVisibility(View.VISIBLE);
                tv_btn1.setText("撤销审核");
                tv_btn2.setVisibility(View.GONE);
                break;
            case 2:
                view_button.setVisibility(View.VISIBLE);
                tv_btn1.setVisibility(View.VISIBLE);
                tv_btn1.setText("不通过");
                tv_btn2.setVisibility(View.VISIBLE);
                tv_btn2.setText("通过");
                break;
            case 3:
                view_button.setVisibility(View.GONE);
                break;
            default:
                view_button.setVisibility(View.GONE);
                break;
        }
        tv_name.setText(check.name);
        tv_position.setText(check.delegationName);
        ImageLoader.ImageHelper.loadWithPlaceholder(iv_head, check.headerImg, DrawableRes.ic_default_head);
        // A new adapter is made on each load, so the rows are rebuilt from the fresh checkList
        // rather than updated in place.
        adapter = new DeputyCheckAdapter(check.checkList);
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler_view.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return LayoutRes.module_deputy_fragment_deputy_check;
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
        builder.setType(ToolbarType.CLOSE_BUTTON);
        builder.setNavigationSide(NavigationSide.RIGHT);
        return builder;
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The task is fetched again each time the base class signals a lazy load.
        initData();
    }

    @Override
    protected String getTitle() {
        return null;
    }

    private void openPicker() {
        // Opens the image picker; its result comes back in onActivityResult, where
        // ImagePickerHelper extracts the picked files.
        ImagePickerHelper.openPicker(this, 1);
    }

    /**
     * Outer list with one row per review step (CheckProgressModel), each row hosting its own
     * nested list of fields.
     */
    public class DeputyCheckAdapter extends BaseQuickAdapter<DeputyCheck.CheckProgressModel, BaseViewHolder> {

        public DeputyCheckAdapter(List<DeputyCheck.CheckProgressModel> data) {
            super(LayoutRes.module_deputy_item_deputy_check, data);
        }

        @SuppressLint("ResourceType")
        @Override
        protected void convert(BaseViewHolder helper, DeputyCheck.CheckProgressModel item) {
            helper.setText(ResourceIds.tv_title, item.title);

            // A status badge appears only on the read-only view (viewType 3) and only when the
            // step has status text. Its tint comes from checkStatusColor, or from the common main
            // colour resource when that is empty.
            if (check.viewType == 3 && !TextUtils.isEmpty(item.checkStatusStr)) {
                TextView textView = helper.getView(ResourceIds.tv_status);
                helper.setVisible(ResourceIds.tv_status, true);
                helper.setText(ResourceIds.tv_status, item.checkStatusStr);
                if (!TextUtils.isEmpty(item.checkStatusColor)) {

                    // checkStatusColor must be text that Color.parseColor accepts, such as
                    // "#FF8800"; anything else makes parseColor throw IllegalArgumentException.
                    textView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(item.checkStatusColor)));
                } else {
                    textView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(getString(ColorRes.common_main))));

                }

            } else {
                helper.setVisible(ResourceIds.tv_status, false);
            }
            helper.setText(ResourceIds.tv_time, item.time);


            // A fresh child adapter is built on every bind, so the listener below closes over this
            // step's rows only.
            DeputyCheckChildAdapter childAdapter = new DeputyCheckChildAdapter(item);
            // A tap on a row's edit icon, which is registered in the child adapter, remembers that
            // row and then opens the editor that fits its contentType.
            childAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    //编辑
                    currentItem = (DeputyCheck.CheckInfoItemModel)
                            adapter.getItem(position);
                    // contentType 0 is an image field: the picker opens only after storage and
                    // camera permissions are granted, and a denial does nothing. Any other type
                    // opens the text editor, which reports back under REQ_EDIT.
                    if (currentItem.contentType == 0) {
                        PermissionUtils permissionUtils = PermissionUtils.permission("STORAGE", "CAMERA");
                        permissionUtils.callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(List<String> permissionsGranted) {
                                openPicker();
                            }

                            @Override
                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                            }
                        }).request();
                    } else {
                        EditContentActivity.EditOptions options = new EditContentActivity.EditOptions();
                        options.setTitle(currentItem.title);
                        options.setContent(currentItem.content);
                        options.setLinefeed(false);
                        // Empty text is accepted, so a field can be cleared.
                        options.setCanEmpty(true);
                        EditContentActivity.launchForFragment(getContext(),
                                DeputyCheckFragment.this,
                                options, REQ_EDIT);


                    }

                }
            });
            RecyclerView recycler_view_child = helper.getView(ResourceIds.recycler_view_child);
            // The nested list is tinted only when the step supplies a background colour; otherwise
            // the layout's own background stays.
            if (!TextUtils.isEmpty(item.itemBgColor)) {
                recycler_view_child.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(item.itemBgColor)));
            }

            recycler_view_child.setLayoutManager(new LinearLayoutManager(getContext()));
            SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(getContext());
            // Zero spacing with no edge spacing keeps the rows flush against each other.
            spacingItemDecoration.setSpacing(0, 0);
            spacingItemDecoration.setIncludeEdge(false);
            recycler_view_child.addItemDecoration(spacingItemDecoration);
            recycler_view_child.setAdapter(childAdapter);
        }
    }

    /**
     * Inner list with one row per field (CheckInfoItemModel) of a single step; the step is kept
     * for its background colour.
     */
    public class DeputyCheckChildAdapter extends BaseQuickAdapter<DeputyCheck.CheckInfoItemModel, BaseViewHolder> {


        private DeputyCheck.CheckProgressModel progressModel;

        public DeputyCheckChildAdapter(DeputyCheck.CheckProgressModel itemModel) {
            super(LayoutRes.module_deputy_item_deputy_check_child, itemModel.itemList);
            this.progressModel = itemModel;
        }

        @Override
        protected void convert(BaseViewHolder helper, DeputyCheck.CheckInfoItemModel item) {
            helper.setText(ResourceIds.tv_title, item.title);
            if (!TextUtils.isEmpty(item.titleColor)) {

                helper.setTextColor(ResourceIds.tv_title, Color.parseColor(item.titleColor));
            }
            // Each row's view takes the step's background colour, the same colour used to tint the
            // nested list.
            if (!TextUtils.isEmpty(progressModel.itemBgColor)) {
                helper.getView(ResourceIds.view).setBackgroundColor(Color.parseColor(progressModel.itemBgColor));
            }
            // An image field shows two pictures only when content holds exactly two
            // comma-separated paths: "a.jpg,b.jpg" splits into two. An empty value or a single
            // path such as "a.jpg" falls through to the text branch, which shows the hint.
            if (item.contentType == 0 && !ObjectUtils.isEmpty(item.content) &&
                    item.content.split(",").length == 2) {//图片地址
                // setGone takes a visible flag: false hides tv_content and true shows the image
                // row.
                helper.setGone(ResourceIds.tv_content, false);
                helper.setGone(ResourceIds.ll_img, true);

                String[] split = item.content.split(",");
                ImageView imageView_left = helper.getView(ResourceIds.iv_icon1);
                ImageView iv_icon2 = helper.getView(ResourceIds.iv_icon2);
                ImageLoader.with(imageView_left)
                        .load(split[0]).display();
                ImageLoader.with(iv_icon2)
                        .load(split[1]).display();
            } else {//内容
                helper.setGone(ResourceIds.tv_content, true);
                helper.setGone(ResourceIds.ll_img, false);
                TextView textView = helper.getView(ResourceIds.tv_content);
                textView.setHint(item.contentHint);
                textView.setText(item.content);

            }
            // Only editable rows get a visible edit icon and a child-click registration, and that
            // registration is what triggers the listener set in the outer adapter.
            if (item.isCanEdit) {
                helper.setVisible(ResourceIds.iv_edit, true);
                helper.addOnClickListener(ResourceIds.iv_edit);
            } else {
                helper.setVisible(ResourceIds.iv_edit, false);
            }
        }
    }

    /**
     * Request code for the text editor; an image picker result is recognised by the row's
     * contentType instead.
     */
    final int REQ_EDIT = 2000;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, and results arriving with no tapped item (the fragment was
        // recreated), are dropped, so checkInfo and currentItem stay as they were.
        if (resultCode != Activity.RESULT_OK || currentItem == null) {
            return;
        }
        // For an image field, the first picked path becomes both the original and the header image
        // in checkInfo. The row's content becomes that path twice, for example
        // "/p/x.jpg,/p/x.jpg", so the child adapter's two-image branch draws it.
        if (currentItem.contentType == 0) {
            List<PathProvider> images = ImagePickerHelper.getPickedImages(requestCode, resultCode, data);
            if (!ObjectUtils.isEmpty(images)) {
                checkInfo.orgHeaderImg = images.get(0).getPath();
                checkInfo.headerImg = images.get(0).getPath();
                currentItem.content = images.get(0).getPath() + "," + images.get(0).getPath();
                adapter.notifyItemChanged(adapter.getItemCount() - 1);
            }
        }
        // Returned text goes to the checkInfo field that matches the row's contentType: 1
        // workPlace, 2 phone, 3 address, 4 checkDesc. Any other type updates only the row.
        if (requestCode == REQ_EDIT) {
            String text = EditContentActivity.getResultText(data);
            switch (currentItem.contentType) {
                case 1:
                    checkInfo.workPlace = text;
                    break;
                case 2:
                    checkInfo.phone = text;
                    break;
                case 3:
                    checkInfo.address = text;
                    break;
                case 4:
                    checkInfo.checkDesc = text;
                    break;
            }

            // The row's own content is updated too, so the list shows the new text before any
            // reload.
            currentItem.content = text;
            adapter.notifyItemChanged(adapter.getItemCount() - 1);
        }
    }

    /**
     * Asks for a second confirmation; only pressing confirm calls revokeCheck, and its success
     * closes the screen through finishLiveData.
     */
    private void showRevokeDialog() {
        XPopup.Builder dialogHost = new XPopup.Builder(getContext());
        BasePopupView view = new SecondConfirmDialog(getContext())
                .setContent("您是否确认撤销")
                .setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewModel.revokeCheck();
                    }
                });
        dialogHost.asCustom(view);
        view.show();
    }

    private void showConfirmDialog(boolean checkPass, String content) {
        // The choice is kept in a field and read only when confirm is pressed.
        this.checkResult = checkPass;

        XPopup.Builder dialogHost = new XPopup.Builder(getContext());
        BasePopupView view = new SecondConfirmDialog(getContext())
                .setContent(content)
                .setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkInfo.checkResult = checkResult;
                        checkInfo.todoID = todoID;
                        viewModel.submitCheck(checkInfo);
                    }
                });
        dialogHost.asCustom(view);
        view.show();
    }
}
