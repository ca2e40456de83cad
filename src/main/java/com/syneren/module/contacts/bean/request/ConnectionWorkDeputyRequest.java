/*
 * Mutable request with a contact type and a favorite contact group ID; ConnectWorkDeputyFragment
 * fills both fields from its route arguments.
 */
package com.syneren.module.contacts.bean.request;

public class ConnectionWorkDeputyRequest {
    public int imContactType;
    public String imFavoriteContactGroupID;
}
