/*
 * Hosts a reusable PublishFragment as a child and wires its callbacks to this screen: back
 * finishes the activity, thumbnail and add-media clicks open picker screens for result (codes 1001
 * and 1002), an image click asks before removing that item, and the tag row opens an organization
 * picker. onActivityResult feeds the picked results back into the child. Publishing runs
 * validateInput and then submitPublish on ResumptionPublishViewModel. Its publishSuccess LiveData
 * closes the screen, and its organizations LiveData drives the picker's lazy load.
 */
package com.syneren.module.home.circle.publish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ObjectUtils;
import com.tornero.module.community.ui.upload.mediapick.MediaData;
import com.tornero.module.community.ui.upload.publish.PublishFragment;
import com.syneren.collection.asset.bean.TextValueBean;
import com.syneren.collection.asset.ui.dialog.ConfirmDialog;
import com.syneren.collection.asset.ui.dialog.SelectBottomDialog;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.collection.lib.ui.ContainerActivity;

import app.drawable2.LayoutIds;
import app.drawable2.ViewIds;
import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

public class ResumptionPublishFragment extends BaseFragment {
    /**
     * Assigned in initView; bindEvents and initData dereference it, so both rely on initView
     * having run first.
     */
    ResumptionPublishViewModel viewModel;

    @Autowired(name = "Title")
    String title;

    @Autowired(name = "MediaDataList")
    ArrayList<MediaData> mediaDataList;

    /**
     * The child editor; the callbacks, onActivityResult and the organization picker all write into
     * it.
     */
    PublishFragment publishFragment;

