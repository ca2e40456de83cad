/*
 * Shows a bottom DialogFragment of SelectItem options as tags in a flow layout and reports the
 * chosen positions and items on OK. newInstance packs the title, data, preselected items and max
 * count into arguments, and onCreate unpacks them. onActivityCreated styles the window, binds
 * views, maps preselected items to positions by unique ID, and wires the adapter and listeners.
 * selectedPositions is shared state: init seeds it, the select listener replaces it, and OK reads
 * it. Window height is kept to at most half the display.
 */
package com.syneren.collection.asset.ui.dialog;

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

import com.zhy.view.flowlayout.TagFlowLayout;

import app.api.LayoutIds;
import app.api.ResourceIds;
import lib.common.base.res.StyleIds;
import app.ui.util.ClickUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 底部选择列表
 */
public class SelectBottomDialog extends DialogFragment {

    private TextView titleView;
    private ImageView closeView;
    private TagFlowLayout flowLayout;
    private TextView okView;
    /**
     * After onCreate, dataList is never null (an empty list replaces it), while selectedList may
     * be null.
     */
    private List<SelectItem> dataList, selectedList;
    /**
     * Indices into dataList; the select listener replaces this set instead of mutating it.
     */
    private Set<Integer> selectedPositions;
    private String title;
    private int maxCount;
    private com.zhy.view.flowlayout.TagAdapter tagAdapter;

    private OnSelectConfirmListener confirmListener;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        //设置属性
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Dims the area behind the sheet to 80 percent; the sheet spans full width and sits at the
        // bottom.
        attributes.dimAmount = 0.8f;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        super.onActivityCreated(savedInstanceState);
        bindViews();
        init();
        setupListeners();
    }

    private void init() {

        // maxCount is 0 when the "Max" argument is missing, since getInt defaults to 0.
        flowLayout.setMaxSelectCount(maxCount);
        titleView.setText(title);

        // Created before the early return, so setupListeners always gets a non-null set even with
        // no preselection.
        selectedPositions = new HashSet<>();
        if (null == selectedList || selectedList.isEmpty()) {
            return;
        }

        // Each data item is compared with each selected item by unique ID; for example, data IDs
        // [a, b, c] with selected [c, a] give positions {0, 2}. Data items with a null ID never
        // match, and the break adds each data position at most once.
        for (int i = 0; i < dataList.size(); i++) {
            for (SelectItem selectedItem : selectedList) {
                if (dataList.get(i).getUniqueID() != null && dataList.get(i).getUniqueID().equals(selectedItem.getUniqueID())) {
                    selectedPositions.add(i);
                    break;
                }
            }
        }
    }

    private void bindViews() {
        titleView = getView().findViewById(ResourceIds.tv_title);
        closeView = getView().findViewById(ResourceIds.iv_close);
        flowLayout = getView().findViewById(ResourceIds.flow_layout);
        okView = getView().findViewById(ResourceIds.tv_ok);
    }

    private void setupListeners() {
        // Each tag inflates item_dialog_select_bottom without attaching it and shows the item's
        // getShowInfo() text.
        flowLayout.setAdapter(tagAdapter = new com.zhy.view.flowlayout.TagAdapter<SelectItem>(dataList) {
            @Override
            public View getView(com.zhy.view.flowlayout.FlowLayout parent, int position, SelectItem item) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.item_dialog_select_bottom, flowLayout, false);
                TextView titleView = view.findViewById(ResourceIds.tv_title);
                titleView.setText(item.getShowInfo());

                return view;
            }
        });

        // Preselects the positions computed in init.
        tagAdapter.setSelectedList(selectedPositions);

        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, com.zhy.view.flowlayout.FlowLayout parent) {
                return true;
            }
        });

        flowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> set) {
                // Keeps the latest selection set so the OK handler reports the current state.
                selectedPositions = set;
            }
        });

        ClickUtils.setDebouncedClick(closeView, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        ClickUtils.setDebouncedClick(okView, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet is dismissed first; items are then collected from dataList in the
                // set's iteration order, which for a HashSet need not be ascending.
                dismiss();

                if (null != confirmListener && null != selectedPositions) {
                    List selectedItems = new ArrayList();
                    for (int index : selectedPositions) {
                        selectedItems.add(dataList.get(index));
                    }
                    confirmListener.onConfirm(selectedPositions, selectedItems);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);

        // Arguments must be present, as newInstance sets them; a dialog constructed without
        // arguments throws a NullPointerException here.
        maxCount = getArguments().getInt("Max");
        title = getArguments().getString("Title");
        // Unchecked cast of the stored list; missing data becomes an empty list so later loops are
        // safe.
        dataList = (List<SelectItem>) getArguments().getSerializable("Data");
        if (null == dataList) {
            dataList = new ArrayList<>();
        }
        selectedList = (List<SelectItem>) getArguments().getSerializable("Selected");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.dialog_select_bottom, null);
        // On every layout change, the window height becomes the smaller of the content height and
        // half the display height; with a 2000 px display, 1300 px of content gives 1000 and 600
        // px gives 600.
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int width = view.getWidth();
                int height = view.getHeight();
                Display d = getDialog().getWindow().getWindowManager().getDefaultDisplay();
                int nowHeight = (int) (d.getHeight() * 0.5);

                Window window = getDialog().getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                if (height >= nowHeight) {
                    attributes.height = nowHeight;
                    window.setAttributes(attributes);
                } else {
                    attributes.height = height;
                    window.setAttributes(attributes);
                }
            }
        });
        return view;
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * Same as the full factory with no preselected items.
     */
    public static <T extends SelectItem> SelectBottomDialog newInstance(String title, List<T> data, int maxSelected) {
        return newInstance(title, data, null, maxSelected);
    }

    public static <T extends SelectItem> SelectBottomDialog newInstance(String title, List<T> data, List<T> selected, int maxSelected) {
        Bundle bundle = new Bundle();
        bundle.putString("Title", title);
        // The lists are cast to Serializable, so a list class that does not implement it throws a
        // ClassCastException here; a null selected list is stored as null.
        bundle.putSerializable("Data", (Serializable) data);
        bundle.putSerializable("Selected", (Serializable) selected);
        bundle.putInt("Max", maxSelected);

        SelectBottomDialog fragment = new SelectBottomDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setOnSelectConfirmListener(OnSelectConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses the BottomMenu style and lets an outside touch cancel the dialog.
        final Dialog dialog = new Dialog(getActivity(), StyleIds.BottomMenu);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    public interface OnSelectConfirmListener {
        void onConfirm(Set<Integer> selectedIndex, List selectedItem);
    }

    /**
     * getUniqueID is used to match preselected items to data positions, and getShowInfo is the tag
     * label.
     */
    public interface SelectItem extends Serializable {
        String getUniqueID();

        String getShowInfo();
    }

}
