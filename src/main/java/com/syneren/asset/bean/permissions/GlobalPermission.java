package com.syneren.asset.bean.permissions;

/**
 * Has no fields, so any JSON bound to it keeps no values.
 */
public class GlobalPermission {

}