    @Override
    public void bindEvents() {
        // Fires when loadOrganizations delivers a list, so showOrgSelectDialog now finds it
        // non-null and opens the picker, finishing the click that only started the load.
        viewModel.organizations.observe(this, new Observer<List<TextValueBean>>() {
            @Override
            public void onChanged(List<TextValueBean> list) {
                showOrgSelectDialog();
            }
        });

        // The only value submitPublish ever posts is true, so any emission closes the screen.
        viewModel.publishSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                finishActivity();
            }
        });
    }

    @Override
    public void initData() {
        viewModel.reset();

        statusLayout.showView();
    }

    @Override
    public void initView() {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        viewModel = obtainViewModel(ResumptionPublishViewModel.class);

        // The child starts from the injected mediaDataList, so media picked or transcoded before
        // this screen is already shown.
        publishFragment = PublishFragment.newInstance(mediaDataList);

        FragmentTransaction t = getChildFragmentManager().beginTransaction();
        t.replace(ViewIds.fl_child_container, publishFragment);
        // commitAllowingStateLoss does not throw if the host state was already saved, but the
        // transaction may then be lost on restore.
        t.commitAllowingStateLoss();

        publishFragment.setOnBack(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                finishActivity();
                return null;
            }
        });

        // The picked thumbnail does not come back in the result Intent; onActivityResult reads it
        // from ResumptionThumbnailPickFragment's static field under request code 1001.
        publishFragment.setOnPickThumbnail(new Function1<MediaData, Unit>() {
            @Override
            public Unit invoke(MediaData mediaData) {
                ContainerActivity.startForResult(getActivity(), ResumptionThumbnailPickFragment.class.getCanonicalName(),
                        ResumptionThumbnailPickFragment.createArguments(mediaData), 1001);
                return null;
            }
        });

        publishFragment.setOnImageItemClick(new Function1<MediaData, Unit>() {
            @Override
            public Unit invoke(MediaData mediaData) {

                if (mediaData == null) {
                    showToast("媒体数据异常");
                    return null;
                }

                Context context = getContext();
                if (context == null)
                    return null;

                // Removal happens only from the confirm button's listener; the cancel button gets
                // a null listener.
                new ConfirmDialog(getContext()).setTitle("是否确认删除")
                        .setCancelButton("取消", null).setConfirmButton("删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (publishFragment != null)
                            publishFragment.removeMediaData(mediaData);
                    }
                }).show();

                return null;
            }
        });

        // Hands the child's current list to the album screen; the new selection comes back under
        // request code 1002.
        publishFragment.setOnAddImageItemClick(new Function1<ArrayList<MediaData>, Unit>() {
            @Override
            public Unit invoke(ArrayList<MediaData> data) {
                ContainerActivity.startForResult(getActivity(), ResumptionMediaPickAlbumFragment.class.getCanonicalName(),
                        ResumptionMediaPickAlbumFragment.createBundle(data), 1002);
                return null;
            }
        });

        // The tag row opens the organization selection.
        publishFragment.setOnTagClick(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                showOrgSelectDialog();
                return null;
            }
        });

        publishFragment.setOnPublish(new Function5<ArrayList<MediaData>, String, String, Object, Bitmap, Unit>() {
            @Override
            public Unit invoke(ArrayList<MediaData> mediaDataList, String title, String content, Object tag, Bitmap thumbnail) {
                // validateInput returns null when the form is valid; any message stops the submit
                // and is toasted instead.
                String error = viewModel.validateInput(mediaDataList, thumbnail, title, content, tag);
                if (ObjectUtils.isNotEmpty(error)) {
                    showToast(error);
                    return null;
                }

                viewModel.submitPublish(mediaDataList, thumbnail, title, content, tag);

                return null;
            }
        });
    }

    /**
     * Two steps: with no organizations cached it only starts loadOrganizations and returns, and
     * the organizations observer calls back in once data arrives. If the load fails nothing is
     * posted, so that click never opens the dialog.
     */
    private void showOrgSelectDialog() {
        List<TextValueBean> organizations = viewModel.organizations.getValue();
        List<TextValueBean> selectedOrg = viewModel.selectedOrganizations.getValue();
        if (organizations == null) {
            viewModel.loadOrganizations();
            return;
        }

        SelectBottomDialog dialog = SelectBottomDialog.newInstance("组织单位",
                organizations, selectedOrg, 1);
        dialog.setOnSelectConfirmListener(new SelectBottomDialog.OnSelectConfirmListener() {
            @Override
            public void onConfirm(Set<Integer> selectedPositions, List selectedItems) {
                // An empty confirm keeps the earlier selection rather than clearing it.
                if (selectedItems == null || selectedItems.isEmpty())
                    return;

                viewModel.selectedOrganizations.setValue(selectedItems);
                // Only the first selected item becomes the tag; submitPublish uses its value as
                // the category ID when it is a TextValueBean.
                publishFragment.setTag(selectedItems.get(0));
            }
        });
        dialog.show(getChildFragmentManager(), "SelectBottomDialog");
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.module_home_fragment_container_child_fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Non-OK results, such as a cancelled picker, leave the child unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {  // 选择缩略图

                Bitmap bitmap = ResumptionThumbnailPickFragment.getCroppedBitmap();
                publishFragment.setThumbnail(bitmap);

            } else if (requestCode == 1002) {  // 选择图片

                // Returns early on a null or empty selection, so setNewImageMediaData gets at
                // least one item.
                ArrayList<MediaData> mediaList = ResumptionMediaPickAlbumFragment.getSelectedMedia(data);
                if (mediaList == null || mediaList.isEmpty())
                    return;

                publishFragment.setNewImageMediaData(mediaList);
            }
        }
    }

    @Override
    protected String getTitle() {
        return title;
    }

    /**
     * Only the media list is put, under the key the injector reads into mediaDataList.
     * ResumptionVideoCutFragment calls this with a one-item list after transcoding.
     */
    public static Bundle createArguments(ArrayList<MediaData> data) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("MediaDataList", data);
        return bundle;
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
        // ToolbarType.NULL sets no host toolbar; the child reports back presses through setOnBack
        // instead.
        builder.setType(ToolbarType.NULL);
        return builder;
    }
}
