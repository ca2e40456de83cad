/*
 * Stores login-session data in a disk cache named after this class. The token is kept as a plain
 * string, while the role, region roles, user, app config and permissions are kept as Gson JSON,
 * each under its own key. Readers parse the JSON back through fromJson, which yields null when
 * nothing is stored. Saving a switch-role response also writes its parts into their own keys, so
 * later single-key reads agree with it. removeAllLoginCache wipes every key at once, after which
 * isLogin reports false.
 */
package com.syneren.asset.bean.cache;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.reflect.TypeToken;
import com.syneren.asset.bean.config.AppConfig;
import com.syneren.asset.bean.config.layout.AppLayout;
import com.syneren.asset.bean.permissions.Permissions;
import com.syneren.asset.bean.user.LoginResponse;
import com.syneren.asset.bean.user.SwitchRoleResponse;
import com.syneren.asset.bean.user.User;
import com.syneren.asset.bean.utils.CacheDiskProtractedUtils;
import com.syneren.asset.bean.utils.GsonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 登录成功后的数据缓存
 */
public class LoginCache implements ICache {
    private static CacheDiskUtils cache() {
        return CacheDiskProtractedUtils.getCacheDiskUtils(LoginCache.class.getName());
    }

    /**
     * Returns null for a null or empty string, which is what a missing key yields, so no getter
     * needs its own check; otherwise Gson parses the text into the given type.
     */
    public static <T> T fromJson(String json, Type type) {
        if (!ObjectUtils.isEmpty(json)) {
            return GsonUtils.fromJson(json, type);
        }
        return null;
    }

    /**
     * Clears the whole cache named after this class, so the token, user, role, region roles,
     * config and permissions all go together.
     */
    public static void removeAllLoginCache() {
        cache().clear();
    }

    private static final String KEY_TOKEN = "Token";

    public static String getToken() {
        return cache().getString(KEY_TOKEN);
    }

    public static void setToken(String token) {
        cache().put(KEY_TOKEN, token);
    }

    private static final String KEY_SWITCH_ROLE_RESPONSE = "SwitchRoleResponse";

    public static SwitchRoleResponse getSwitchRoleResponse() {
        return fromJson(cache().getString(KEY_SWITCH_ROLE_RESPONSE), SwitchRoleResponse.class);
    }

    /**
     * Stores the full response first. Then, only when the response is non-null, it copies
     * appConfig, ownerInfo (as the user) and permissions to their own keys. Passing null leaves
     * the AppConfig, User and Permission entries holding their earlier values.
     */
    public static void setSwitchRoleResponseAndInSideClass(SwitchRoleResponse switchRoleResponse) {
        cache().put(KEY_SWITCH_ROLE_RESPONSE, GsonUtils.toJson(switchRoleResponse));

        if (switchRoleResponse != null) {
            setAppConfig(switchRoleResponse.appConfig);
            setUser(switchRoleResponse.ownerInfo);
            setPermissions(switchRoleResponse.permissions);
        }
    }

    private static final String KEY_USER = "User";

    public static User getUser() {
        return fromJson(cache().getString(KEY_USER), User.class);
    }

    public static void setUser(User user) {
        cache().put(KEY_USER, GsonUtils.toJson(user));
    }

    private static final String KEY_ROLE = "Role";

    public static void setSelectedRole(LoginResponse.Role role) {
        cache().put(KEY_ROLE, GsonUtils.toJson(role));
    }

    public static LoginResponse.Role getSelectedRole() {
        return fromJson(cache().getString(KEY_ROLE), LoginResponse.Role.class);
    }

    private static final String KEY_REGION_ROLE_LIST = "RegionRoleList";

    public static void setRegionRoleList(List<LoginResponse.Role> regionRoleList) {
        cache().put(KEY_REGION_ROLE_LIST, GsonUtils.toJson(regionRoleList));
    }

    public static ArrayList<LoginResponse.Role> getRegionRoleList() {
        // The anonymous TypeToken keeps the element type at runtime, so Gson builds Role objects
        // rather than generic maps.
        Type type = new TypeToken<List<LoginResponse.Role>>() {
        }.getType();
        return fromJson(cache().getString(KEY_REGION_ROLE_LIST), type);
    }

    private static final String KEY_APP_CONFIG = "AppConfig";

    public static AppConfig getAppConfig() {
        return fromJson(cache().getString(KEY_APP_CONFIG), AppConfig.class);
    }

    /**
     * Yields null both when no config is stored and when the stored config has no layout.
     */
    public static AppLayout getAppConfigAppLayout() {
        AppConfig appConfig = LoginCache.getAppConfig();
        if (appConfig != null) {
            return appConfig.layout;
        }
        return null;
    }


    /**
     * Stores the string unchanged, unlike the overload that serializes an AppConfig. getAppConfig
     * later parses it as AppConfig, so it must be AppConfig JSON.
     */
    public static void setAppConfig(String appConfig) {
        cache().put(KEY_APP_CONFIG, appConfig);
    }

    public static void setAppConfig(AppConfig appConfig) {
        cache().put(KEY_APP_CONFIG, GsonUtils.toJson(appConfig));
    }

    /**
     * Passes the class lookup on to the cached layout, and gives null whenever
     * getAppConfigAppLayout does.
     */
    public static <T> T getAppLayoutImp(Class<T> classOT) {
        AppLayout layout = getAppConfigAppLayout();
        if (layout != null) {
            return layout.getLayoutImp(classOT);
        }
        return null;
    }

    private static final String KEY_PERMISSION = "Permission";

    public static Permissions getPermissions() {
        return fromJson(cache().getString(KEY_PERMISSION), Permissions.class);
    }

    public static void setPermissions(Permissions permissions) {
        cache().put(KEY_PERMISSION, GsonUtils.toJson(permissions));
    }


    /**
     * Counts as logged in only when both a token and a parseable app config are present; a stored
     * token with no config still gives false.
     */
    public static boolean isLogin() {
        return LoginCache.getToken() != null
                && LoginCache.getAppConfig() != null;
    }
}
