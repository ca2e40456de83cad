package com.syneren.collection.asset.helper;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.blankj.utilcode.util.a0;
import com.blankj.utilcode.util.m0;
import com.blankj.utilcode.util.o0;
import com.blankj.utilcode.util.y;

public class PhoneHelper {
    public static void dial(String phone) {
        if(isPhoneAvailable()) {
            // An empty number shows a toast instead of dialing.
            if (y.b(phone)) {
                a0.a(phone);
            } else {
                m0.a("手机号为空");
            }
        }
    }

    public static void sendSms(String phone, String content) {
        if(isPhoneAvailable()) {
            if (y.b(phone)) {
                a0.a(phone, content);
            } else {
                m0.a("手机号为空");
            }
        }
    }

    /**
     * True unless the device reports no phone radio; dial and sendSms do nothing without one.
     */
    public static boolean isPhoneAvailable() {
        TelephonyManager manager = (TelephonyManager)o0.a().getSystemService(Context.TELEPHONY_SERVICE);
        if(manager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE) {
            return true;
        }
        return false;
    }
}
