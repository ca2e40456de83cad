/*
 * Starts a call or an SMS for a number. It shows a toast instead when the number is null or empty,
 * and does nothing on devices whose telephony reports no phone type.
 */
package app.util.common;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

public class PhoneUtils {
    public static void dial(String phoneNumber) {

        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showToast("无联系方式");
            return;
        }
        if (isPhoneDevice()) {
            com.blankj.utilcode.util.PhoneUtils.dial(phoneNumber);
        }
    }

    public static void dialWithMessage(String phoneNumber, String message) {
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showToast("无联系方式");
            return;
        }
        if (isPhoneDevice()) {
            com.blankj.utilcode.util.PhoneUtils.sendSms(phoneNumber, message);
        }
    }

    public static boolean isPhoneDevice() {
        TelephonyManager telephonyManager = (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
        int type = telephonyManager.getPhoneType();
        // PHONE_TYPE_NONE is what devices without a voice radio report, such as many tablets.
        return type != TelephonyManager.PHONE_TYPE_NONE;
    }
}
