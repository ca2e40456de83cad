/* Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk, whose calls need its native library and the IM servers): only the members this app and the TUIKit stand-in call, on the in-process IM service stub.im.ImService. */
package com.tencent.imsdk.v2;

/** A group's tips (joins, changes); the app only names the type. */
public class V2TIMGroupTipsElem {
}
