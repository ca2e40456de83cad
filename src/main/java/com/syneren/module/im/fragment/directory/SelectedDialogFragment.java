/*
 * Shows the selected deputies in a bottom dialog that fills the full width and half the screen
 * height, and lets the user prune that list. newInstance puts the list into the arguments, and
 * onCreate reads it back. onActivityCreated sizes the window, then binds views, builds the adapter
 * and attaches listeners in that order. Clear and item taps edit the shared list in place, and OK
 * hands that list to the listener before dismissing.
 */
package com.syneren.module.im.fragment.directory;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.module.im.bean.Deputy;
import app.ui.decoration.DividerDecoration;

import app.core.module.im.DrawableIds;
import app.res.drawable.LayoutIds;
import app.core.module.im.StyleIds;
import app.res.drawable.ViewIds;
import app.ui.clicks.ClickUtils;
import app.util.common.DensityUtils;
import app.util.common.ImageLoader;

import java.util.ArrayList;

public class SelectedDialogFragment extends DialogFragment {

    private TextView tvClear;
    private TextView tvOk;
    private RecyclerView recyclerView;

    private BaseQuickAdapter<Deputy, BaseViewHolder> adapter;
    /**
     * Starts empty, so a fragment created without arguments shows an empty list.
     */
    private ArrayList<Deputy> selectedList = new ArrayList<>();
    private OnSelectedListener listener;

    private void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        DividerDecoration decoration = new DividerDecoration(getContext());
        decoration.setShowDivider(true);
        recyclerView.addItemDecoration(decoration);

        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        // The adapter is handed selectedList itself, and the clear and remove handlers rely on
        // this. They edit selectedList and then only call notifyDataSetChanged.
        adapter.setNewData(selectedList);
    }

    private void bindViews() {
        tvOk = getView().findViewById(ViewIds.tv_ok);
        tvClear = getView().findViewById(ViewIds.tv_clear);
        recyclerView = getView().findViewById(ViewIds.recycler_view);
    }


    private void setListeners() {
        ClickUtils.setDebouncedClickListener(tvClear, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the list but keeps the dialog open; the caller learns of it only through
                // OK.
                selectedList.clear();
                adapter.notifyDataSetChanged();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Deputy item = (Deputy) adapter.getItem(position);
                // Tapping an item removes it from the selection; remove drops the first element
                // equal to it.
                selectedList.remove(item);
                adapter.notifyDataSetChanged();
            }
        });

        ClickUtils.setDebouncedClickListener(tvOk, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the edited list object itself, and the dialog closes
                // whether or not a listener is set.
                if (listener != null) {
                    listener.onSelected(selectedList);
                }
                dismiss();
            }
        });
    }

    protected BaseQuickAdapter<Deputy, BaseViewHolder> createAdapter() {
        return new BaseQuickAdapter<Deputy, BaseViewHolder>(LayoutIds.module_im_item_directory_deputy_select) {
            @Override
            protected void convert(BaseViewHolder helper, Deputy item) {
                helper.setText(ViewIds.tv_name, item.getDeputyName());
                helper.setText(ViewIds.tv_work, item.getWorkPlace());

                String img = item.getCompressHeaderImg();
                // Corner radius of 4dp converted to pixels for the current screen density.
                int rounded = DensityUtils.dp2px(4.0f);
                ImageView ivHead = helper.getView(ViewIds.iv_head);
                // default_head is used both while the image loads and if loading fails.
                ImageLoader.loadRounded(img, rounded, ivHead, DrawableIds.default_head, DrawableIds.default_head);

                helper.setChecked(ViewIds.check_box, item.isChecked());
            }
        };
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // 全屏背景
        Window window = getDialog().getWindow();
        // Removing the decor view's padding lets the content reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);

        // 覆盖底部
        WindowManager.LayoutParams lp = window.getAttributes();
        WindowManager wm = window.getWindowManager();
        Display display = wm.getDefaultDisplay();
        // Half the display height: on a 1920-pixel-high display the dialog is 960 pixels tall and
        // sits at the bottom.
        int height = (int) (display.getHeight() * 0.5);

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = height;
        lp.dimAmount = 0.8f;
        lp.gravity = Gravity.BOTTOM;

        window.setAttributes(lp);

        // bindViews needs getView(), which is available here because onCreateView has run.
        // setListeners must follow initData, because it attaches a click listener to the adapter.
        super.onActivityCreated(savedInstanceState);

        // bind view
        bindViews();

        // init data
        initData();

        // set listeners
        setListeners();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The list arrives under the "Data" key that createArguments writes.
        if (getArguments() != null) {
            //noinspection unchecked
            selectedList = (ArrayList<Deputy>) getArguments().getSerializable("Data");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with no parent ignores the layout root's own size; the window size is set in
        // onActivityCreated instead.
        return inflater.inflate(LayoutIds.module_im_dialog_fragment_selected, null);
    }

    public static Bundle createArguments(ArrayList<Deputy> selectedList) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("Data", selectedList);
        return bundle;
    }

    public static SelectedDialogFragment newInstance(ArrayList<Deputy> selectedList) {
        SelectedDialogFragment fragment = new SelectedDialogFragment();
        fragment.setArguments(createArguments(selectedList));
        return fragment;
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), StyleIds.BottomMenu);
        // Touching outside the dialog cancels it without calling the listener.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    public interface OnSelectedListener {
        void onSelected(ArrayList<Deputy> selectedList);
    }
}
