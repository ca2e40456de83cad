/*
 * Screen for naming a new group made of the members passed in by the caller plus the current user.
 * startForResult puts the member ids in the intent, initData reads them and shows the head count,
 * and the create button builds a public GroupInfo and hands it to GroupChatManagerKit. On success
 * it shows a toast, sends a follow-up request for the new id, and half a second later returns the
 * id to the caller, opens the group chat and closes itself. Group names are capped at ten
 * characters while typing.
 */
package com.syneren.module.im.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.syneren.module.im.bean.request.DeleteImGroupRequest;
import com.syneren.module.im.common.activity.ToolbarActivity;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import app.res.drawable.ImApi;
import app.res.drawable.LayoutIds;
import app.res.drawable.StringIds;
import app.ui.clicks.ClickUtils;
import app.util.common.ToastUtils;
import app.util.request.RequestHelper;
import app.util.throttle.ClickThrottle;

import java.util.ArrayList;
import java.util.List;

public class CreateGroupActivity extends ToolbarActivity {

  @BindView(2430) Button btn_create;
  @BindView(2556) EditText et_groupName;
  @BindView(2827) ProgressBar progress_bar;
  @BindView(3000) TextView tv_count;

  List<String> memberIds = new ArrayList<>();

  /**
   * Sends a request carrying the new group id; both callbacks are empty, so its outcome never
   * reaches the screen.
   */
  private void deleteGroup(String id) {
    RequestHelper.subscribe(ApiProvider.createService(ImApi.class)
        .getImGroupInfo(new DeleteImGroupRequest(id)), new SimpleCallback<Void>() {
      @Override
      public void onSuccess(Void data, String msg) {
      }

      @Override
      public void onError(ApiException e) {
      }
    });
  }

  @Override
  protected void initViews() {
    setToolbarTitle("创建群组");
    initData();
    initListeners();
    onRetry();
  }

  protected void initData() {
    memberIds = getIntent().getStringArrayListExtra("Content");
    // The extra one is the creator, who is added alongside the passed members; with three ids the
    // label reads 4人. A missing Content extra leaves memberIds null and this call fails.
    tv_count.setText(memberIds.size() + 1 + "人");
  }

  @Override
  protected int getStatusLayoutId() {
    return LayoutIds.module_im_activity_creategroup;
  }

  @Override
  protected void onRetry() {
    statusManager.showContent();
  }

  protected void initListeners() {

    ClickUtils.setDebouncedClickListener(btn_create, ClickThrottle.wrap(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if(TextUtils.isEmpty(et_groupName.getText().toString())){
          ToastUtils.showToast("请输入群名称");
          return;
        }
        GroupInfo groupInfo = new GroupInfo();
        groupInfo.setGroupType("Public");
        groupInfo.setGroupName(et_groupName.getText().toString());
        List<GroupMemberInfo> groupMembers = new ArrayList<>();
        for (String id : memberIds) {
          groupMembers.add(new GroupMemberInfo(id));
        }
        groupInfo.setMemberDetails(groupMembers);
        //创建的时候建自己+群成员
        createGroup(groupInfo);
      }
    }));

    et_groupName.addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        // Trimming calls setText, which fires this method again with exactly ten characters, so it
        // does not loop; pasting 13 characters keeps the first 10 and puts the cursor at the end.
        if(arg0.length() > 10){
          et_groupName.setText(arg0.toString().substring(0, 10));
          et_groupName.setSelection(10);
          ToastUtils.showToast("输入字数已达上限");
        }
      }
      @Override public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
          int arg3) {}
      @Override public void afterTextChanged(Editable mable) {}
    });
  }

  public static void startForResult(Context context, ArrayList<String> memberIds,
      int requestCode) {
    Intent starter = new Intent(context, CreateGroupActivity.class);
    starter.putStringArrayListExtra("Content", memberIds);
    ((Activity) context).startActivityForResult(starter, requestCode);
  }

  /**
   * 创建群组
   */
  private void createGroup(GroupInfo info) {
    setLoading(true);
    GroupChatManagerKit.createGroupChat(info, new IUIKitCallBack() {
      @Override public void onError(String module, final int errCode, String errMsg) {
        setLoading(false);
        // Error code 80001 gets its own message; every other code shows the generic failure text.
        if (errCode == 80001) {
          ToastUtils.showToast(getString(StringIds.create_group_fail_because_wording));
        } else {
          ToastUtils.showToast(getString(StringIds.create_group_fail));
        }
      }

      @Override public void onSuccess(Object data) {
        ToastUtils.showToast(getString(StringIds.create_group_succeed));
        deleteGroup(data.toString());
        // The success path never re-enables the button, so it stays disabled until finish; the
        // delayed block sets RESULT_OK with the id before opening the chat.
        new Handler().postDelayed(() -> {
          Intent intent = new Intent();
          intent.putExtra("id", data.toString());
          setResult(RESULT_OK, intent);
          ChatActivity.start(self, data.toString(), et_groupName.getText().toString(), 2);
          finish();
        }, 500);
      }
    });
  }

  private void setLoading(boolean loading) {
    btn_create.setEnabled(!loading);
    // Clearing the text while loading leaves only the progress bar showing over the disabled
    // button.
    btn_create.setText(loading ? null : "完成创建");
    progress_bar.setVisibility(loading ? View.VISIBLE : View.GONE);
  }
}
