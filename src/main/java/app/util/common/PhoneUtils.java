package app.util.common;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.a0;
import com.blankj.utilcode.util.o0;

public class PhoneUtils {
    /**
     * An empty number shows a toast; devices without telephony do nothing.
     */
    public static void dial(String phoneNumber) {

        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showToast("无联系方式");
            return;
        }
        if (isPhoneDevice()) {
            a0.a(phoneNumber);
        }
    }

    public static void dialWithMessage(String phoneNumber, String message) {
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showToast("无联系方式");
            return;
        }
        if (isPhoneDevice()) {
            a0.a(phoneNumber, message);
        }
    }

    /**
     * True for any phone type except none, such as GSM or CDMA.
     */
    public static boolean isPhoneDevice() {
        TelephonyManager telephonyManager = (TelephonyManager) o0.a().getSystemService(Context.TELEPHONY_SERVICE);
        int type = telephonyManager.getPhoneType();
        return type != TelephonyManager.PHONE_TYPE_NONE;
    }
}
