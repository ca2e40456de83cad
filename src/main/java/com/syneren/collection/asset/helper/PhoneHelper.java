/*
 * Starts a phone call or SMS through PhoneUtils only when the device reports a phone radio.
 * Without a radio the request is silently dropped, and a null or empty number shows a toast
 * instead.
 */
package com.syneren.collection.asset.helper;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ObjectUtils;

public class PhoneHelper {
    public static void dial(String phone) {
        if(isPhoneAvailable()) {
            if (ObjectUtils.isNotEmpty(phone)) {
                PhoneUtils.dial(phone);
            } else {
                ToastUtils.showShort("手机号为空");
            }
        }
    }

    public static void sendSms(String phone, String content) {
        if(isPhoneAvailable()) {
            if (ObjectUtils.isNotEmpty(phone)) {
                PhoneUtils.sendSms(phone, content);
            } else {
                ToastUtils.showShort("手机号为空");
            }
        }
    }

    public static boolean isPhoneAvailable() {
        // Uses the application context, so it works without an Activity. PHONE_TYPE_NONE marks a
        // device without telephony.
        TelephonyManager manager = (TelephonyManager)Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
        if(manager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE) {
            return true;
        }
        return false;
    }
}
