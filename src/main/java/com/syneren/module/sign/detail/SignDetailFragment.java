/*
 * Shows one sign-in activity: its name, time and address, its past sign-in records, and a sign-in
 * button whose state follows the detail's isAllowSigned value. The fragment asks
 * SignDetailViewModel for the detail by activityId and redraws from its LiveData. A detail builds
 * the record list and the button, a new record is appended to the list, and the countdown and
 * clock texts fill their own views. Pressing the enabled button asks for camera permission and
 * opens the QR scanner. A scanned text equal to activityId submits a sign-in record, and the reply
 * comes back through recordLiveData.
 */
package com.syneren.module.sign.detail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.module.sign.bean.SignDetail;
import com.syneren.module.sign.bean.SignRecordItem;
import com.syneren.module.sign.bean.SignRecordRequest;
import com.syneren.module.sign.detail.adapter.SignRecordAdapter;

import app.resource3.DrawableIds;
import app.resource3.LayoutIds;
import app.resource3.ResourceIds;
import app.core.module.sign.StringIds;
import app.ui.util.ClickUtils;

import java.util.List;

/**
 * 签到详情
 */
public class SignDetailFragment extends BaseFragment {
    @BindView(ResourceIds.tv_title)
    TextView tv_title;
    @BindView(ResourceIds.recycler_view_record)
    RecyclerView recycler_view_record;
    @BindView(ResourceIds.layout_attendance)
    View layout_attendance;
    @BindView(ResourceIds.tv_attendance_state)
    TextView tv_attendance_state;
    @BindView(ResourceIds.tv_attendance_current_time)
    TextView tv_attendance_current_time;
    @BindView(ResourceIds.view_sign_start_time)
    View view_sign_start_time;
    @BindView(ResourceIds.tv_sign_start_time)
    TextView tv_sign_start_time;
    @BindView(ResourceIds.tv_activity_time)
    TextView tv_activity_time;
    @BindView(ResourceIds.tv_activity_address)
    TextView tv_activity_address;
    @BindView(ResourceIds.tv_attendance_current_address)
    TextView tv_attendance_current_address;
    /**
     * Created in initView; initData and bindEvents both use it, so they must run after initView.
     */
    SignDetailViewModel viewModel;
    @Autowired(name = "Title")
    String title;
    @Autowired(name = "ActivityID")
    String activityId;
    /**
     * Built anew in showDetail, so it stays null until the first detail arrives.
     */
    private SignRecordAdapter recordAdapter;

    /**
     * Uses the same "Title" and "ActivityID" keys that the ARouter injector reads back into title
     * and activityId.
     */
    public static Bundle newArguments(String title, String activityId) {
        Bundle arg = new Bundle();
        arg.putString("ActivityID", activityId);
        arg.putString("Title", title);
        return arg;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.module_sign_fragment_sign_detail;
    }

    @Override
    protected String getTitle() {
        // Falls back to the fixed 签到详情 title when no "Title" argument was supplied.
        return title == null ? "签到详情" : title;
    }

    @Override
    public void initView() {
        viewModel = obtainViewModel(SignDetailViewModel.class);
    }

    @Override
    public void initData() {
        viewModel.loadDetail(activityId);
    }

