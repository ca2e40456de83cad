/*
 * Pop-up dialog showing a deputy's avatar, name, delegation, workplace, phone and address, with
 * buttons to dial, open the resumption list or close. newInstance puts the deputy id in the
 * arguments, and onCreate reads it into bizId. onActivityCreated finds the views and sets the
 * click handlers, then starts the request. A successful response fills the views only while the
 * dialog is still attached and showing. onStart sets the window look and sizes it from the screen.
 */
package com.syneren.module.deputy.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.syneren.collection.asset.helper.PhoneHelper;
import com.syneren.lib.router.provdier.IModuleResumptionProvider;
import com.syneren.module.deputy.bean.DeputyDetailInfo;
import com.syneren.module.deputy.bean.request.DeputyIDRequest;

import app.rx.bind.RequestBinder;
import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import app.router2.ModuleServices;
import app.deputy.api.DeputyApi;
import lib.common.deputy.module.ImageIds;
import lib.common.deputy.module.LayoutIds;
import app.deputy.api.ResourceIds;
import app.ui.util.ClickUtils;
import app.ui.image.ImageLoader;

public class DeputyInfoDialog extends DialogFragment {

    ImageView avatarView;
    TextView nameView;
    TextView groupView;
    TextView jobView;
    TextView phoneView;
    TextView addressView;
    TextView closeButton;
    TextView resumptionButton;
    /**
     * Read from the BizID argument in onCreate; sent as the id of the info request.
     */
    String bizId;
    /**
     * Null until bindInfo receives a response; the resumption button ignores taps until then.
     */
    private DeputyDetailInfo info;



    /**
     * Must run after initView, since bindInfo writes to the views it finds.
     */
    private void initData() {
        RequestBinder.bind(ApiProvider.createService(DeputyApi.class).getDeputyInfoModel(new DeputyIDRequest(bizId)), new SimpleCallback<DeputyDetailInfo>() {
            @Override
            public void onSuccess(DeputyDetailInfo deputyDetailInfo, String s) {
                // The response can arrive after the dialog was dismissed or detached; then it is
                // dropped and no view is touched.
                if (isAdded() && getDialog() != null && getDialog().isShowing()) {
                    bindInfo(deputyDetailInfo);
                }
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }

    /**
     * Does nothing if there is no view, so no handlers are set and bindInfo later would have no
     * views to fill.
     */
    private void initView() {
        if (getView() != null) {
            LinearLayout infoContainer = getView().findViewById(ResourceIds.ll_info);
            avatarView = getView().findViewById(ResourceIds.iv_icon);
            nameView = getView().findViewById(ResourceIds.tv_name);
            groupView = getView().findViewById(ResourceIds.tv_group);
            jobView = getView().findViewById(ResourceIds.tv_job);
            phoneView = getView().findViewById(ResourceIds.tv_phone);
            addressView = getView().findViewById(ResourceIds.tv_address);
            closeButton = getView().findViewById(ResourceIds.btn_close);
            resumptionButton = getView().findViewById(ResourceIds.tv_resumption);

            ClickUtils.setDebouncedClick(phoneView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dials whatever number the phone view currently shows, trimmed, so it depends
                    // on bindInfo having set the text.
                    PhoneHelper.dial(phoneView.getText().toString().trim());
                }
            });

            ClickUtils.setDebouncedClick(resumptionButton, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 数据未加载完成时不响应点击
                    if (info == null) {
                        return;
                    }
                    ModuleServices.getProvider(IModuleResumptionProvider.class).openResumeList(
                            getContext(),
                            info.userID, info.ownerID);
                }
            });

            ClickUtils.setDebouncedClick(closeButton, v -> dismiss());


        }
    }

    /**
     * Views are found before the request starts, so a response always finds them set.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {

            // newInstance stores the id with putSerializable; a String is Serializable, so
            // getString reads it back.
            bizId = getArguments().getString("BizID");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.module_deputy_dialog_deputy_info, container, false);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Transparent window background with 50% dimming behind the dialog, moved 16 pixels on the
        // y axis.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.5f;
        params.y = 16;
        window.setAttributes(params);
        //设置Dialog的宽高
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Width 90% and height 60% of the screen, e.g. a 1080x1920 screen gives 972x1152.
            int width = (int) (dm.widthPixels * 0.9);
            int height = (int) (dm.heightPixels * 0.6);
            dialog.getWindow().setLayout(width, height);
        }
    }

    public static DeputyInfoDialog newInstance(String bizId) {
        DeputyInfoDialog dialog = new DeputyInfoDialog();
        Bundle args = new Bundle();
        args.putSerializable("BizID", bizId);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * A null response is ignored and info stays as before; otherwise the avatar falls back to the
     * default head image while loading or on failure.
     */
    private void bindInfo(DeputyDetailInfo info) {
        if (info != null) {
            this.info = info;
            ImageLoader.ImageRequestBuilder builder = ImageLoader.with(avatarView).load(info.getHeaderImg());
            builder.error(ImageIds.ic_default_head);
            builder.placeholder(ImageIds.ic_default_head);
            builder.display();
            nameView.setText(info.getDeputyName());
            groupView.setText(info.getDelegationName());
            jobView.setText(info.getWorkPlace());
            phoneView.setText(info.getPhone());
            addressView.setText(info.getAddress());
        }
    }
}
