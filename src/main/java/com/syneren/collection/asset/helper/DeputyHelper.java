/*
 * Shows a bottom contact dialog for a deputy and sends its message action to the IM module's chat
 * screen. showDeputyActions builds the dialog, and the dialog's listener calls openDeputyChat.
 * That method passes the deputy's identifier and name to startIm, which finds the IM provider
 * through ModuleServices.
 */
package com.syneren.collection.asset.helper;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.syneren.asset.bean.Deputy;
import com.syneren.collection.asset.ui.dialog.BottomContactsDialog;
import com.syneren.lib.router.provdier.IModuleImProvider;
import app.router2.ModuleServices;

public class DeputyHelper {

    public static void showDeputyActions(final Context context, Deputy deputy) {
        // A null context or deputy stops here with a toast, before any dialog is built.
        if(context == null || deputy == null) {
            ToastUtils.showShort("数据异常");
            return;
        }

        BottomContactsDialog dialogContacts = new BottomContactsDialog(context);
        // The message entry is offered only when the deputy has a non-empty identifier, which is
        // the value later passed as the chat target.
        dialogContacts.setDeputy(deputy)
                .setShowMessage(!TextUtils.isEmpty(deputy.getIdentifier()))
                .setOnContactActionListener(new BottomContactsDialog.OnContactActionListener() {
                    // The action code is ignored, so every action opens a chat with the deputy the
                    // dialog hands back.
                    @Override
                    public void onContactAction(Deputy deputy, int action) {
                        // 消息
                        openDeputyChat(context, deputy);
                    }
                })
                .show();
    }

    public static void openDeputyChat(final Context context, final Deputy deputy) {
        startIm(context, deputy.identifier, deputy.deputyName);
    }


    public static void startIm(Context context, String otherId, String title) {
        ModuleServices.getProvider(IModuleImProvider.class).openImChat(context, otherId, title);
    }



}
