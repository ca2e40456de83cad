/*
 * Shows a bottom sheet with a vertical list of text actions and a cancel button. Callers register
 * labels through addAction or setActions, plus an optional OnActionClickListener, before the popup
 * is created. onCreate binds the actions list to an ActionAdapter. A tap on a row dismisses the
 * popup, runs the listener mapped to that row's label, and then runs the global listener with the
 * label and position. The cancel button only dismisses.
 */
package com.syneren.collection.asset.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.api.ColorRes;
import app.api.LayoutIds;
import app.api.ResourceIds;
import app.ui.decoration.DividerDecoration;
import app.ui.util.ClickUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BottomActionDialog extends com.lxj.xpopup.core.BottomPopupView {

    /**
     * Row labels in display order; each label is also the lookup key into actionListeners.
     */
    private List<String> actions = new ArrayList<>();
    /**
     * Listeners are keyed by label text, so two actions with the same text share one entry and the
     * later addAction replaces the earlier listener for both rows.
     */
    private HashMap<String, OnClickListener> actionListeners = new HashMap<>();

    private TextView cancelView;
    private RecyclerView recyclerView;

    private OnActionClickListener itemClickListener;

    public BottomActionDialog(Context context) {
        super(context);
        // A fresh PopupInfo marks this popup as a bottom sheet; no other popup options are set
        // here.
        popupInfo = new com.lxj.xpopup.core.PopupInfo();
        popupInfo.popupType = com.lxj.xpopup.enums.PopupType.Bottom;
    }

    /**
     * A null listener is stored as is and simply skipped on click; the action still appears and
     * still reaches the global listener.
     */
    public BottomActionDialog addAction(String action, OnClickListener listener) {
        actions.add(action);
        actionListeners.put(action, listener);
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return LayoutIds.dialog_bottom_action;
    }

    @SuppressLint("ResourceType")
    @Override
    protected void onCreate() {
        // Views exist only after super.onCreate(), so every lookup and adapter setup happens after it.
        super.onCreate();

        recyclerView = findViewById(ResourceIds.recycler_view);
        cancelView = findViewById(ResourceIds.tv_cancel);

        // The adapter reads from the actions field, so actions must be added before this runs for
        // them to appear.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerDecoration decoration = new DividerDecoration();
        decoration.setInsets(0, 0);
        decoration.setColor(Color.parseColor(getResources().getString(ColorRes.common_line_dark)));
        recyclerView.addItemDecoration(decoration);

        ActionAdapter adapter = new ActionAdapter(actions);
        recyclerView.setAdapter(adapter);
        ClickUtils.setDebouncedItemClick(adapter, (adapter1, view, position) -> {
            dismiss();

            // The label is read back from the adapter so it matches the key used in
            // actionListeners.
            String actionName = (String) adapter1.getItem(position);

            // 通过监听器监听
            OnClickListener onClickListener = actionListeners.get(actionName);
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
            // 通过外部接口监听
            if (itemClickListener != null) {
                // This runs after the per-action listener, so a row with both kinds of listener
                // fires both, in that order.
                itemClickListener.onActionClick(actionName, position);
            }
        });


        ClickUtils.setDebouncedClick(cancelView, new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    /**
     * Clears and refills the same list object instead of replacing the field, and leaves
     * actionListeners untouched, so a label re-added here still triggers the listener it was given
     * earlier.
     */
    public BottomActionDialog setActions(List<String> actions) {
        this.actions.clear();
        this.actions.addAll(actions);
        return this;
    }

    public BottomActionDialog setOnActionClickListener(OnActionClickListener listener) {
        this.itemClickListener = listener;
        return this;
    }

    public interface OnActionClickListener {
        void onActionClick(String text, int position);
    }

    /**
     * Binds each label string into the tv view of layout_textview; one row per entry in the list.
     */
    class ActionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public ActionAdapter(List<String> actions) {
            super(LayoutIds.layout_textview, actions);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(ResourceIds.tv, item);
        }
    }
}
