/*
 * Holds one package-private static hook whose empty body does nothing when called.
 */
package com.syneren.module.notice.send;

/**
 * Data shared by the notice screens. SendNoticeFragment reports through onMsgSent once a notice is
 * sent; nothing in the app reads anything back from here, so the hook keeps no state.
 */
class CommonData {

    static void onMsgSent() {
    }
}
