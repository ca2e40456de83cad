/*
 * Shows a full-width dialog with no title, holding the time, estimate text and remark of one score
 * detail. newInstance stores the detail in the arguments and onCreate reads it back. onCreateView
 * inflates the layout, and onActivityCreated finds the views and then fills them. onStart makes
 * the window transparent, stretches it to the screen width and turns off every way of dismissing
 * it except the close view.
 */
package com.syneren.module.resumption.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.syneren.module.resumption.bean.ResumptionScoreDetailDesc;

import app.ui.util.ClickUtils;
import app.res.drawable2.LayoutIds;
import app.core.modules.resumption.StyleIds;
import app.res.drawable2.ViewIds;

public class EstimateItemDetailDescDialog extends DialogFragment {

    private TextView tvDetailTime;
    private TextView tvEstimateDesc;
    private TextView tvRemark;
    private TextView tvClose;
    private ResumptionScoreDetailDesc detailDesc;

    /**
     * The detail is stored as a Serializable under "AssessDetailDesc", the key onCreate reads, so
     * both keys must match. Callers should build the dialog here, because initViews reads
     * detailDesc.
     */
    public static EstimateItemDetailDescDialog newInstance(ResumptionScoreDetailDesc detailDesc) {
        EstimateItemDetailDescDialog dialog = new EstimateItemDetailDescDialog();
        Bundle args = new Bundle();
        args.putSerializable("AssessDetailDesc", detailDesc);
        dialog.setArguments(args);
        return dialog;
    }

    private void initViews() {
        tvDetailTime.setText(detailDesc.getDetailTime());
        tvEstimateDesc.setText(detailDesc.getEstimateDesc());
        tvRemark.setText(detailDesc.getScoreRemark());
    }

    /**
     * getView() returns the inflated layout only after onCreateView, so this runs in
     * onActivityCreated. It must also run before initViews, which writes into these fields. The
     * close view dismisses through a debounced click from ClickUtils.
     */
    private void bindViews() {
        tvDetailTime = getView().findViewById(ViewIds.tv_detail_time);
        tvEstimateDesc = getView().findViewById(ViewIds.tv_estimate_desc);
        tvRemark = getView().findViewById(ViewIds.tv_remark);
        tvClose = getView().findViewById(ViewIds.tv_close);

        ClickUtils.setDebouncedClick(tvClose, view -> dismiss());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindViews();
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            detailDesc = (ResumptionScoreDetailDesc) getArguments().getSerializable("AssessDetailDesc");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature must be requested before content is added, which is why this runs here
        // rather than in onStart.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setWindowAnimations(StyleIds.MyDialogAnim);
        return inflater.inflate(LayoutIds.module_resumption_dialog_estimate_item_detail_desc, null);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // 设置宽度
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width becomes the display width in pixels, for example 1080 on a 1080-pixel-wide screen.
        // Height keeps the value the window attributes already hold.
        window.setLayout(dm.widthPixels, window.getAttributes().height);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back key. Together with the two cancel settings
                // above, this leaves the close view as the only way out. Other keys return false
                // and are handled normally.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
    }
}
