/* Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk, whose calls need its native library and the IM servers): only the members this app and the TUIKit stand-in call, on the in-process IM service stub.im.ImService. */
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
