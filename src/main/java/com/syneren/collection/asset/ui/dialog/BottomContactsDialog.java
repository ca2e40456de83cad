/*
 * Shows a bottom sheet of contact actions for one Deputy: an optional in-app message row, then SMS
 * and phone call. Callers set the deputy, the showMessage flag and an OnContactActionListener
 * before the popup is created, and onCreate builds the row list from the flag. SMS and call are
 * handled here through PhoneHelper with the deputy's phone number. The message row is forwarded to
 * the listener with the deputy and action type. Tapping a row does not dismiss the popup.
 */
package com.syneren.collection.asset.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.asset.bean.Deputy;
import com.syneren.collection.asset.helper.PhoneHelper;

import app.api.DrawableIds;
import app.api.LayoutIds;
import app.api.ResourceIds;
import app.ui.decoration.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系人操作列表
 */
public class BottomContactsDialog extends com.lxj.xpopup.core.BottomPopupView {

    /**
     * Must be set through setDeputy before an SMS or call row is tapped, since getPhone() is
     * called on it and a null deputy throws a NullPointerException.
     */
    Deputy deputy;
    RecyclerView recyclerView;
    OnContactActionListener listener;
    /**
     * Read once in onCreate; the default false leaves out the message row.
     */
    boolean showMessageAction;

    public BottomContactsDialog(Context context) {
        super(context);
        popupInfo = new com.lxj.xpopup.core.PopupInfo();
        popupInfo.popupType = com.lxj.xpopup.enums.PopupType.Bottom;
    }

    public BottomContactsDialog setOnContactActionListener(OnContactActionListener listener) {
        this.listener = listener;
        return this;
    }

    public BottomContactsDialog setShowMessage(boolean show) {
        this.showMessageAction = show;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return LayoutIds.dialog_bottom_contacts;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(ResourceIds.recycler_view);
        DividerDecoration decoration = new DividerDecoration();
        decoration.setInsets(0, 0);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // Each row shows the action's text and icon from item_dialog_bottom_contacts.
        BaseQuickAdapter<ContactAction, BaseViewHolder> adapter = new BaseQuickAdapter<ContactAction, BaseViewHolder>(LayoutIds.item_dialog_bottom_contacts) {

            @Override
            protected void convert(BaseViewHolder helper, ContactAction item) {
                helper.setText(ResourceIds.tv_text, item.text);
                helper.setImageResource(ResourceIds.iv_image, item.iconRes);
            }
        };
        recyclerView.setAdapter(adapter);

        // Order is message (if enabled), then SMS, then call; with showMessageAction false the
        // list has two rows, SMS at position 0 and call at 1.
        List<ContactAction> actions = new ArrayList<>();
        if (showMessageAction) {
            actions.add(new ContactAction("发消息", DrawableIds.ic_im, ContactAction.SEND_MESSAGE));
        }
        actions.add(new ContactAction("发短信", DrawableIds.ic_sms, ContactAction.SEND_SMS));
        actions.add(new ContactAction("打电话", DrawableIds.ic_phone, ContactAction.CALL));

        adapter.setNewData(actions);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The row's action type, not its position, drives the switch, because positions
                // shift by one depending on whether the message row is present.
                ContactAction action = (ContactAction) baseQuickAdapter.getItem(i);
                if (action == null) {
                    return;
                }
                switch (action.actionType) {
                    case ContactAction.SEND_SMS:
                        // Opens SMS to the deputy's phone with an empty message body.
                        PhoneHelper.sendSms(deputy.getPhone(), "");
                        break;
                    case ContactAction.CALL:
                        PhoneHelper.dial(deputy.getPhone());
                        break;
                    case ContactAction.SEND_MESSAGE:
                        // Only the message action reaches the listener; SMS and call never notify
                        // it, and a missing listener makes the message row do nothing.
                        if (listener != null) listener.onContactAction(deputy, action.actionType);
                        break;
                }
            }
        });
    }

    public BottomContactsDialog setDeputy(Deputy deputy) {
        this.deputy = deputy;
        return this;
    }

    /**
     * One row of the sheet: label, drawable resource and one of the type constants below.
     */
    private class ContactAction {
        /**
         * These type constants select the branch in the click switch and are passed to
         * OnContactActionListener as actionType.
         */
        public static final int CALL = 100;
        public static final int SEND_SMS = 101;
        public static final int SEND_MESSAGE = 102;

        public ContactAction(String text, int iconRes, int actionType) {
            this.text = text;
            this.iconRes = iconRes;
            this.actionType = actionType;
        }

        String text;
        int iconRes;
        int actionType;
    }

    public interface OnContactActionListener {
        void onContactAction(Deputy deputy, int actionType);
    }
}
