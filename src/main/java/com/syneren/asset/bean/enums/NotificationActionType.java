/*
 * Action codes carried by notifications: 0 means no operation, and the real actions run from 1001
 * to 1006.
 */
package com.syneren.asset.bean.enums;

public interface NotificationActionType {
    int NoOperation=0;
    int RefreshAppConfig=1001;
    int ResetPassword=1002;
    int DeputyTermStatusChange=1003;//代表状态变更
    int AppLayoutChange=1004;
    int RefreshJSHomePage=1005;//刷新界首主页
    int RefreshPermissions=1006;//刷新应用权限
}