    @Override
    public void bindEvents() {
        // Fires on the first load and again whenever the view model reloads the detail, for
        // example after the sign-in countdown ends.
        viewModel.detailLiveData.observe(this, new Observer<SignDetail>() {
            @Override
            public void onChanged(SignDetail signDetail) {
                showDetail(signDetail);
                statusLayout.showView();
            }
        });

        viewModel.recordLiveData.observe(this, new Observer<SignRecordItem>() {
            @Override
            public void onChanged(SignRecordItem signRecordItem) {
                // Reads the latest detail so the button text is recomputed from its signed list
                // after the new record is added.
                SignDetail detail = viewModel.detailLiveData.getValue();
                recordAdapter.addData(signRecordItem);
                recordAdapter.notifyDataSetChanged();
                // Scrolls to the last position so the record just added is visible; with three
                // records the target is position 2.
                recycler_view_record.scrollToPosition(recordAdapter.getItemCount() - 1);
                refreshSignStateText(detail.signedList);
            }
        });

        viewModel.signStartVisible.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True only while the sign-in start lies in the future, so the countdown row shows
                // just during the wait.
                if (aBoolean) {
                    view_sign_start_time.setVisibility(View.VISIBLE);
                } else {
                    view_sign_start_time.setVisibility(View.GONE);
                }
            }
        });
        viewModel.signStartTimeText.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String signDetailTimeSplit) {
                tv_sign_start_time.setText(signDetailTimeSplit);
            }
        });
        viewModel.currentTimeText.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String time) {
                tv_attendance_current_time.setText(time);
            }
        });
    }

    /**
     * 签到详情
     */
    private void showDetail(SignDetail detail) {
        tv_title.setText(detail.activityName);

        tv_activity_time.setText(detail.activityTime);
        tv_activity_address.setText(detail.address);

        // Posts the countdown visibility and, while the start time is still ahead, starts a
        // per-minute countdown that reloads this detail once the start passes.
        viewModel.checkSignStart(activityId, detail.signStartTime);


        // A fresh adapter on each detail replaces any records from a previous load instead of
        // merging with them.
        recordAdapter = new SignRecordAdapter(detail.signedList);
        recycler_view_record.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler_view_record.setAdapter(recordAdapter);
        recordAdapter.notifyDataSetChanged();

        updateAttendanceState(detail);
    }

    /**
     * 更新签到状态
     * 0：未开始 1：签到中 2：已结束
     */
    private void updateAttendanceState(SignDetail detail) {
        // Resets to a hidden clock and a disabled button first, so only the isAllowSigned == 1
        // branch turns them back on and a reload keeps no stale enabled state.
        tv_attendance_current_time.setVisibility(View.GONE);
        setAttendanceEnabled(false);

        if (detail.isAllowSigned == 0) {
            tv_attendance_state.setText("签到\n未开始");
        } else if (detail.isAllowSigned == 1) {
            refreshSignStateText(detail.signedList);
            // startClock ignores repeat calls while its timer runs, so redrawing the detail does
            // not stack timers.
            viewModel.startClock();
            tv_attendance_current_time.setVisibility(View.VISIBLE);
            setAttendanceEnabled(true);

            // 点击进入签到扫描
            ClickUtils.setDebouncedClick(layout_attendance, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openScanQrCode();
                }
            });
        } else if (detail.isAllowSigned == 2) {
            tv_attendance_state.setText("签到\n已结束");
        } else {
            tv_attendance_state.setText("获取信息失败");
        }

    }

    private void openScanQrCode() {
        // The scanner opens only after the camera permission is granted; a denial does nothing.
        PermissionUtils.permission("CAMERA")
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        // Request code 2000 is the one onActivityResult checks to recognise the
                        // scan result.
                        com.syneren.collection.asset.ui.scanqrcode.ScanQRCodeActivity.start(activity, activity, 2000);
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {

                    }
                })
                .request();
    }

    /**
     * 刷新签到按钮文字
     */
    private void refreshSignStateText(List<SignRecordItem> signedList) {
        if (signedList != null && signedList.size() > 0) {

            for (SignRecordItem recordItem : signedList) {
                // The first record with attendStatus 2 switches the label to 更新签到 and ends the
                // loop; with no such record, or a null or empty list, the label is 签到.
                if (recordItem.attendStatus == 2) {
                    tv_attendance_state.setText("更新签到");
                    return;
                }
            }

            tv_attendance_state.setText("签到");
        } else {
            tv_attendance_state.setText("签到");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed scan returns a non-OK code and is ignored here.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == 2000) {
            // 签到扫描
            String result = data.getStringExtra("ResultText");
            // Only a QR text exactly equal to this activity's ID submits a record; any other text
            // shows the wrong-code toast.
            if (StringUtils.equals(activityId, result)) {
                submitSignRecord();
            } else {
                ToastUtils.showShort(getString(StringIds.module_sign_error_qrcode));
            }

        }
    }

    public void submitSignRecord() {
        SignRecordRequest signRecordRequest = new SignRecordRequest();
        // An empty or null activityId is replaced by a fixed all-zero identifier, so the request's
        // activityID is never blank.
        signRecordRequest.activityID = TextUtils.isEmpty(activityId) ? "00000000-0000-0000-0000-000000000000" : activityId;
        viewModel.submitRecord(signRecordRequest);
    }

    private void setAttendanceEnabled(boolean enabled) {
        layout_attendance.setEnabled(enabled);
        // The drawable is looked up with a null theme; the same enabled flag also gates clicks on
        // layout_attendance.
        Drawable drawable = getResources().getDrawable(enabled ?
                DrawableIds.module_sign_btn_bg_active : DrawableIds.module_sign_btn_bg_forbidden, null);
        layout_attendance.setBackground(drawable);
    }
}
