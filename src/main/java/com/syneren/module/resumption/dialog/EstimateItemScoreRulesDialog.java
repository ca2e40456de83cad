/*
 * Shows a full-width dialog with no title, holding a rules text and a close view, built through
 * newInstance. The text travels in the arguments and is read in onCreate. It is placed in the view
 * during onActivityCreated, once bindViews has found the views. onStart widens the window to the
 * screen and blocks every dismissal except the close view.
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

import app.ui.util.ClickUtils;
import app.res.drawable2.LayoutIds;
import app.core.modules.resumption.StyleIds;
import app.res.drawable2.ViewIds;

public class EstimateItemScoreRulesDialog extends DialogFragment {

    private TextView rulesView;
    private TextView closeView;
    private String rules;

    /**
     * The String is stored under "rules", the same key onCreate reads back with getString. A null
     * rules value leaves the text view empty.
     */
    public static EstimateItemScoreRulesDialog newInstance(String rules) {
        EstimateItemScoreRulesDialog dialog = new EstimateItemScoreRulesDialog();
        Bundle args = new Bundle();
        args.putSerializable("rules", rules);
        dialog.setArguments(args);
        return dialog;
    }

    private void initViews() {
        rulesView.setText(rules);
    }

    private void bindViews() {
        rulesView = getView().findViewById(ViewIds.tv_rules);
        closeView = getView().findViewById(ViewIds.tv_close);

        ClickUtils.setDebouncedClick(closeView, view -> dismiss());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The order matters because initViews writes to rulesView, which bindViews assigns from
        // getView().
        bindViews();
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            rules = getArguments().getString("rules");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setWindowAnimations(StyleIds.MyDialogAnim);
        return inflater.inflate(LayoutIds.module_resumption_dialog_score_rules, null);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // 设置宽度
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width is the display width in pixels. Height stays at the window's current value.
        window.setLayout(dm.widthPixels, window.getAttributes().height);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // The back key is consumed here, so with the two cancel settings above only
                    // the close view dismisses the dialog.
                    return true;
                }
                return false;
            }
        });
    }
}
